/*
 * Mutable entry pairing a HoleRect format with a selected flag and two timestamps.
 */
package app.sync2;

public final class Candidate {
    public HoleRect format;
    public boolean selected;
    public long createdAtMs;
    public long updatedAtMs;
}
