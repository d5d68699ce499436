package app.guide

/** The pairing confirmed the code and the session is signed in. */
data object PairingSucceeded : LoginResult

/** The pairing ended without a session: the provider dropped the code. */
data object PairingAborted : LoginResult
