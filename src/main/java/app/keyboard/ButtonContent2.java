/*
 * Bundles the settings of one button, among them a size, a float weight, an optional t0.e_2 icon
 * and separate click and long-click actions. It passes them, in constructor order, to
 * GuideCardUi.showButton whenever f is invoked.
 */
package app.keyboard;

import app.cards.GuideCardUi;

public final class ButtonContent2 implements d8.e_2 {
    public final String title;
    public final int size;
    public final String label;
    public final String description;
    public final String iconName;
    public final float weight;
    public final String tag;
    public final d8.a_2 onClick;
    public final m0.k_2 modifier;
    public final String testTag;
    public final String contentDescription;
    public final t0.e_2 icon;
    public final boolean enabled;
    public final d8.a_2 onLongClick;

    public ButtonContent2(String str, int i, String str2, String str3, String str4, float f, String str5, d8.a_2 function0, m0.k_2 modifierVar, String str6, String str7, t0.e_2 imageSource, boolean z, d8.a_2 function02, int i2) {
        this.title = str;
        this.size = i;
        this.label = str2;
        this.description = str3;
        this.iconName = str4;
        this.weight = f;
        this.tag = str5;
        this.onClick = function0;
        this.modifier = modifierVar;
        this.testTag = str6;
        this.contentDescription = str7;
        this.icon = imageSource;
        this.enabled = z;
        this.onLongClick = function02;
    }

    @Override
    public final Object f(Object var1, Object var2) {
        // A wrong type for either argument makes the casts throw, and a null second argument fails
        // the Integer check. That Integer's value is not used.
        w.f0_2 composer = (w.f0_2) var1;
        ((Integer) var2).getClass();
        // The key is built from the constant 1 for every button, unlike the sibling classes, which
        // mix a field into it.
        int compositeKey = w.q_2.D(1);
        GuideCardUi.showButton(this.title, this.size, this.label, this.description, this.iconName, this.weight, this.tag, this.onClick, this.modifier, this.testTag, this.contentDescription, this.icon, this.enabled, this.onLongClick, composer, compositeKey);
        return q7.m_2.a;
    }
}
