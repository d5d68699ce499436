package app.guide;

/* Perfil apagado: a conta o remove no próximo envio. */
public final class ProfileDeleteChange implements TimedItem {
    public final long time;

    public ProfileDeleteChange(long time) {
        this.time = time;
    }

    @Override // app.guide.TimedItem
    public long getTimestamp() {
        return this.time;
    }

    @Override // app.guide.TimedItem
    public String getItem() {
        // The same item as ProfileSaved, so a deletion supersedes the profile's queued saves.
        return "profile";
    }

    public int hashCode() {
        long time = this.time;
        return (int) (time ^ (time >>> 32));
    }

    public boolean equals(Object other) {
        return this == other || other instanceof ProfileDeleteChange && this.time == ((ProfileDeleteChange) other).time;
    }

    public String toString() {
        return "ProfileDeleteChange(at=" + this.time + ")";
    }
}
