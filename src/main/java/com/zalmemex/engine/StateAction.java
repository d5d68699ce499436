package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Engine requests keyed by a string and a limit: a vod search (kind 0, op 1030) or a page of a
 * group's avatars (kind 1, op 1035).
 */
public final class StateAction implements EngineCallable {
    public final int kind;
    public final TVCore core;
    public final String text;
    public final String extra;
    public final int limit;

    /** A page of the avatars of group, starting at cursor. */
    public StateAction(TVCore core, String group, String cursor, int limit, int kind) {
        this.kind = kind;
        this.core = core;
        this.text = group;
        this.extra = cursor;
        this.limit = limit;
    }

    /** A search of the titles matching query, of the given title kind ("" for any). */
    public StateAction(TVCore core, String query, int limit, String titleKind) {
        this(core, query, titleKind, limit, 0);
    }

    @Override
    public Object run() throws TVCoreException {
        switch (kind) {
            case 0: {
                // Request: 1 package codes, 2 query, 3 limit, 4 title kind. Reply: repeated titles in
                // field 1.
                EngineAdapter writer = new EngineAdapter(3);
                writer.writeLongArray(1, core.packageCodes());
                writer.writeString(text, 2);
                writer.writeLong(3, limit);
                writer.writeString(extra, 4);
                byte[] proto = core.callEngine(1030, ((ByteArrayOutputStream) writer.target).toByteArray());
                ArrayList titles = new ArrayList<>();
                ProtoReader reader = new ProtoReader(proto);
                while (reader.next()) {
                    if (reader.key >>> 3 == 1) {
                        titles.add(Catalog.Title.parse(reader.readMessage()));
                    } else {
                        reader.skip();
                    }
                }
                return Collections.unmodifiableList(titles);
            }
            default: {
                // Request: 1 group, 2 cursor, 3 limit. Reply: 1 avatars (1 id, 2 image key, 3 label),
                // 2 next cursor, 3 total.
                EngineAdapter writer = new EngineAdapter(3);
                writer.writeString(text, 1);
                writer.writeString(extra, 2);
                writer.writeLong(3, limit);
                byte[] proto = core.callEngine(1035, ((ByteArrayOutputStream) writer.target).toByteArray());
                ArrayList avatars = new ArrayList<>();
                String nextCursor = "";
                int total = 0;
                ProtoReader reader = new ProtoReader(proto);
                while (reader.next()) {
                    switch (reader.key >>> 3) {
                        case 1: {
                            ProtoReader entry = reader.readMessage();
                            String id = "";
                            String imageKey = "";
                            String label = "";
                            while (entry.next()) {
                                switch (entry.key >>> 3) {
                                    case 1: id = entry.readString(); break;
                                    case 2: imageKey = entry.readString(); break;
                                    case 3: label = entry.readString(); break;
                                    default: entry.skip(); break;
                                }
                            }
                            avatars.add(new Catalog.Avatar(id, imageKey, label));
                            break;
                        }
                        case 2: nextCursor = reader.readString(); break;
                        case 3: total = (int) reader.readVarint(); break;
                        default: reader.skip(); break;
                    }
                }
                return new Catalog.AvatarPage(Collections.unmodifiableList(avatars), nextCursor, total);
            }
        }
    }
}
