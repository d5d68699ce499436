@file:JvmName("RatingLevels")

package app.ratings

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
 * The title's running time in minutes, when the catalog knows it: a movie's runtime (0 means
 * unknown); episodes and series carry none.
 */
fun durationMinutes(item: VodItem): Int? = (item as? MovieItem)?.movie?.runtimeMinutes?.takeIf { it > 0 }
