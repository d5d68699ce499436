/*
 * Describes one screen. It holds a key, whether the screen has a menu and which entry is active,
 * whether it is home, and a default focus id. It also holds optional callbacks for edges, back,
 * keys, OK, focus changes and remote keys, plus three flags. The long constructor stores each
 * field as given. The short one fixes hasMenu false, menuActive null, isHome false and menuOnBack
 * true, and applies a defaults mask to the rest. equals, hashCode and toString cover all fourteen
 * fields.
 */
package app.animation;

import app.media.text.TextAppender;

public final class ScreenSpec {
    public final String key;
    public final boolean hasMenu;
    public final String menuActive;
    public final boolean isHome;
    /**
     * May be null: the short constructor passes null here whenever bit 16 is set.
     */
    public final String defaultFocus;
    /**
     * Each callback field may be null, and a null callback adds 0 to the hash.
     */
    public final d8.c_2 onEdge;
    public final d8.a_2 onBack;
    public final d8.c_2 onKey;
    public final d8.a_2 onOk;
    public final d8.c_2 onFocusChange;
    public final boolean holdFocus;
    public final boolean neighborOnLoss;
    public final boolean menuOnBack;
    public final d8.c_2 onRemoteKey;

    // Bits of defaults replace the matching arguments with their default values
    public ScreenSpec(String key, String defaultFocus, d8.c_2 onEdge, d8.a_2 onBack, d8.c_2 onKey, d8.a_2 onOk, d8.c_2 onFocusChange, boolean holdFocus, d8.c_2 onRemoteKey, int defaults) {
        // Bits 16 to 1024 and bit 8192 null or clear their own argument. Bit 2048 makes
        // neighborOnLoss false, and it is true otherwise. Bits 1 to 8 and bit 4096 are never read,
        // and key is always kept. Example: 2080 (32 plus 2048) drops onEdge and gives
        // neighborOnLoss false, keeping everything else.
        this(key, false, null, false, (defaults & 16) != 0 ? null : defaultFocus, (defaults & 32) != 0 ? null : onEdge, (defaults & 64) != 0 ? null : onBack, (defaults & 128) != 0 ? null : onKey, (defaults & 256) != 0 ? null : onOk, (defaults & 512) != 0 ? null : onFocusChange, (defaults & 1024) != 0 ? false : holdFocus, (defaults & 2048) == 0, true, (defaults & 8192) != 0 ? null : onRemoteKey);
    }

    public ScreenSpec(String key, boolean hasMenu, String menuActive, boolean isHome, String defaultFocus, d8.c_2 onEdge, d8.a_2 onBack, d8.c_2 onKey, d8.a_2 onOk, d8.c_2 onFocusChange, boolean holdFocus, boolean neighborOnLoss, boolean menuOnBack, d8.c_2 onRemoteKey) {
        this.key = key;
        this.hasMenu = hasMenu;
        this.menuActive = menuActive;
        this.isHome = isHome;
        this.defaultFocus = defaultFocus;
        this.onEdge = onEdge;
        this.onBack = onBack;
        this.onKey = onKey;
        this.onOk = onOk;
        this.onFocusChange = onFocusChange;
        this.holdFocus = holdFocus;
        this.neighborOnLoss = neighborOnLoss;
        this.menuOnBack = menuOnBack;
        this.onRemoteKey = onRemoteKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSpec)) {
            return false;
        }
        ScreenSpec screenSpec = (ScreenSpec) obj;
        // Strings and callbacks go through e8.j_2.a and flags through ==. Every one of the
        // fourteen fields must match.
        return e8.j_2.a(this.key, screenSpec.key) && this.hasMenu == screenSpec.hasMenu && e8.j_2.a(this.menuActive, screenSpec.menuActive) && this.isHome == screenSpec.isHome && e8.j_2.a(this.defaultFocus, screenSpec.defaultFocus) && e8.j_2.a(this.onEdge, screenSpec.onEdge) && e8.j_2.a(this.onBack, screenSpec.onBack) && e8.j_2.a(this.onKey, screenSpec.onKey) && e8.j_2.a(this.onOk, screenSpec.onOk) && e8.j_2.a(this.onFocusChange, screenSpec.onFocusChange) && this.holdFocus == screenSpec.holdFocus && this.neighborOnLoss == screenSpec.neighborOnLoss && this.menuOnBack == screenSpec.menuOnBack && e8.j_2.a(this.onRemoteKey, screenSpec.onRemoteKey);
    }

    @Override
    public final int hashCode() {
        // key is hashed directly, so it must not be null. Every other reference field adds 0 when
        // null.
        int hashBoolean = (TextAppender.hashBoolean(this.hasMenu) + (this.key.hashCode() * 31)) * 31;
        String menuActive = this.menuActive;
        int hashBoolean2 = (TextAppender.hashBoolean(this.isHome) + ((hashBoolean + (menuActive == null ? 0 : menuActive.hashCode())) * 31)) * 31;
        String defaultFocus = this.defaultFocus;
        int hashCode = (hashBoolean2 + (defaultFocus == null ? 0 : defaultFocus.hashCode())) * 31;
        d8.c_2 onEdge = this.onEdge;
        int hashCode2 = (hashCode + (onEdge == null ? 0 : onEdge.hashCode())) * 31;
        d8.a_2 onBack = this.onBack;
        int hashCode3 = (hashCode2 + (onBack == null ? 0 : onBack.hashCode())) * 31;
        d8.c_2 onKey = this.onKey;
        int hashCode4 = (hashCode3 + (onKey == null ? 0 : onKey.hashCode())) * 31;
        d8.a_2 onOk = this.onOk;
        int hashCode5 = (hashCode4 + (onOk == null ? 0 : onOk.hashCode())) * 31;
        d8.c_2 onFocusChange = this.onFocusChange;
        // The three flags are folded in the order holdFocus, neighborOnLoss, menuOnBack through
        // TextAppender.hashBoolean, and onRemoteKey is added last.
        int hashBoolean3 = (TextAppender.hashBoolean(this.menuOnBack) + ((TextAppender.hashBoolean(this.neighborOnLoss) + ((TextAppender.hashBoolean(this.holdFocus) + ((hashCode5 + (onFocusChange == null ? 0 : onFocusChange.hashCode())) * 31)) * 31)) * 31)) * 31;
        d8.c_2 onRemoteKey = this.onRemoteKey;
        return hashBoolean3 + (onRemoteKey != null ? onRemoteKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed, callbacks and null values included.
        return "ScreenSpec(key=" + this.key + ", hasMenu=" + this.hasMenu + ", menuActive=" + this.menuActive + ", isHome=" + this.isHome + ", defaultFocus=" + this.defaultFocus + ", onEdge=" + this.onEdge + ", onBack=" + this.onBack + ", onKey=" + this.onKey + ", onOk=" + this.onOk + ", onFocusChange=" + this.onFocusChange + ", holdFocus=" + this.holdFocus + ", neighborOnLoss=" + this.neighborOnLoss + ", menuOnBack=" + this.menuOnBack + ", onRemoteKey=" + this.onRemoteKey + ")";
    }
}
