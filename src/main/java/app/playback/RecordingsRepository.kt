package app.playback

import app.guide.Recording

/**
 * Where the recordings model of one channel takes its recordings from. query narrows them by title
 * ("" for all); the answer is oldest first.
 */
interface RecordingsRepository {
    suspend fun load(query: String): List<Recording>
}
