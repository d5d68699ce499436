/*
 * Exposes one static StableLambda built around DownloadChunk.INSTANCE.
 */
package app.ui;

import compose.remember.StableLambda;

public abstract class Defaults {
    public static final StableLambda LOCAL = new StableLambda(789521835, false, DownloadChunk.INSTANCE);
}
