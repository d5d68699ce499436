package app.guide.section;

import app.guide.Channel;
import java.util.List;
import java.util.Objects;

/** One section of the guide: its channels, in the order shown. */
public final class GuideSection {
    public final List channels;

    public GuideSection(List channels) {
        this.channels = channels;
    }

    /** The position of the channel with this number in channels, or -1 when it is not there. */
    public final int indexOf(int number) {
        List channels = this.channels;
        for (int i = 0; i < channels.size(); i++) {
            if (((Channel) channels.get(i)).number == number) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof GuideSection && Objects.equals(this.channels, ((GuideSection) other).channels);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.channels);
    }

    @Override
    public String toString() {
        return "GuideSection(channels=" + this.channels + ")";
    }
}
