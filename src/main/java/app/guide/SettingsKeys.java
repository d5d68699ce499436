/*
 * Holds constant settings keys and value lists that a static initializer builds once: every key,
 * the subset tied to the pin, the rating levels and the source modes.
 */
package app.guide;

import java.util.List;
import java.util.Set;

import r7.c0_2;
import r7.m_2;

// Settings keys and the values some of them may take.
public abstract class SettingsKeys {

    public static final Set allKeys;

    public static final Set pinKeys;
    public static final List ratingLevels;
    public static final List sourceModes;

    static {
        Set all = c0_2.B0(new String[]{"", "regionMode", "parentalMax", "pinUnrated"});
        allKeys = all;
        // pinKeys holds parentalMax and pinUnrated, the same names as the matching AccountChanged
        // fields.
        Set pin = c0_2.B0(new String[]{"parentalMax", "pinUnrated"});
        pinKeys = pin;
        // After the first entry the rating levels rise from 10 to 18 in steps of two.
        List ratings = m_2.l0(new String[]{"", "10", "12", "14", "16", "18"});
        ratingLevels = ratings;
        List modes = m_2.l0(new String[]{"all", "state", "network"});
        sourceModes = modes;
    }

    public static List getRatingLevels() {
        return ratingLevels;
    }

}
