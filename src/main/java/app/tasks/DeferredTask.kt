package app.tasks

import app.guide.Profile
import app.playback.TvSessionViewModel
import app.update.UpdateManager

/**
 * Kind 9: the update manager's status changed; an update on offer is announced. Kind 10: shortly
 * after a profile is chosen, unsynced changes are pointed out.
 */
class DeferredTask(val kind: Int, val vm: TvSessionViewModel, val target: Any) : () -> Unit {
    override fun invoke() {
        if (kind == 9) {
            // Only a version on offer is announced; a check that runs or fails is not.
            if ((target as UpdateManager).state.app != null) {
                vm.showToast(3000L, "Atualiza\u00e7\u00e3o dispon\u00edvel.", "system_update")
            }
            return
        }
        if (vm.hasUnsyncedChanges()) {
            vm.showToast(3000L, (target as Profile).name + ": " + vm.syncNote(), "cloud_off")
        }
    }
}
