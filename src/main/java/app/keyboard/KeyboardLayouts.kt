/*
 * Defines on-screen keyboard layouts as rows of KeySpec: symbol, alphabet and accented sets, plus
 * helpers that turn strings into rows of equal-width keys.
 */
package app.keyboard

object KeyboardLayouts {
    /**
     * Four ten-character rows, each becoming a row of 88-wide keys in buildAlphabetKeys.
     */
    val qwertyRows = listOf("1234567890", "qwertyuiop", "asdfghjkl@", "zxcvbnm._-")

    val deleteKey = KeySpec(200, "del", "Apagar", "backspace")

    // Each layout is a list of rows; the last row holds the special keys.
    val symbolKeys: List<List<KeySpec>> = buildList {
        // Each string yields one row with a key per character, so "1234567890" gives ten 88-wide
        // keys.
        addAll(listOf("1234567890", "!@#$%&*()?", "-_=+/\\|:;'", "\",.<>[]{}~")
            .map { buildKeyRow(88, it) })
        add(
            listOf(
                KeySpec(200, "abc", "abc", null, true),
                KeySpec(88, "^", "^"),
                KeySpec(88, "`", "`"),
                KeySpec(364, "space", "Espaço", "space_bar"),
                deleteKey
            )
        )
    }

    /**
     * Exposed as a plain field for Java callers, and the ArrayList copy gives them a mutable list.
     */
    @JvmField
    val alphabetKeys: ArrayList<List<KeySpec>> = ArrayList(buildList {
        addAll(listOf("abcdefg", "hijklmn", "opqrstu", "vwxyz12", "3456789")
            .map { buildKeyRow(84, it) })
        add(
            listOf(
                KeySpec(84, "0", "0"),
                KeySpec(180, "space", "", "space_bar"),
                KeySpec(180, "del", "", "backspace"),
                KeySpec(84, "clear", "", "close")
            )
        )
    })

    val accentedKeys: List<List<KeySpec>> = buildList {
        addAll(listOf("abcdefghij", "klmnopqrst", "uvwxyzçãé")
            .map { buildKeyRow(76, it) })
        add(
            listOf(
                KeySpec(300, "space", "Espaço", "space_bar"),
                KeySpec(240, "del", "Apagar", "backspace"),
                KeySpec(300, "done", "Pronto", "check")
            )
        )
    }

    fun buildAlphabetKeys(upper: Boolean = false, vararg extra: KeySpec): List<List<KeySpec>> = buildList {
        addAll(qwertyRows.map { buildKeyRow(88, it, upper) })
        // The sym key comes first, followed by any extra keys in the order passed.
        add(listOf(KeySpec(200, "sym", "?123", null, true)) + extra.toList())
    }

    /**
     * upper changes only the label, so 'q' with upper becomes a key with second argument "q" and
     * label "Q".
     */
    fun buildKeyRow(widthPx: Int, chars: String, upper: Boolean = false) =
        chars.map { k -> val label = k.toString(); KeySpec(widthPx, label, if (upper) label.uppercase() else label) }
}
