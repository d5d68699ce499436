package app.playback

import app.guide.Channel
import app.guide.KidsVariant
import app.guide.StreamVariant

/*
 * How TvSessionViewModel reads a channel's variant family. A family is the channels that carry
 * the same programme in other qualities (5 and 105); the channel lists them in variants.
 */

/** The family's variants with their kids verdict; the family shares the channel's kids flag. */
val Channel.kidsVariants: List<KidsVariant>
    get() = variants.orEmpty().map { KidsVariant(it.number(), kids) }

/** Kids profiles may watch the channel. */
val Channel.kidsAllowed: Boolean
    get() = kids

/** The channel is left out of the lineup (its "off" flag); only at the head of a family does it play, outside live mode. */
val Channel.hidden: Boolean
    get() = off

/** The key the viewer's variant choice is kept under in the profile: the channel's family. */
val Channel.variantKey: String?
    get() = familyId

/** The quality tags from low to high; a tag not listed ranks between sd and hd. */
private val QUALITY_ORDER = listOf("sd", "hd", "fhd", "h265", "4k")

private fun qualityRank(variant: StreamVariant): Int {
    val rank = QUALITY_ORDER.indexOf(variant.quality?.lowercase())
    return if (rank < 0) 1 else rank * 2
}

/**
 * The channel number to play from a family: each variant goes through filter first (a predicate:
 * only variants it answers true for are kept). A stalled or bandwidth-constrained player gets the lowest quality.
 * Otherwise the viewer's choice (preferred, a variant id or quality tag) wins, then the variant
 * the player hints at (its id or number), then the first. With nothing left, the first variant.
 */
fun chooseVariant(
    variants: List<StreamVariant>,
    hint: Any?,
    constrained: Boolean,
    preferred: String?,
    filter: (Any?) -> Any?,
    stalled: Boolean
): Int {
    val candidates = variants.filter { filter(it) == true }
    if (candidates.isEmpty()) {
        return variants.first().number()
    }
    if (constrained || stalled) {
        return candidates.minBy { qualityRank(it) }.number()
    }
    val chosen = candidates.firstOrNull { preferred != null && (it.id == preferred || it.quality == preferred) }
        ?: candidates.firstOrNull { hint != null && (it.id == hint || it.number() == hint) }
        ?: candidates.first()
    return chosen.number()
}
