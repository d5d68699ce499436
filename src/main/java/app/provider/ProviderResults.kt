package app.provider

/** A directory call's outcome: the ActivationResult it answered, or CallFailed. */
typealias CallResult = ActivationResult

/** The directory knows no provider with this code. */
object NotFound : ActivationResult

/** The directory is busy; the stored provider data stays as it is. */
object RetryLater : ActivationResult

/** The provider exists but is suspended. */
object Suspended : ActivationResult

/** The call to the directory failed (no connection, bad answer). */
object CallFailed : ActivationResult
