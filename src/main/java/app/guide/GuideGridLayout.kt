package app.guide

/** One row of the guide grid: a channel and its programmes in the guide's window. */
class GuideRow(val channel: Channel, val programs: List<Program2>)

/**
 * The rows of the guide grid, kept for one guide screen. The channels of a row set are filtered
 * again only when the selected group, the favourites, the lineup or the account's settings change;
 * the programmes are read on every call, so programmes that load later show up.
 */
class GuideGridLayout {
    private var key: List<Any?>? = null
    private var visible: List<Channel> = emptyList()

    /**
     * The channels of the selected group with their programmes: "Favoritos" lists the favourite
     * numbers, a group name the channels in that group, null or "Todos" the whole lineup.
     */
    fun rows(
        programsFor: (Int) -> List<Program2>,
        selection: String?,
        favorites: Collection<Int>,
        channels: List<Channel>,
        account: Settings2?,
    ): List<GuideRow> {
        val inputs = listOf(selection, favorites.toList(), channels, account)
        if (inputs != key) {
            visible = channels.filter { channel ->
                when (selection) {
                    null, "Todos" -> true
                    "Favoritos" -> channel.number in favorites
                    else -> selection in channel.groups
                }
            }
            key = inputs
        }
        return visible.map { GuideRow(it, programsFor(it.number)) }
    }
}
