/*
 * Route to the video-on-demand screen for one item key and start position, with screen key "vod"
 * and value equality on both fields.
 */
package app.playback;

import app.media.text.TextAppender;
import kotlin.jvm.internal.Intrinsics;

public final class VodRoute implements Route {
    public final String key;
    public final double startMin;

    public VodRoute(String key, double startMin) {
        // key must be non-null; a null key throws here at construction.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.startMin = startMin;
    }

    @Override
    public final String name() {
        return "vod";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodRoute)) {
            return false;
        }
        VodRoute vodPlayer = (VodRoute) o;
        if (!Intrinsics.areEqual(this.key, vodPlayer.key)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        return Double.compare(this.startMin, vodPlayer.startMin) == 0;
    }

    @Override
    public final int hashCode() {
        return TextAppender.hashOf(this.startMin) + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VodPlayer(key=" + this.key + ", startMin=" + this.startMin + ")";
    }
}
