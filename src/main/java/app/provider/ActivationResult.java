package app.provider;

/**
 * What the provider directory answers for a provider code or an installation: an Activation, or
 * one of NotFound, RetryLater, Suspended; CallFailed when the call itself failed.
 */
public interface ActivationResult {
}
