package app.support

/** Holds an action to run later; run calls it. */
class ActionHolder(val action: () -> Unit) {
    fun run() {
        action()
    }
}
