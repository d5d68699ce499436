/*
 * Whether a provider is set up: none yet, or ready.
 */
package app.playback;

public enum ProviderState {
    NoProvider,
    Ready;

    private ProviderState() {
    }
}
