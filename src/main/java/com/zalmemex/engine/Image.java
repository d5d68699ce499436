package com.zalmemex.engine;

/** An image read from the platform: its key, content type and bytes. */
public final class Image {
    public final String key;
    public final String contentType;
    public final byte[] data;

    public Image(String key, String contentType, byte[] data) {
        this.key = key;
        this.contentType = contentType;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Image{" + key + ", " + contentType + ", " + data.length + " bytes}";
    }
}
