package app.widgets;

import app.channels.ChannelListViewModel;
import app.guide.Recording;
import app.util.AppHelpersKt;

/**
 * The recordings list's widgets under the names the channel list calls them by: the group header text, a
 * recording's focus key and spoken description, and the list's footer (AppHelpersKt's).
 */
public final class GuideWidgets {
    private GuideWidgets() {
    }

    /** A header line: material3 Text with the caller's arguments and flags. */
    public static void HeaderText(String text, m0.k_2 modifier, long color, long fontSize, long letterSpacing,
            g2.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            d8.c_2 onTextLayout, w1.j0_2 style, w.f0_2 composer, int changed, int changed1, int defaults) {
        j3.h_2.l(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The recording's focus key ("rec:" and the program id). */
    public static String recordingKey(Recording recording) {
        return AppHelpersKt.recordingKey(recording);
    }

    /** The recording's spoken description: title, day, time range and replay hint. */
    public static String recordingDescription(Recording recording, String day, int time) {
        return AppHelpersKt.recordingDescription(recording, day, time);
    }

    /** The list's footer: the error with retry, or the loading line. */
    public static void Footer(ChannelListViewModel model, m0.k_2 modifier, w.f0_2 composer, int changed) {
        AppHelpersKt.RecordingsFooter(model, modifier, composer, changed);
    }
}
