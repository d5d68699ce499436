package app.tasks

import app.guide.Profile
import app.playback.TvSessionViewModel
import app.update.UpdateManager
import app.update.UpdateMessage

/**
 * Kind 9: the update manager's status changed; what is new is told: a version on offer (once, and not
 * once the user put it off) and a message of the last step. Kind 10: shortly after a profile is chosen,
 * unsynced changes are pointed out.
 */
class DeferredTask(val kind: Int, val vm: TvSessionViewModel, val target: Any) : () -> Unit {
    /** Kind 9: the version code announced and the status last seen (a re-check keeps the same one). */
    private var announced = 0L
    private var seen: Any? = null

    override fun invoke() {
        if (kind == 9) {
            val manager = target as UpdateManager
            val state = manager.state
            val offer = state.app
            if (offer != null && offer.versionCode != announced && offer.versionCode != manager.installer.getPromptedCode()) {
                announced = offer.versionCode
                vm.showToast(3000L, "Atualiza\u00e7\u00e3o dispon\u00edvel.", "system_update")
            }
            val status = state.status
            if (status is UpdateMessage && status !== seen) {
                vm.showToast(3000L, status.message, "system_update")
            }
            seen = status
            return
        }
        if (vm.hasUnsyncedChanges()) {
            vm.showToast(3000L, (target as Profile).name + ": " + vm.syncNote(), "cloud_off")
        }
    }
}
