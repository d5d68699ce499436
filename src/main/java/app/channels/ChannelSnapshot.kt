package app.channels

/** The channel list as it was when the player opened: its group and the channel numbers in order. */
data class ChannelSnapshot(val group: String, val numbers: List<Int>)
