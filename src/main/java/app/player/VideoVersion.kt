package app.player

/**
 * One playable version of a title as the player offers it: its audio language, quality tag
 * ("1080p"), HDR kind ("" for none) and codec.
 */
class VideoVersion(
    private val id: String,
    private val label: String,
    val audio: String,
    val resolution: String,
    val dynamicRange: String,
    val codec: String,
) {
    fun id(): String = id
    fun label(): String = label
}
