/*
 * Fetches one page of titles in a vod group through engine op 1027. run encodes the fields held by
 * the call as the request, sends it via TVCore.callEngine, and decodes the reply into a
 * Catalog.TitlePage. To page through a group, feed the reply's next cursor back in as cursor.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One page of a vod group's titles (op 1027). Request: 1 package codes, 2 group, 3 title kind or
 * sort, 4 cursor, 5 limit, 6 adult, 7 search. Reply: 1 titles, 2 next cursor (empty on the last
 * page), 3 total.
 */
public final class VodPageCall implements EngineCallable {
    public final TVCore core;
    public final String section;
    public final String kind;
    public final String cursor;
    public final int limit;
    public final boolean adult;
    public final String search;

    public VodPageCall(TVCore core, String section, String kind, String cursor, int limit, boolean adult,
                       String search) {
        this.core = core;
        this.section = section;
        this.kind = kind;
        this.cursor = cursor;
        this.limit = limit;
        this.adult = adult;
        this.search = search;
    }

    @Override
    public Object run() throws TVCoreException {
        EngineAdapter writer = new EngineAdapter(3);
        // Every request carries the core's current package codes, read at the moment run executes.
        writer.writeLongArray(1, core.packageCodes());
        writer.writeString(section, 2);
        writer.writeString(kind, 3);
        writer.writeString(cursor, 4);
        writer.writeLong(5, limit);
        writer.writeBool(6, adult);
        writer.writeString(search, 7);
        // The cast assumes the adapter writes into a ByteArrayOutputStream; any failure of
        // callEngine propagates as TVCoreException.
        byte[] proto = core.callEngine(1027, ((ByteArrayOutputStream) writer.target).toByteArray());
        ArrayList titles = new ArrayList<>();
        String nextCursor = "";
        int total = 0;
        ProtoReader reader = new ProtoReader(proto);
        while (reader.next()) {
            // Titles append in reply order; an absent field 2 leaves nextCursor "", and the total
            // is narrowed to int.
            switch (reader.key >>> 3) {
                case 1: titles.add(Catalog.Title.parse(reader.readMessage())); break;
                case 2: nextCursor = reader.readString(); break;
                case 3: total = (int) reader.readVarint(); break;
                default: reader.skip(); break;
            }
        }
        return new Catalog.TitlePage(Collections.unmodifiableList(titles), nextCursor, total);
    }
}
