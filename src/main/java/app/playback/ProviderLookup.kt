package app.playback

import app.remote.SessionResolver as ProviderDirectory

/** Asks the directory for the provider with this code; the answer is an ActivationResult. */
class ProviderLookup(val directory: ProviderDirectory, val code: String, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = directory.lookup(code)
}
