package app.channels

import app.player.PlayerSettings
import app.player.VideoVersion

/** Which versions of a title the player offers, and in which order. */
object QualityRules {
    /** The quality tags the player knows, best first. */
    @JvmStatic
    fun defaults(): Set<String> = linkedSetOf("2160p", "1080p", "720p", "480p")

    /** "1080p", or "2160p HDR10" when the version has a dynamic range. */
    @JvmStatic
    fun label(version: VideoVersion): String =
        if (version.dynamicRange.isEmpty()) version.resolution else version.resolution + " " + version.dynamicRange

    /** The versions of the current quality in another audio language, one per language. */
    @JvmStatic
    fun audioVersions(versions: List<VideoVersion>, current: VideoVersion, audio: String, settings: PlayerSettings): List<VideoVersion>? =
        versions.filter { it.audio != current.audio && it.resolution == current.resolution && allowed(it, settings) }
            .distinctBy { it.audio }

    /**
     * The qualities of the current audio language, best first; null when there is no choice.
     */
    @JvmStatic
    fun qualities(versions: List<VideoVersion>, current: VideoVersion, audio: String, settings: PlayerSettings): List<VideoVersion>? {
        val same = versions.filter { it.audio == current.audio && allowed(it, settings) }
            .distinctBy { label(it) }
            .sortedByDescending { Resolutions.heightOf(it.resolution) }
        return if (same.size < 2) null else same
    }

    /**
     * The versions in order of preference: the one chosen for the series, then the profile's audio
     * language, then the best quality the settings allow.
     */
    @JvmStatic
    fun preferred(versions: List<VideoVersion>, audio: String, seriesVersion: String?, settings: PlayerSettings): List<VideoVersion> =
        versions.filter { allowed(it, settings) }.ifEmpty { versions }.sortedWith(
            compareByDescending<VideoVersion> { it.id() == seriesVersion }
                .thenByDescending { it.audio == audio }
                .thenByDescending { Resolutions.heightOf(it.resolution) }
        )

    private fun allowed(version: VideoVersion, settings: PlayerSettings): Boolean =
        settings.maxHeight <= 0 || Resolutions.heightOf(version.resolution) <= settings.maxHeight
}
