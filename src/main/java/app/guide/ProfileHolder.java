package app.guide;

/** A profile's stored data, the base an edit of the profile starts from. */
public final class ProfileHolder {
    public final ProfileData profile;

    public ProfileHolder(ProfileData profile) {
        this.profile = profile;
    }
}
