package app.guide;

/** A profile's avatar; every ImageRef is one. */
public interface AvatarRef {
}
