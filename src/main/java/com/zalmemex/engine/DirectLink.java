/*
 * Immutable value pairing one asset id with a direct URL and format. The accessors return the
 * public fields, and toString shows only the asset id and format, leaving the URL out of the text.
 */
package com.zalmemex.engine;

public final class DirectLink {
    public final String assetId;
    public final String directUrl;
    public final String format;

    public DirectLink(String assetId, String directUrl, String format) {
        this.assetId = assetId;
        this.directUrl = directUrl;
        this.format = format;
    }

    public String assetId() { return assetId; }

    public String url() { return directUrl; }

    public String format() { return format; }

    @Override
    public String toString() { return "DirectLink{" + assetId + ", " + format + "}"; }
}
