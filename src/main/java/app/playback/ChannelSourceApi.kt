package app.playback

import app.guide.ChannelPageResult

/** Where RetryingChannelLoader fetches the channel list from, one page at a time. */
interface ChannelSourceApi {
    /** Fetches page (0-based) of size channels. */
    suspend fun fetchPage(page: Int, size: Int): ChannelPageResult
}
