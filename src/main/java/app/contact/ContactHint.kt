package app.contact

import app.codes.supportContactText
import app.theme.TvGuideConfig

/** The line under a "talk to your provider" dialog: the provider's support contact; null when it gives none. */
fun contactHint(provider: TvGuideConfig): String? = supportContactText(provider).takeIf { it.isNotEmpty() }
