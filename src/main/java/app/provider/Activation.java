package app.provider;

import app.remote.Appearance;

/**
 * A provider activation: the signed entry text as the directory issued it (payload), kept by the
 * directory's store, and the installation it describes.
 */
public interface Activation extends ActivationResult {
    String payload();

    Appearance installation();
}
