package app.meta

import app.guide.MediaInfo
import app.guide.MovieInfo

/** The title's running time in minutes as the catalog gives it: a movie's runtime; null when unknown. */
fun runtimeOf(item: MediaInfo): Int? = (item as? MovieInfo)?.movie?.runtimeMinutes?.takeIf { it > 0 }
