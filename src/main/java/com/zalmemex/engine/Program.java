/*
 * Holds one programme of the schedule and reads it from a protobuf-style message. parse takes the
 * channel id from its caller, fills the rest from fields 2 to 12, and builds the immutable
 * Program. onAir then tests a time against the start and stop bounds.
 */
package com.zalmemex.engine;

/** Um programa da grade. Horários em epoch ms. Imutável. */
public final class Program {

    public final long channelId;
    public final long start;
    public final long stop;
    public final String title;
    public final String description;
    public final String category;
    public final String rating;
    public final String episode;
    public final boolean replay;
    public final boolean replayFromStart;
    /** Chave da capa; vazia = sem capa. */
    public final String imageKey;
    public final long openAt;

    /**
     * Stores every value as given, with no null-to-empty defaulting; parse always passes non-null
     * strings.
     */
    public Program(long channelId, long start, long stop, String title, String description,
                   String category, String rating, String episode, boolean replay,
                   boolean replayFromStart, String imageKey, long openAt) {
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.description = description;
        this.category = category;
        this.rating = rating;
        this.episode = episode;
        this.replay = replay;
        this.replayFromStart = replayFromStart;
        this.imageKey = imageKey;
        this.openAt = openAt;
    }

    /** Lê um programa na posição atual do leitor. */
    public static Program parse(long channelId, ProtoReader r) {
        // Each local starts at zero, false or empty, which is what a field missing from the
        // message yields.
        long start = 0;
        long stop = 0;
        String title = "";
        String description = "";
        String category = "";
        String rating = "";
        String episode = "";
        boolean replay = false;
        boolean replayFromStart = false;
        String imageKey = "";
        long openAt = 0;
        while (r.hasMore()) {
            // channelId is never read from the message, so field 1 falls to skipField together
            // with any unknown number.
            switch (r.tag >>> 3) {
                case 2: start = r.readVarint(); break;
                case 3: stop = r.readVarint(); break;
                case 4: title = r.readString(); break;
                case 5: description = r.readString(); break;
                case 6: category = r.readString(); break;
                case 7: rating = r.readString(); break;
                case 8: episode = r.readString(); break;
                case 9: replay = r.readBool(); break;
                case 10: replayFromStart = r.readBool(); break;
                case 11: imageKey = r.readString(); break;
                case 12: openAt = r.readVarint(); break;
                default: r.skipField();
            }
        }
        return new Program(channelId, start, stop, title, description, category, rating,
                episode, replay, replayFromStart, imageKey, openAt);
    }

    /** No ar no instante dado? */
    public boolean onAir(long nowMs) {
        // Uses a half-open interval: with start 1000 and stop 2000, 1000 and 1999 are on air but
        // 2000 is not. When stop is not after start, as when both fields were missing and stay 0,
        // no instant is on air.
        return start <= nowMs && nowMs < stop;
    }
}
