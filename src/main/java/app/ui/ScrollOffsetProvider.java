/*
 * Computes a vertical scroll offset that brings the focused live channel's row into view, then
 * divides it by divisor to give the caller's units. The channel key comes from rawValue when the
 * focus state is enabled and from fallback otherwise.
 */
package app.ui;

import app.channels.GuideChannels;
import app.model.GuideSection;

import java.util.List;

public final class ScrollOffsetProvider implements d8.a_2 {
    public final FocusGroupKey state;
    public final String rawValue;
    public final String fallback;
    public final GuideSection layout;
    public final float divisor;

    public ScrollOffsetProvider(FocusGroupKey focusGroupKey, String str, String str2, GuideSection guideSection, float f) {
        this.state = focusGroupKey;
        this.rawValue = str;
        this.fallback = str2;
        this.layout = guideSection;
        this.divisor = f;
    }

    @Override
    public final Object b() {
        e8.s_2 livePattern = GuideChannels.livePattern;
        String str;
        if (state.enabled) {
            str = rawValue;
        } else {
            str = fallback;
        }
        if (str == null) {
            // A null key becomes empty so parseLiveId always receives a string.
            str = "";
        }
        Integer parseLiveId = GuideChannels.parseLiveId(str);
        GuideSection guideSection = layout;
        // A key that does not parse gives index -1 and therefore offset 0.
        int t = parseLiveId != null ? guideSection.indexOf(parseLiveId.intValue()) : -1;
        int size = ((List) guideSection.channels).size();
        float f = 0.0f;
        // Offset that brings the focused row into view, clamped to the scrollable range.
        if (t >= 0 && size > 0) {
            // Row top is t*136+16 and content height f2; if f2-300 fits in 950 the offset stays 0.
            // Example: index 10 among 20 channels gives f1=1376, i=2496, f2=3024, so h2.l_2.i gets
            // 963 with bounds 0 and 2074.
            float f1 = t * 136 + 16;
            int i = size * 124 + 16;
            size--;
            float f2 = size * 12 + i + 300;
            if (!(f2 - 300.0f <= 950.0f)) {
                f = h2.l_2.i(62.0f + f1 - 475.0f, 0.0f, Math.max(0.0f, f2 - 950.0f));
            }
        }
        return f / divisor;
    }
}
