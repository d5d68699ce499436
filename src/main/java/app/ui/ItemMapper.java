package app.ui;

import app.guide.Channel;
import app.guide.ContentDetails;
import app.guide.MovieInfo;
import app.guide.Series;
import app.guide.SeriesInfo;

/**
 * Sequence mappers, chosen by kind (the R8 merge index): 27 wraps a movie as its MovieInfo and 28 a
 * series as its SeriesInfo (search over the catalog); 29 labels a channel as a start-channel option,
 * e.g. "Canal 2 · Arena Sports".
 */
public final class ItemMapper implements d8.c_2 {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 27:
                return new MovieInfo((ContentDetails) obj);
            case 28:
                return new SeriesInfo((Series) obj);
            default: {
                Channel channel = (Channel) obj;
                return "Canal " + channel.number + " \u00b7 " + channel.name;
            }
        }
    }
}
