package app.meta

import app.guide.EpisodeInfo
import app.guide.MediaInfo
import app.guide.MovieInfo

/** The title's running time in minutes as the catalog gives it: a movie's runtime or an episode's length; null when unknown. */
fun runtimeOf(item: MediaInfo): Int? = when (item) {
    is MovieInfo -> item.movie.runtimeMinutes
    is EpisodeInfo -> item.episode.minutes
    else -> null
}?.takeIf { it > 0 }
