/*
 * Holds one message's id, title, text, kind and time window in final fields, and isPopup tests the
 * kind.
 */
package com.zalmemex.engine;

public final class AppMessage {
    public static final String BANNER = "banner";
    public static final String POPUP = "popup";
    public final String id;
    public final String title;
    public final String text;
    public final String kind;
    public final long startAt;
    public final long endAt;

    public AppMessage(String id, String title, String text, String kind,
                      long startAt, long endAt) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.kind = kind;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /**
     * Calls equals on the constant, so a null kind returns false instead of throwing.
     */
    public boolean isPopup() {
        return POPUP.equals(kind);
    }
}
