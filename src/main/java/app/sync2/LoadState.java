/*
 * Lifecycle of a load: idle, in progress, ready or failed.
 */
package app.sync2;

public enum LoadState {

    Idle,
    Loading,
    Ready,
    Failed;

    LoadState() {
    }
}
