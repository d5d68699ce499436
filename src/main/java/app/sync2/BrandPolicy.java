package app.sync2;

/** The brand's playback rules: on-air only (null when the platform sends none), region mode, parental limit, audio language. */
public final class BrandPolicy {
    public final Boolean onlyOnAir;
    public final String regionMode;
    public final String parentalMax;
    public final String audioLang;

    public BrandPolicy(Boolean onlyOnAir, String regionMode, String parentalMax, String audioLang) {
        this.onlyOnAir = onlyOnAir;
        this.regionMode = regionMode;
        this.parentalMax = parentalMax;
        this.audioLang = audioLang;
    }
}
