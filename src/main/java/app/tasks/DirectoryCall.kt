package app.tasks

import app.remote.SessionResolver as ProviderDirectory

/** Kind 8: reads the payload stored in the directory's store (kept to be put back if the new start fails). */
class DirectoryCall(val kind: Int, val directory: ProviderDirectory) : () -> Any? {
    override fun invoke(): Any? = directory.store.payload()
}
