package app.actions

import app.playback.TvSessionViewModel

/**
 * The view model's callbacks, by kind: 7 runs on every route change (the menu closes and
 * non-blocking dialogs close), 8 and 9 are the group loader's (it changed; it failed), 10 is
 * the update manager's metered-network prompt, 11 to 14 the adult control's (relock, unlock,
 * changed, tuned channel lost), 15 the activity's side effect that hands the theme it derived (value)
 * to the view model.
 */
class ViewModelAction(val vm: TvSessionViewModel, val kind: Int) : () -> Unit, (Any?) -> Unit {
    var value: Any? = null

    constructor(kind: Int, vm: TvSessionViewModel, value: Any?) : this(vm, kind) {
        this.value = value
    }

    override fun invoke() {
        invoke(null)
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            7 -> {
                vm.menuOpen.value = false
                vm.closeDialog()
            }
            8 -> {}
            9 -> vm.showToast(3000L, "N\u00e3o deu para carregar os canais. Tente de novo.", "error")
            10 -> vm.showToast(3000L, "A atualiza\u00e7\u00e3o espera uma rede Wi-Fi.", "info")
            11 -> vm.setSelectedGroup("Todos")
            12 -> {}
            13 -> {}
            15 -> vm.providerState.value = value as app.theme.TvGuideConfig
            else -> if (vm.isAdultPlaying()) vm.player()?.stop()
        }
    }
}
