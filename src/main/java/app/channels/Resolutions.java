package app.channels;

import java.util.Locale;

/** Quality tags of video versions ("2160p", "4K", "1080p", "HD", "SD") as picture heights. */
public final class Resolutions {
    private Resolutions() {
    }

    /** The height in lines; 0 for an unknown tag. For example, "4K" gives 2160 and "720p" 720. */
    public static int heightOf(String resolution) {
        if (resolution == null) {
            return 0;
        }
        String tag = resolution.trim().toLowerCase(Locale.ROOT);
        switch (tag) {
            case "4k":
            case "uhd":
                return 2160;
            case "fhd":
            case "full hd":
                return 1080;
            case "hd":
                return 720;
            case "sd":
                return 480;
            default:
                int end = 0;
                while (end < tag.length() && Character.isDigit(tag.charAt(end))) {
                    end++;
                }
                return end == 0 ? 0 : Integer.parseInt(tag.substring(0, end));
        }
    }
}
