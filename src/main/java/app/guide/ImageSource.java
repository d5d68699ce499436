/*
 * Value holder for an image given by its url, one implementation of ImageRef. Equality and hash
 * depend only on url, and toString prefixes the url with "img:".
 */
package app.guide;

import app.media.Strings;
import kotlin.jvm.internal.Intrinsics;

// An image given by its url.
public final class ImageSource implements ImageRef {
    public final String url;

    public ImageSource(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageSource)) return false;
        ImageSource that = (ImageSource) other;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // url is dereferenced here, so hashing needs a non-null url even though the constructor
        // accepts null.
        return url.hashCode();
    }

    @Override
    public String toString() {
        return Strings.concat("img:", url);
    }
}
