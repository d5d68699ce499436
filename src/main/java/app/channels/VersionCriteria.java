package app.channels;

/**
 * What a wanted version of a title looks like: its audio language (VodVersion.name), quality tag,
 * dynamic range and video codec. A null part accepts any value.
 */
public final class VersionCriteria {
    public final String audio;
    public final String resolution;
    public final String dynamicRange;
    public final String codec;

    public VersionCriteria(String audio, String resolution, String dynamicRange, String codec) {
        this.audio = audio;
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.codec = codec;
    }
}
