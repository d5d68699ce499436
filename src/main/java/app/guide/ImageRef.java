package app.guide;

/**
 * Where a picture comes from: an url, a numbered avatar or a colour. AvatarRef and ImageKey are
 * the names the avatar screens use for it. Written as text ("img:url", "num:3", "color:2") and
 * read back by AvatarRefs.parse.
 */
public interface ImageRef extends AvatarRef, ImageKey {
}
