package app.launch;

/**
 * The profile's sync line on the launch screen: the profile's name, its avatar colour (packed) and colour name,
 * the icon name ("cloud_off", "cloud_done" or "tv"), the status text and the avatar reference.
 */
public final class SyncStatus {
    public final String name;
    public final long avatarColor;
    public final String colorName;
    public final String icon;
    public final String text;
    public final String avatarRef;

    public SyncStatus(String name, long avatarColor, String colorName, String icon, String text, String avatarRef) {
        this.name = name;
        this.avatarColor = avatarColor;
        this.colorName = colorName;
        this.icon = icon;
        this.text = text;
        this.avatarRef = avatarRef;
    }
}
