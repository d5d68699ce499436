/*
 * Each name is a read-only extension that returns the matching Brand2 property as it is, with no
 * conversion or fallback.
 */
package app.sync

import app.sync2.Brand2
import app.sync2.BrandPolicy

// The brand's fields under the short names of its JSON form.
val Brand2.logo: String? get() = logoKey
val Brand2.primary: String? get() = primaryColor
val Brand2.background: String? get() = backgroundColor
val Brand2.accent: String? get() = accentColor
val Brand2.text: String? get() = textColor
val Brand2.email: String? get() = supportEmail
val Brand2.phone: String? get() = supportPhone
val Brand2.url: String? get() = supportUrl
val Brand2.whatsapp: String? get() = supportWhatsapp
val Brand2.bgTv: String? get() = bgTvKey
val Brand2.bgPhone: String? get() = bgPhoneKey
/**
 * Unlike the other names, defaults is non-null and yields the brand's policy object rather than a
 * string.
 */
val Brand2.defaults: BrandPolicy get() = policy
val Brand2.logoWide: String? get() = logoWideKey
