/*
 * Enumerates three device form factors: TV, phone and tablet.
 */
package app.playback;

public enum DeviceType {
    Tv,
    Phone,
    Tablet;

    DeviceType() {
    }
}
