package app.player

import app.guide.Program

/** Rules the player applies before playing. */
object PlayerRules {
    /** The settings used when the player has none of its own. */
    @JvmStatic
    fun ensureDefaults(): PlayerSettings = PlayerSettings.DEFAULT

    /** Programmes of the adult category never show outside an unlocked adult channel. */
    @JvmStatic
    fun isRestricted(program: Program): Boolean = program.category.equals("Adulto", ignoreCase = true)
}
