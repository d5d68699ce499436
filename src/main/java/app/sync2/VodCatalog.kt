package app.sync2

import app.guide.ContentDetails
import app.guide.ContentInfo
import app.guide.Episode
import app.guide.EpisodeInfo
import app.guide.EpisodeItem
import app.guide.MediaInfo
import app.guide.MovieInfo
import app.guide.MovieItem
import app.guide.Series
import app.guide.SeriesInfo
import app.guide.SeriesItem
import app.guide.VodItem

/**
 * The on-demand titles of the session as the catalog answers them: the movies and series of the
 * platform's pages (TvApiClient.fetchVodPage) with their details (fetchVodDetail), by key. A movie's
 * and a series' key is its title id; an episode's is "series:season:episode" (from 1), the key its
 * progress is kept under. Each key's stream is the asset the player asks the engine for.
 */
class VodCatalog(
    @JvmField val movies: List<ContentDetails>,
    @JvmField val series: List<Series>,
    @JvmField val items: Map<String, VodItem>,
    @JvmField val entries: Map<String, MediaInfo>,
    @JvmField val streams: Map<String, String>,
    @JvmField val episodes: Map<String, Episode>,
    /** When this catalogue's load ended (ms); 0 for none. */
    @JvmField val loadedAt: Long,
) {
    companion object {
        @JvmField
        val EMPTY = VodCatalog(emptyList(), emptyList(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), 0L)

        /** Every page of the catalogue, each title with its details; adult titles only when asked for; stamped by [now] at the end. */
        suspend fun load(client: TvApiClient, adult: Boolean, now: () -> Long): VodCatalog {
            val titles = ArrayList<TitleEntry>()
            var cursor = ""
            do {
                val page = client.fetchVodPage("", "", cursor, 50, adult, null)
                titles.addAll(page.titles)
                cursor = page.nextCursor ?: ""
            } while (cursor.isNotEmpty())
            val movies = ArrayList<ContentDetails>()
            val series = ArrayList<Series>()
            val items = LinkedHashMap<String, VodItem>()
            val entries = LinkedHashMap<String, MediaInfo>()
            val streams = HashMap<String, String>()
            val episodes = HashMap<String, Episode>()
            for (title in titles) {
                val detail = client.fetchVodDetail(title.id)
                val genre = detail.genres.firstOrNull() ?: ""
                val poster = detail.posterKey.ifEmpty { title.posterKey ?: "" }
                // The platform marks no title highlighted (an entry that keeps no progress and stays out of search).
                val highlighted = false
                if (detail.seasons.isEmpty()) {
                    val movie = ContentDetails(
                        title.id, title.id, detail.title, detail.synopsis, detail.year, detail.durationMin, genre,
                        null, null, poster, detail.backdropKey, detail.rating, title.unrated, detail.adult, false, highlighted,
                    )
                    movies.add(movie)
                    items[title.id] = MovieItem(movie)
                    entries[title.id] = MovieInfo(movie)
                    val asset = detail.versions.firstOrNull()?.id ?: detail.assetId
                    if (asset.isNotEmpty()) streams[title.id] = asset
                    continue
                }
                val show = Series(
                    title.id, title.id, detail.title, detail.genres.joinToString(", "), detail.synopsis, null, null,
                    detail.backdropKey, poster, detail.backdropKey, detail.seasons.map { it.episodes.size },
                    detail.rating, title.unrated, detail.adult, false, highlighted, false, detail.year,
                )
                series.add(show)
                items[title.id] = SeriesItem(show)
                entries[title.id] = SeriesInfo(show)
                for ((s, season) in detail.seasons.withIndex()) {
                    for ((e, episode) in season.episodes.withIndex()) {
                        val key = title.id + ":" + (s + 1) + ":" + (e + 1)
                        val content = ContentInfo(episode.id ?: key, key, s + 1, e + 1, episode.title, episode.imageKey.ifEmpty { null }, episode.durationMin)
                        items[key] = EpisodeItem(show, content)
                        entries[key] = EpisodeInfo(show, content)
                        episodes[key] = Episode(key, e + 1, episode.title, episode.durationMin)
                        val asset = episode.versions.firstOrNull()?.id ?: episode.assetId.ifEmpty { episode.id ?: "" }
                        if (asset.isNotEmpty()) streams[key] = asset
                    }
                }
            }
            return VodCatalog(movies, series, items, entries, streams, episodes, now())
        }
    }
}
