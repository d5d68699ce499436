package app.episodes

import app.channels.EpisodesPanelState
import app.guide.EpisodeInfo

/** The episodes panel moved to the episode's series and season. */
@Suppress("UNUSED_PARAMETER")
fun withEpisode(panel: EpisodesPanelState, episode: EpisodeInfo): EpisodesPanelState =
    EpisodesPanelState(episode.series.id, episode.episode.season)
