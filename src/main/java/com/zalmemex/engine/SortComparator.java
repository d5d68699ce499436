package com.zalmemex.engine;

import java.util.Comparator;

/** Orders the parts of a vod detail: kind 5 seasons by number, kind 6 episodes by number. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 5:
                return Integer.compare(((VodDetail.Season) first).number, ((VodDetail.Season) second).number);
            default:
                return Integer.compare(((VodDetail.Episode) first).number, ((VodDetail.Episode) second).number);
        }
    }
}
