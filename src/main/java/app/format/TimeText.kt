@file:JvmName("TimeText")

package app.format

import channel.text.TimeFormat

/** A playback position given in minutes, as the player shows it: "M:SS", or "H:MM:SS" from one hour on. */
fun formatTime(minutes: Double): String = TimeFormat.formatDurationMinutesSeconds(minutes)
