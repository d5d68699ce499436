package app.surface;

import app.guide.Channel;
import app.model.GuideSection;

import java.util.List;

/**
 * The channel section a screen shows (a GuideSection) seen as a surface: items are its channels in
 * the order shown, and a channel number is on the surface when the section has a position for it.
 */
public final class ContentSurface extends GuideSection {
    public final List<Channel> items;

    public ContentSurface(GuideSection section) {
        this.channels = section.channels;
        this.favorites = section.favorites;
        this.positions = section.positions;
        this.items = section.channels;
    }

    public final boolean contains(int number) {
        return indexOf(number) >= 0;
    }
}
