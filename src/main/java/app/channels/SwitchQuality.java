/*
 * Carries the chosen quality tag as a player effect whose equality, hash and text all follow that
 * tag alone.
 */
package app.channels;

import java.util.Objects;

/** Effect: the quality was changed to quality ("auto", "1080p", "4k", ...). */
public final class SwitchQuality implements PlayerEffect {
    public final String quality;

    public SwitchQuality(String quality) {
        this.quality = quality;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals and Objects.hashCode both accept a null quality, keeping equal effects'
        // hashes equal.
        return this == other || other instanceof SwitchQuality && Objects.equals(quality, ((SwitchQuality) other).quality);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(quality);
    }

    @Override
    public String toString() {
        return "SwitchQuality(quality=" + quality + ")";
    }
}
