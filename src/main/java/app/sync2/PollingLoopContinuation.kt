/*
 * Polls the repository forever after an optional start delay; a successful prefetch resets the
 * failure count.
 */
package app.sync2

import kotlin.math.min

suspend fun pollingLoop(repository: AccountRepository, startDelay: Long) {
    repository.delayIfPositive(startDelay)
    var failureCount = 0
    while (true) {
        val success = repository.prefetchLoop()
        failureCount = if (success) 0 else failureCount + 1
        // Regular 30-minute interval; back off through the configured delays after failures.
        val delayMs = if (failureCount == 0 || repository.error == null) {
            1_800_000L
        } else {
            // Counts past the list's end clamp to its last delay: with three delays, failure 1
            // uses index 0 and failure 7 uses index 2.
            AccountRepository.CHANNEL_FILTERS[
                min(failureCount, AccountRepository.CHANNEL_FILTERS.size) - 1,
            ]
        }
        repository.delayIfPositive(delayMs)
    }
}
