package app.playback

import app.guide.Channel

/** The catalog's channels by number, as the session sees them. */
class ChannelIndex(private val session: TvSessionViewModel) {
    /** The channel that plays for this number, or null when none may play. */
    fun findChannel(number: Int): Channel? = session.resolveChannel(number)

    /** Whether the catalog lists the number at all. */
    fun hasChannel(number: Int): Boolean = session.catalog().channel(number) != null
}

/** The active profile's favourites. */
class Favorites(val channelIds: List<Int>)
