package app.channels;

import app.guide.EpisodeInfo;
import app.guide.EpisodeItem;
import app.guide.Series;
import app.guide.VodItem;
import app.playback.TvSessionViewModel;
import java.util.ArrayList;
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
        // Keys are "id:season:episode", 1-based; seasons holds the episode count of each season.
        int count = season >= 1 && season <= seasons.size() ? seasons.get(season - 1) : 0;
        ArrayList<EpisodeItem> items = new ArrayList<>();
        for (int number = 1; number <= count; number++) {
            VodItem item = app.findVod(panel.seriesId + ":" + season + ":" + number);
            if (item instanceof EpisodeItem) {
                items.add((EpisodeItem) item);
            }
        }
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
