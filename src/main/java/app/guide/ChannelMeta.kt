package app.guide

/**
 * The guide row's meta line of a channel: its quality tag, then LEG when it carries subtitles and
 * DUAL when it has two audio tracks, joined by " · "; empty when it has none of them.
 */
fun channelMeta(channel: Channel): String = listOfNotNull(
    when (channel.quality) {
        "fhd" -> "FHD"
        "hd" -> "HD"
        "4k" -> "4K"
        "h265" -> "H265"
        "sd" -> "SD"
        else -> null
    },
    if (channel.subtitles) "LEG" else null,
    if (channel.dualAudio) "DUAL" else null,
).joinToString(" \u00b7 ")

/** Whether the guide has something to show: the lineup is loaded and not empty. */
fun guideAvailable(repository: ChannelRepository): Boolean = repository.isLoaded() && !repository.isEmpty()
