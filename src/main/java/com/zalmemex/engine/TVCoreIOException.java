package com.zalmemex.engine;

import java.io.IOException;

/** Carries a TVCoreException through APIs that may only throw IOException (media3 data sources). */
public class TVCoreIOException extends IOException {
    public final TVCoreException error;

    public TVCoreIOException(TVCoreException error) {
        super(error.getMessage(), error);
        this.error = error;
    }
}
