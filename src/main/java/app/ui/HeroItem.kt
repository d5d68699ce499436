package app.ui

/** What the home hero shows for the selected channel or title: texts, badge, target and art. */
data class HeroItem(
    val slot: String,
    val title: String,
    val meta: String,
    val description: String,
    val action: String,
    val rating: String?,
    val artText: String,
    val target: String?,
    val inList: Boolean,
    val number: Int?,
    val imageUrl: String?,
)

/** The hero's buttons: play (or watch live), more information, add to / remove from My List. */
enum class HeroAction { Play, Info, ToggleList }
