package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * One page of a channel's recordings (op 1032). Request: 1 package codes, 2 channel id, 3 cursor,
 * 4 limit. Reply: 1 programmes (read by Program.parse), 2 next cursor (empty on the last page),
 * 3 retention in days.
 */
public final class RecordingsCall implements EngineCallable {
    public final TVCore core;
    public final long channelId;
    public final String cursor;
    public final int limit;

    public RecordingsCall(TVCore core, long channelId, String cursor, int limit) {
        this.core = core;
        this.channelId = channelId;
        this.cursor = cursor;
        this.limit = limit;
    }

    @Override
    public Object run() throws TVCoreException {
        EngineAdapter writer = new EngineAdapter(3);
        writer.writeLongArray(1, core.packageCodes());
        writer.writeLong(2, channelId);
        writer.writeString(cursor, 3);
        writer.writeLong(4, limit);
        byte[] proto = core.callEngine(1032, ((ByteArrayOutputStream) writer.target).toByteArray());
        ArrayList programs = new ArrayList<>();
        String nextCursor = "";
        int retentionDays = 0;
        ProtoReader reader = new ProtoReader(proto);
        while (reader.next()) {
            switch (reader.key >>> 3) {
                case 1: programs.add(Program.parse(channelId, reader.readMessage())); break;
                case 2: nextCursor = reader.readString(); break;
                case 3: retentionDays = (int) reader.readVarint(); break;
                default: reader.skip(); break;
            }
        }
        return new Recordings(channelId, programs, nextCursor, retentionDays);
    }
}
