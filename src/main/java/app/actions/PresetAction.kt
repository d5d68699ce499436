package app.actions

/** The default action of a holder that was given nothing else to run: it does nothing. */
class PresetAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
