package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keys of the guide rows held while a channel's row is being shown; release lets them go before
 * the retry for a channel is shown (LambdaHandler kind 2).
 */
public final class GuideRowKeys {
    public final Set keys = new LinkedHashSet();

    public final void hold(String key) {
        this.keys.add(key);
    }

    public final void release() {
        this.keys.clear();
    }
}
