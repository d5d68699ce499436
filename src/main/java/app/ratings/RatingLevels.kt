@file:JvmName("RatingLevels")

package app.ratings

import app.guide.EpisodeItem
import app.guide.MovieItem
import app.guide.VodItem

/**
 * The order of an age rating: "L" is 0, numeric ratings are their age. A missing limit or an
 * unknown rating ranks above every age, so a missing limit allows everything.
 */
fun ratingLevel(rating: String?): Int {
    if (rating == null) {
        return Int.MAX_VALUE
    }
    if (rating == "L") {
        return 0
    }
    return rating.toIntOrNull() ?: Int.MAX_VALUE
}

/**
 * The title's running time in minutes, when the catalog knows it: a movie's runtime or an
 * episode's length (0 means unknown); series carry none.
 */
fun durationMinutes(item: VodItem): Int? = when (item) {
    is MovieItem -> item.movie.runtimeMinutes
    is EpisodeItem -> item.episode.minutes
    else -> null
}?.takeIf { it > 0 }
