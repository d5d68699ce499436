@file:JvmName("ProviderCodes")

package app.codes

import app.theme.TvGuideConfig

private val PROVIDER_CODE = Regex("^[A-Z0-9]{3,12}$")
private val LOGIN_CODE = Regex("^([A-Z][A-Z0-9]{1,11}?)[- ]?([0-9]{4,8})$")

/** Upper-cases and trims a provider code; null when it is not 3 to 12 letters or digits. */
fun normalizeProviderCode(code: String): String? {
    val normalized = code.trim().uppercase()
    return if (PROVIDER_CODE.matches(normalized)) normalized else null
}

/**
 * Splits a login code into its provider code (a letter, then letters or digits) and its digits, e.g. "ABC-1234"
 * or "P2PS1234" gives ("ABC", "1234") or ("P2PS", "1234"). Null when the code has no provider part.
 */
fun parseLoginCode(code: String): Pair<String, String>? {
    val match = LOGIN_CODE.matchEntire(code.trim().uppercase()) ?: return null
    return Pair(match.groupValues[1], match.groupValues[2])
}

/** The provider's support contact (phone, site) as its branding gives it; empty when it has none. */
fun supportContactText(branding: TvGuideConfig): String =
    branding.supportContact?.trim() ?: ""
