package app.series

import app.guide.Series
import app.guide.SeriesInfo
import app.playback.TvSessionViewModel
import app.channels.EpisodeItem as ChannelInfo
import app.tvguide.TvGuideKt

/** The episode cards of one season (1-based, clamped) of the series. */
fun TvSessionViewModel.buildEpisodeList(series: Series, season: Int): List<ChannelInfo> =
    TvGuideKt.buildEpisodeItems(this, SeriesInfo(series), season)
