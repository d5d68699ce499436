package app.pairing

import app.playback.TvSessionViewModel

/** Once the provider of the code is ready, redeems the code (the second part of parsed). */
class CodeLogin(val vm: TvSessionViewModel, val parsed: Pair<*, *>, val callback: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        vm.loginWithCode(parsed.second as String, callback)
    }
}
