package app;

import java.util.Set;

/** What a profile holds before anything is edited: the names of the data blobs every profile row carries. */
public final class Defaults {
    /** The blobs of a profile row (ProfileBlob names); a profile row without them means default data. */
    public static final Set KEYS = r7.c0_2.B0(new String[]{"prefs", "history", "searches", "versions"});

    private Defaults() {
    }
}
