package app.sync2

/** One profile as the app keeps it: the engine's Profiles.Row with ProfileItem and ProfileBlob lists. */
data class ProfileRow(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val avatarRef: String,
    @JvmField val kids: Boolean,
    @JvmField val maxRating: String,
    @JvmField val pin: String,
    @JvmField val position: Int,
    @JvmField val atMs: Long,
    @JvmField val items: List<ProfileItem>,
    @JvmField val blobs: List<ProfileBlob>,
    @JvmField val mask: Int,
) {
    /** The pin as the engine's row names it: a hash, or "" for none. */
    @JvmField
    val pinHash: String = pin

    @JvmField
    val changedAtMs: Long = atMs
}
