package app.channels

/** The wording of the parental rating limit in sentences ("títulos acima de 14 anos"). */
object RatingLabels {
    @JvmStatic
    fun label(limit: String?): String = when (limit) {
        null, "" -> "de qualquer classifica\u00e7\u00e3o"
        "L" -> "acima de livre"
        else -> "acima de $limit anos"
    }
}
