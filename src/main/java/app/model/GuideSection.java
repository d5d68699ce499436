package app.model;

import app.guide.Channel;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * One filtered section of the guide, as ChannelListCache builds it: the channels in the order shown,
 * the numbers counted as favourites, and channel number -> position in channels.
 */
public class GuideSection {
    public List<Channel> channels;
    public HashSet<Integer> favorites;
    public HashMap<Integer, Integer> positions;

    /** The position of the channel with this number in channels, or -1 when it is not there. */
    public final int indexOf(int number) {
        Integer position = positions.get(number);
        return position != null ? position : -1;
    }
}
