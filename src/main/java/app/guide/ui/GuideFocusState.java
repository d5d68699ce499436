package app.guide.ui;

import app.surface.ContentSurface;

/**
 * Where the guide opens with focus: the surface it shows, the channel number focused, the
 * timeline offset in minutes and the programme index within the row.
 */
public final class GuideFocusState {
    public final ContentSurface surface;
    public final int channelNumber;
    public final int offset;
    public final int programIndex;

    public GuideFocusState(ContentSurface surface, int channelNumber, int offset, int programIndex) {
        this.surface = surface;
        this.channelNumber = channelNumber;
        this.offset = offset;
        this.programIndex = programIndex;
    }
}
