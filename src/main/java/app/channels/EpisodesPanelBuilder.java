package app.channels;

import app.guide.EpisodeInfo;
import app.guide.SeriesInfo;
import app.guide.Series;
import app.playback.TvSessionViewModel;
import app.tvguide.TvGuideKt;
import java.util.List;

/**
 * What the episodes panel of the player shows (ReplayScreen builds it through a0.l0_2 kind 11,
 * whose body R8 outlined into a.a_2.q0): the series title, its season count, the chosen season,
 * that season's episodes, the episode playing and the row that takes focus.
 */
public final class EpisodesPanelBuilder {
    private EpisodesPanelBuilder() {
    }

    public static EpisodesPanelView build(TvSessionViewModel app, EpisodesPanelState panel, EpisodeInfo playing) {
        Series series = app.findSeries(panel.seriesId);
        if (series == null) {
            series = playing.series;
        }
        List<Integer> seasons = series.seasons;
        int season = panel.season;
        // The cards of the season (keys "id:season:episode", 1-based), as the details screen lists them.
        List<EpisodeItem> items = TvGuideKt.buildEpisodeItems(app, new SeriesInfo(series), season);
        String playingKey = playing.getKey();
        // The episode playing takes focus when it is in this season, else the first one.
        String focusKey = null;
        for (EpisodeItem item : items) {
            if (item.key.equals(playingKey)) {
                focusKey = item.key;
            }
        }
        if (focusKey == null && !items.isEmpty()) {
            focusKey = items.get(0).key;
        }
        String focusId = focusKey != null ? "eps:" + focusKey : "eps-empty";
        return new EpisodesPanelView(series.title, seasons.size(), season, items, playingKey, focusId);
    }
}
