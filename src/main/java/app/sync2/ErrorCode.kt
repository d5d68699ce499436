package app.sync2

/**
 * What a platform failure means to the login and resume flows, from the TVCore codes the
 * PlatformException carries (code: the core's code, subCode: the platform's own code).
 */
enum class ErrorCode {
    /** No route, timed out or no network. */
    Offline,

    /** Broker busy, service unavailable, rate limited or broker failure. */
    Unavailable,

    /** The account is not entitled to the service. */
    SubscriptionExpired,

    /** Ticket refused or expired, wrong user or password, no stored credential or ticket. */
    BadCredentials,

    Other;

    fun isCredentialError(): Boolean = this == BadCredentials
}

fun PlatformException.toLoginError(): ErrorCode = when {
    code == 1 || code == 20 || code == 2006 -> ErrorCode.Offline
    subCode == 7 || subCode == 12 || subCode == 14 || code == 2010 -> ErrorCode.Unavailable
    subCode == 5 -> ErrorCode.SubscriptionExpired
    subCode == 1 || subCode == 2 || subCode == 8 || code == 2002 || code == 2004 -> ErrorCode.BadCredentials
    else -> ErrorCode.Other
}
