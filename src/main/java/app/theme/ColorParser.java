package app.theme;

/** Colour strings and colour arithmetic on ARGB ints: hex parsing, WCAG contrast, mixing and alpha. */
public class ColorParser {
    protected ColorParser() {
    }

    /**
     * The ARGB int of a CSS colour: "#RGB", "#RRGGBB", "#AARRGGBB" (the # optional), "rgb(r,g,b)" or
     * "rgba(r,g,b,a)" with a from 0 to 1; null when the text is null or no such colour.
     */
    public static Integer parseArgb(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim().toLowerCase(java.util.Locale.ROOT);
        if (value.startsWith("rgb")) {
            int open = value.indexOf('(');
            int close = value.lastIndexOf(')');
            if (open < 0 || close < open) {
                return null;
            }
            String[] parts = value.substring(open + 1, close).split(",");
            if (parts.length != 3 && parts.length != 4) {
                return null;
            }
            try {
                int r = clamp(Math.round(Float.parseFloat(parts[0].trim())));
                int g = clamp(Math.round(Float.parseFloat(parts[1].trim())));
                int b = clamp(Math.round(Float.parseFloat(parts[2].trim())));
                int a = parts.length == 4 ? clamp(Math.round(Float.parseFloat(parts[3].trim()) * 255)) : 255;
                return (a << 24) | (r << 16) | (g << 8) | b;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        String hex = value.startsWith("#") ? value.substring(1) : value;
        if (hex.length() == 3) {
            hex = new StringBuilder().append(hex.charAt(0)).append(hex.charAt(0)).append(hex.charAt(1))
                    .append(hex.charAt(1)).append(hex.charAt(2)).append(hex.charAt(2)).toString();
        }
        if (hex.length() != 6 && hex.length() != 8) {
            return null;
        }
        try {
            long bits = Long.parseLong(hex, 16);
            return hex.length() == 6 ? (int) (0xFF000000L | bits) : (int) bits;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int clamp(int channel) {
        return Math.max(0, Math.min(255, channel));
    }

    /** The packed Compose colour of a CSS colour (see parseArgb); Color.Unspecified when it is none. */
    public static long parse(String text) {
        Integer argb = parseArgb(text);
        return argb == null ? t0.s_2.g : ThemeColors.color(argb);
    }

    /** parse, as some callers name it. */
    public static long parseColor(String text) {
        return parse(text);
    }

    /** The WCAG relative luminance of an ARGB colour (alpha ignored). */
    public static double luminance(int argb) {
        return 0.2126 * channel((argb >> 16) & 0xFF) + 0.7152 * channel((argb >> 8) & 0xFF)
                + 0.0722 * channel(argb & 0xFF);
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** The WCAG contrast ratio of two colours (1 to 21). */
    public static double contrast(int first, int second) {
        double a = luminance(first);
        double b = luminance(second);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    /** from moved toward to by fraction (0 gives from, 1 gives to), opaque. */
    public static int mix(int from, int to, double fraction) {
        int r = (int) Math.round(((from >> 16) & 0xFF) * (1 - fraction) + ((to >> 16) & 0xFF) * fraction);
        int g = (int) Math.round(((from >> 8) & 0xFF) * (1 - fraction) + ((to >> 8) & 0xFF) * fraction);
        int b = (int) Math.round((from & 0xFF) * (1 - fraction) + (to & 0xFF) * fraction);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** The colour with the given alpha (0 to 1). */
    public static int withAlpha(int argb, double alpha) {
        return ((int) Math.round(alpha * 255) << 24) | (argb & 0xFFFFFF);
    }

    /**
     * color, or color moved step by step (5 % a step, at most 20 steps) toward light or dark text, whichever
     * contrasts more with background, until it reaches the contrast ratio against background.
     */
    public static int readable(int color, int background, double ratio) {
        int target = contrast(ThemeColors.LIGHT, background) >= contrast(ThemeColors.DARK, background)
                ? ThemeColors.LIGHT : ThemeColors.DARK;
        int current = color;
        for (int step = 1; step <= 20 && contrast(current, background) < ratio; step++) {
            current = mix(color, target, step * 0.05);
        }
        return current;
    }
}
