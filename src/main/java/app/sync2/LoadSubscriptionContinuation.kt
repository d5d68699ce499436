/*
 * Refreshes the device list and resumes the account session through the repository's auth source,
 * turning a PlatformException into repository state instead of letting it escape. Resume failures
 * are sorted by login error code: offline, unavailable and other non-credential errors keep the
 * app in Ready or Failed state, an expired subscription logs out with a web logout, and credential
 * errors are reported.
 */
package app.sync2

import app.playback.LogoutReason

suspend fun loadSubscriptionDevices(repository: AccountRepository) {
    try {
        repository.devices.value = repository.authSource.devices()
        // The settings' device list: each device with the session of what it plays.
        val active = repository.devices.value!!
        val s = repository.current()
        // Rebuilds the settings with every field copied from the current ones except the device
        // list; a device with no matching playback gets a null session id.
        repository.update(app.guide.Settings2(s.region, s.textSize, s.style, s.maxRating, s.pinForUnrated, s.stateCode, s.pin,
            s.startChannel, s.quality, s.liveOnly, active.devices.map { device ->
                app.guide.DeviceSession(device.model, active.playbacks.firstOrNull { it.deviceId == device.deviceId }?.sessionId, device.current)
            }, s.lockedKeys))
    } catch (error: PlatformException) {
        repository.lastError = error
        AppMappers.isRetryableError(error)
    }
}

suspend fun resumeAccountSession(repository: AccountRepository) {
    try {
        AccountRepository.applySessionState(repository, repository.authSource.resumeSession(), null)
    } catch (error: PlatformException) {
        when (val code = error.toLoginError()) {
            ErrorCode.Offline, ErrorCode.Unavailable -> {
                repository.lastError = error
                // Ready when a program is still known, otherwise Failed.
                repository.setLoadState(if (repository.getCurrentProgram() != null) LoadState.Ready else LoadState.Failed)
                repository.refreshPlayer()
            }

            ErrorCode.SubscriptionExpired -> repository.handleStateChange(
                LogoutReason.SubscriptionExpired,
                callWebLogout = true,
            )

            else -> when {
                code.isCredentialError() -> repository.reportAuthFailure(code)
                else -> {
                    repository.lastError = error
                    repository.setLoadState(if (repository.getCurrentProgram() != null) LoadState.Ready else LoadState.Failed)
                    repository.refreshPlayer()
                }
            }
        }
    }
}
