package app.sync2

import app.guide.Profile

/** The account's state as saved locally: the user, its profiles, account settings and merge bookkeeping. */
data class UserState(
    val user: String?,
    val lastProfile: String?,
    val profiles: List<Profile>,
    val settings: Settings,
    val nextId: Long,
    val serverVersion: Long,
    val merged: Boolean,
    val skewMs: Long,
    val mergeAt: Long,
) {
    /** The account-wide settings. */
    data class Settings(
        val quality: String?,
        val subtitleSize: String?,
        val subtitleStyle: String?,
        val parentalMax: String?,
        val pinUnrated: Boolean,
        val accountPin: String?,
        val regionMode: String?,
        val uf: String?,
        val onlyOnAir: Boolean,
        val pipEnabled: Boolean,
        val backgroundAudio: Boolean,
        val mobileDataQuality: Enum<*>,
        val userSet: Set<String>,
    )
}
