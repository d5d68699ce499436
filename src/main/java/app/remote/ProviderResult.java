package app.remote;

/** What resolving the app's provider code gives: a ProviderEntry, or another outcome that leaves the provider unset. */
public abstract class ProviderResult {
}
