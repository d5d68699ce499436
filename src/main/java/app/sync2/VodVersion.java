/*
 * Holds one playable version of a title as an immutable value whose equality and hash cover all
 * fourteen fields, so versions built from the same data compare equal and can serve as set or map
 * keys.
 */
package app.sync2;

import java.util.List;

/**
 * One playable version of a title (MappersKt.toVodVersion): kind is the audio kind ("dub",
 * "dub_unofficial", "orig"), name its audio language, resolution the quality tag, dynamicRange
 * the HDR kind, codec the video codec and sortKey the edition. Strings are never null.
 */
public final class VodVersion {
    public final String id;
    public final String kind;
    public final String name;
    public final String label;
    public final String resolution;
    public final String dynamicRange;
    public final String codec;
    public final String sortKey;
    public final int durationS;
    public final long sizeBytes;
    /**
     * audioTracks and subtitleLangs are compared with List.equals, so element order matters and
     * the elements' own equals decides the rest.
     */
    public final List audioTracks;
    public final List subtitleLangs;
    public final boolean isDefault;
    public final boolean downloadable;

    public VodVersion(String id, String kind, String name, String label, String resolution, String dynamicRange,
                      String codec, String sortKey, int durationS, long sizeBytes, List audioTracks,
                      List subtitleLangs, boolean isDefault, boolean downloadable) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.codec = codec;
        this.sortKey = sortKey;
        this.durationS = durationS;
        this.sizeBytes = sizeBytes;
        this.audioTracks = audioTracks;
        this.subtitleLangs = subtitleLangs;
        this.isDefault = isDefault;
        this.downloadable = downloadable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof VodVersion)) {
            return false;
        }
        VodVersion v = (VodVersion) other;
        // The string fields are dereferenced without null checks, relying on the class rule that
        // they are never null; a null id or kind here would throw NullPointerException.
        return id.equals(v.id) && kind.equals(v.kind) && name.equals(v.name) && label.equals(v.label)
                && resolution.equals(v.resolution) && dynamicRange.equals(v.dynamicRange) && codec.equals(v.codec)
                && sortKey.equals(v.sortKey) && durationS == v.durationS && sizeBytes == v.sizeBytes
                && audioTracks.equals(v.audioTracks) && subtitleLangs.equals(v.subtitleLangs)
                && isDefault == v.isDefault && downloadable == v.downloadable;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, boxing the primitives, so equal versions
        // always share a hash.
        return java.util.Objects.hash(id, kind, name, label, resolution, dynamicRange, codec, sortKey, durationS,
                sizeBytes, audioTracks, subtitleLangs, isDefault, downloadable);
    }
}
