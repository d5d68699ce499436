package app.channels;

import java.util.Arrays;
import java.util.List;

/**
 * The picture proportion chosen for a content ("aspect:" + key in the options dialog). ratio is
 * width / height, or 0 where the video's own proportion (Auto) or the screen's (Fill) is used.
 */
public enum AspectRatio {
    Auto("auto", "Autom\u00e1tica", 0f),
    Wide("16:9", "16:9", 16f / 9f),
    Classic("4:3", "4:3", 4f / 3f),
    Cinema("21:9", "21:9", 21f / 9f),
    Fill("fill", "Preencher a tela", 0f);

    public static final List ALL = Arrays.asList(values());

    public final String key;
    public final String label;
    public final float ratio;

    AspectRatio(String key, String label, float ratio) {
        this.key = key;
        this.label = label;
        this.ratio = ratio;
    }

    public final String id() {
        return key;
    }

    public final String label() {
        return label;
    }
}
