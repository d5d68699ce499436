package app.playback

import app.guide.Program2
import app.guide.Recording
import kotlin.coroutines.Continuation

/**
 * The recordings of one channel: its programmes of the platform's replay days (the retention its
 * recordings reply gives) that have ended and can be
 * replayed, oldest first, each opening at its start. The continuation argument is the R8 shape of
 * the lambda and is not used.
 */
class DayScheduleLoader(
    private val model: TvSessionViewModel,
    private val channel: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : RecordingsRepository {

    override suspend fun load(query: String): List<Recording> {
        val now = model.clock().minutes()
        val repository = model.catalog() as? app.sync2.AccountRepository
        val days = repository?.findServiceKey(channel)?.let { repository.authSource.recordings(it, "", 1).retentionDays } ?: DAYS
        val programs = model.catalog().loadProgrammes(now - days * 1440, now) as List<*>
        val text = query.trim()
        return programs.filterIsInstance<Program2>()
            .filter { it.channel == channel && it.replay && it.end <= now }
            .filter { text.isEmpty() || it.title.contains(text, ignoreCase = true) }
            .sortedBy { it.start }
            .map { Recording(it, it.id, it.start, null) }
    }

    private companion object {
        const val DAYS = 7
    }
}
