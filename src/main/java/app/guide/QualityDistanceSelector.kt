package app.guide

import app.util.qualityRank

/**
 * Sort key for choosing the next variant: how far the variant's quality rank lies from the target
 * rank. Without H.265 the ranks above it move down by one, as the target rank does.
 */
class QualityDistanceSelector(private val rank: Int, private val keepH265: Boolean) : (StreamVariant) -> Int {
    override fun invoke(variant: StreamVariant): Int {
        var variantRank = qualityRank(variant.quality)
        if (!keepH265 && variantRank >= 1) {
            variantRank--
        }
        return Math.abs(variantRank - rank)
    }
}
