package app.sync2;

import java.io.File;

/**
 * Where EpgFilterTask (kind 0) keeps downloaded images: dir holds the image files (created before
 * the first write), settings is the transform each decoded image goes through before it is kept
 * (AppMappers.transformOrSelf; a null result keeps the image as decoded).
 */
public final class CacheConfig {
    public final File dir;
    public final d8.c_2 settings;

    public CacheConfig(File dir, d8.c_2 settings) {
        this.dir = dir;
        this.settings = settings;
    }
}
