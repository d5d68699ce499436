/*
 * Static guide helpers. Two availability checks run over a ChannelRepository, one test checks a
 * time window on a recording, and a title fallback formats the start minute as HH:MM.
 */
package app.channels;

import app.guide.Channel;
import app.guide.ChannelRepository;
import app.guide.Program2;
import app.guide.Recording;
import java.util.Arrays;
import org.jetbrains.annotations.NotNull;

public final class GuideUtils {
    public static final String[] WEEKDAY_ABBREVIATIONS = {"dom.", "seg.", "ter.", "qua.", "qui.", "sex.", "s\u00e1b."};

    public static boolean isChannelAvailable(@NotNull ChannelRepository catalog, @NotNull Channel channel) {
        e8.j_2.e(catalog, "catalog");
        e8.j_2.e(channel, "channel");
        // A channel counts as available only when the catalog passes isCatalogOpen and the
        // channel's replay flag is set.
        return isCatalogOpen(catalog) && channel.replay;
    }

    public static boolean isCatalogOpen(@NotNull ChannelRepository catalog) {
        e8.j_2.e(catalog, "catalog");
        // getFeatures is called twice, and the null check must come before recordings is read.
        return catalog.hasRecordingAccess() && catalog.getFeatures() != null && catalog.getFeatures().recordings;
    }

    // Still running, or began at most 180 minutes ago.
    public static boolean isWithinWindow(@NotNull Recording r, int now) {
        e8.j_2.e(r, "r");
        Program2 program = r.program;
        // With start 100 and end 150, at now 250 the program has ended, but 250 - 100 = 150 is
        // within 180, so the result is true. At now 300 the gap is 200, so the result is false.
        return program.end > now || now - program.start <= 180;
    }

    public static String recordingTitle(@NotNull Recording r) {
        e8.j_2.e(r, "r");
        Program2 program = r.program;
        String title = program.title;
        if (m8.f_2.D0(title)) {
            // minute of the day, wrapped into 0..1439
            int minuteOfDay = ((program.start % 1440) + 1440) % 1440;
            return "Grava\u00e7\u00e3o das "
                    .concat(String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(minuteOfDay / 60), Integer.valueOf(minuteOfDay % 60)}, 2)));
        }
        return title;
    }
}
