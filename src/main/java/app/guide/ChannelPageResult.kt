package app.guide

/** The outcome of fetching one page of the channel list. */
sealed interface ChannelPageResult {
    /** The page arrived; key names the stored page. */
    data class Ready(val key: String) : ChannelPageResult

    /** The page failed for good this time; a later load may try it again. */
    data object Failed : ChannelPageResult

    /** There is nothing to load for this page. */
    data object Skipped : ChannelPageResult

    /** The source refuses further pages until it is resumed. */
    data object Stopped : ChannelPageResult

    /** A passing failure: the page may be fetched again after a wait. */
    data object Retryable : ChannelPageResult
}
