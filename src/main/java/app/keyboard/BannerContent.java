/*
 * Holds the values of one banner, including an onRetry action and a nullable Float alpha. Whenever
 * f runs, it forwards them in field order to GuideCardUi.showBanner and returns q7.m_2.a.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class BannerContent implements d8.e_2 {
    public final String title;
    public final String subtitle;
    public final String message;
    public final String iconName;
    public final d8.a_2 onRetry;
    public final m0.k_2 modifier;
    public final String tag;
    public final boolean enabled;
    public final Float alpha;
    public final String testTag;
    public final String contentDescription;

    public BannerContent(String str, String str2, String str3, String str4, d8.a_2 function0, m0.k_2 modifierVar, String str5, boolean z, Float f, String str6, String str7, int i) {
        this.title = str;
        this.subtitle = str2;
        this.message = str3;
        this.iconName = str4;
        this.onRetry = function0;
        this.modifier = modifierVar;
        this.tag = str5;
        this.enabled = z;
        this.alpha = f;
        this.testTag = str6;
        this.contentDescription = str7;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        // Drawing uses only the first argument. The second must be a non-null Integer or the check
        // below throws, and its value is discarded.
        w.f0_2 composer = (w.f0_2) var1;
        ((Integer) var2).getClass();
        // The key comes from a fixed constant rather than from any field, so it is the same for
        // every banner.
        int compositeKey = w.q_2.D(805306369);
        GuideCardUi.showBanner(this.title, this.subtitle, this.message, this.iconName, this.onRetry, this.modifier, this.tag, this.enabled, this.alpha, this.testTag, this.contentDescription, composer, compositeKey);
        return q7.m_2.a;
    }
}
