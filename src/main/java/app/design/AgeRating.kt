package app.design

/**
 * The Brazilian age ratings (app.guide.Ratings: "L" for all ages, then 10 to 18) with the colours of their
 * official badges (packed ARGB) and the words a screen reader speaks.
 */
enum class AgeRating(val code: String, val color: Long, val description: String) {
    L("L", 0xFF0C9447, "Livre para todos os públicos"),
    A10("10", 0xFF0F7DC2, "Não recomendado para menores de 10 anos"),
    A12("12", 0xFFF8C411, "Não recomendado para menores de 12 anos"),
    A14("14", 0xFFE67824, "Não recomendado para menores de 14 anos"),
    A16("16", 0xFFDB2827, "Não recomendado para menores de 16 anos"),
    A18("18", 0xFF1D1815, "Não recomendado para menores de 18 anos");

    companion object {
        /** The rating whose code is code ("L", "14", ...; surrounding blanks and case ignored); null for others. */
        @JvmStatic
        fun fromCode(code: String?): AgeRating? {
            val key = code?.trim()?.uppercase() ?: return null
            return entries.firstOrNull { it.code == key }
        }
    }
}
