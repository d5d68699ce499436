/*
 * Builds, once at class load, an int table indexed by NetworkType ordinal that maps WIFI,
 * ETHERNET, CELLULAR, OTHER and UNKNOWN to 1 through 5.
 */
package app.sync2;

import com.zalmemex.engine.NetworkType;

public abstract class NetworkTypeMap {
    public static final int[] $SwitchMap$com$tvbus$engine$NetworkType;

    static {
        int[] ordinals = new int[NetworkType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time only leaves its
        // slot at 0; constants not named here also stay 0.
        try {
            ordinals[NetworkType.WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NetworkType.ETHERNET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NetworkType.CELLULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NetworkType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NetworkType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$tvbus$engine$NetworkType = ordinals;
    }
}
