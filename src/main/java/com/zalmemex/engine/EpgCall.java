package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * The programme guide of some channels over a time window (op 1025). Request: 1 package codes,
 * 2 channel ids, 3 from, 4 to. Reply: repeated field 1, one per channel: 1 channel id,
 * 2 programmes (read by Program.parse). The map keeps the reply's channel order; a channel
 * missing from the reply has no entry.
 */
public final class EpgCall implements EngineCallable {
    public final TVCore core;
    public final long[] channelIds;
    public final long from;
    public final long to;

    public EpgCall(TVCore core, long[] channelIds, long from, long to) {
        this.core = core;
        this.channelIds = channelIds;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object run() throws TVCoreException {
        EngineAdapter writer = new EngineAdapter(3);
        writer.writeLongArray(1, core.packageCodes());
        writer.writeLongArray(2, channelIds);
        writer.writeLong(3, from);
        writer.writeLong(4, to);
        byte[] proto = core.callEngine(1025, ((ByteArrayOutputStream) writer.target).toByteArray());
        LinkedHashMap guide = new LinkedHashMap<>();
        ProtoReader reader = new ProtoReader(proto);
        while (reader.next()) {
            if (reader.key >>> 3 != 1) {
                reader.skip();
                continue;
            }
            ProtoReader channel = reader.readMessage();
            long channelId = 0L;
            // The programmes are kept raw until the channel id is known, which may follow them.
            ArrayList messages = new ArrayList<>();
            while (channel.next()) {
                switch (channel.key >>> 3) {
                    case 1: channelId = channel.readVarint(); break;
                    case 2: messages.add(channel.readMessage()); break;
                    default: channel.skip(); break;
                }
            }
            ArrayList programs = new ArrayList<>(messages.size());
            for (Object message : messages) {
                programs.add(Program.parse(channelId, (ProtoReader) message));
            }
            guide.put(Long.valueOf(channelId), Collections.unmodifiableList(programs));
        }
        return Collections.unmodifiableMap(guide);
    }
}
