/*
 * Turns schedule and catalog data into Portuguese sentences for channel, broadcast, title and
 * viewing announcements. Clock times pass through formatHoursMinutes, which wraps them into one
 * day and prints a whole hour as the hour alone, and lengths pass through formatDuration.
 * broadcastState sorts a broadcast into the BroadcastState that formatAirStatus uses to choose its
 * closing sentence. No function keeps any state.
 */
package channel.text

import app.playback.DeviceType

object ProgramText {

    fun formatChannelAnnouncement(
        slot: Int,
        name: String,
        title: String,
        endMinutes: Int,
        favorito: Boolean,
    ): String {
        val time = formatHoursMinutes(endMinutes)
        // Whole hours print as the hour alone, so "hora" or "horas" is appended: 60 reads "1 hora",
        // 600 reads "10 horas", 615 reads "10 e 15".
        val timeLabel = if (endMinutes % 60 == 0) {
            if (time == "1") "$time hora" else "$time horas"
        } else time
        val fav = if (favorito) " Favorito." else ""
        return "Canal $slot, $name. Ao vivo: $title, até $timeLabel.$fav"
    }

    fun formatAirStatus(
        title: String,
        slot: Int,
        startMinutes: Int,
        endMinutes: Int,
        state: BroadcastState,
        nextTitle: String?,
    ): String {
        val start = formatHoursMinutes(startMinutes)
        val end = formatHoursMinutes(endMinutes)
        val head = "$title, canal $slot, das $start às $end."
        // Only the Now case reads nextTitle, and when it is null the invitation to watch live is
        // printed instead.
        val tail = when (state) {
            BroadcastState.Now -> " No ar agora. ${nextTitle ?: "Selecione para assistir ao vivo."}"
            BroadcastState.Past -> " Já exibido. Selecione para assistir o Replay."
            BroadcastState.Future -> " Ainda não começou. Selecione para ver os detalhes e o lembrete."
        }
        return "$head$tail"
    }

    /**
     * Past is tested first, so a broadcast whose end equals dayNowMinutes already counts as Past.
     * Otherwise it is Now once now is at or before dayNowMinutes. With now 600 and endMinutes 660,
     * dayNowMinutes 630 gives Now, 660 gives Past and 590 gives Future.
     */
    fun broadcastState(now: Int, endMinutes: Int, dayNowMinutes: Int): BroadcastState = when {
        endMinutes <= dayNowMinutes -> BroadcastState.Past
        now <= dayNowMinutes -> BroadcastState.Now
        else -> BroadcastState.Future
    }

    fun formatTitleSummary(
        title: String,
        year: Int,
        runtimeMinutes: Int?,
        seasons: Int?,
        userProgress: Float?,
    ): String {
        // A runtime wins over seasons when both are given, and with neither only the year remains;
        // seasons 1 reads "1 temporada" and 3 reads "3 temporadas".
        val typeLabel = when {
            runtimeMinutes != null -> "filme de $year, ${formatDuration(runtimeMinutes)}"
            seasons != null -> "série de $year, ${seasons} temporada${if (seasons > 1) "s" else ""}"
            else -> "$year"
        }
        // The negated comparison also drops NaN, and toInt truncates, so 0.456 prints "45 por
        // cento".
        val progressLabel = if (userProgress == null || !(userProgress > 0f)) {
            ""
        } else {
            val percent = (userProgress * 100).toInt()
            " Assistido $percent por cento."
        }
        return "$title, $typeLabel.$progressLabel"
    }

    fun formatViewerStatus(
        title: String,
        seasonNumber: Int?,
        episodeNumber: Int?,
        remainingMinutes: Int,
        device: String,
        ago: String,
    ): String {
        val episodeInfo = if (seasonNumber != null && episodeNumber != null) {
            ", temporada $seasonNumber, episódio $episodeNumber"
        } else ""
        val deviceLabel = when (DeviceType.Tv) {
            DeviceType.Tv -> "TV da sala"
            DeviceType.Phone -> "Celular"
            DeviceType.Tablet -> "Tablet"
        }
        val where = if (device == deviceLabel) {
            val context = when (DeviceType.Tv) {
                DeviceType.Tv -> "Nesta TV"
                DeviceType.Phone -> "Neste celular"
                DeviceType.Tablet -> "Neste tablet"
            }
            "Visto ${context.replaceFirstChar { it.lowercase() }}"
        } else {
            "Visto no ${device.lowercase()}"
        }
        val remainingUnit = if (remainingMinutes == 1) "minuto" else "minutos"
        val formattedDate = ago
            .replace(Regex("(\\d+) min\\b")) { "${it.groupValues[1]} min" }
            .replace(Regex("(\\d+) h\\b")) { "${it.groupValues[1]} h" }
        return "$title$episodeInfo. Restam $remainingMinutes $remainingUnit. $where $formattedDate."
    }

    /**
     * Splits the minutes into hours and a remainder and joins only the nonzero parts: 75 gives "1
     * hora e 15 minutos", 120 gives "2 horas", and 0 falls through to "0 minutos".
     */
    fun formatDuration(totalMinutes: Int): String {
        val hours = totalMinutes / 60
        val mins = totalMinutes % 60
        val hourLabel = if (hours == 1) "1 hora" else "$hours horas"
        val minLabel = if (mins == 1) "1 minuto" else "$mins minutos"
        return when {
            hours > 0 && mins > 0 -> "$hourLabel e $minLabel"
            hours > 0 -> hourLabel
            else -> minLabel
        }
    }

    fun formatHoursMinutes(minutes: Int): String {
        // The double modulo keeps negative input in range: -30 becomes 1410 and prints "23 e 30",
        // while 1500 becomes 60 and prints "1".
        val safe = ((minutes % 1440) + 1440) % 1440 // wraps into a single day
        val h = safe / 60
        val m = safe % 60
        return if (m == 0) "$h" else "$h e $m"
    }

}
