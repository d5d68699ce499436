/*
 * Encodes items with ProtoWriter and sends them through core.callEngine using one of two opcodes.
 * Any nonzero mode writes each byte array as repeated field 1, calls 1042, and decodes the reply.
 * Field 1 yields one Download.Renewal per nested message, while fields 2 to 5 give the values
 * passed to Download.Renew. Mode 0 writes the items as strings in field 1, calls 1043, ignores the
 * reply and returns null.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One of two core calls, chosen by {@code mode}: 0 sends a string list,
 * anything else renews downloads.
 */
public final class RenewCall implements EngineTaskBase {
    public final int mode;
    public final TVCore core;
    public final java.util.List items;

    public RenewCall(TVCore core, List items, int mode) {
        this.mode = mode;
        this.core = core;
        this.items = items;
    }

    @Override
    public final Object run() throws TVCoreException {
        if (mode != 0) {
            ProtoWriter w = new ProtoWriter(3);
            // In this mode items must hold byte arrays; any other element fails with
            // ClassCastException.
            for (byte[] raw : ((java.util.List<byte[]>) items)) {
                w.writeBytes(1, raw);
            }
            byte[] response = core.callEngine(1042,
                    ((ByteArrayOutputStream) w.target).toByteArray());
            ArrayList<Download.Renewal> renewed = new ArrayList<>();
            long geoModified = 0;
            int hedge = 0;
            int grace = 0;
            boolean forceHedge = false;
            ProtoReader r = new ProtoReader(response);
            while (r.next()) {
                // The upper tag bits give the field number; a field whose wire type does not match
                // is skipped and keeps its default.
                int field = r.tag >>> 3;
                if (field == 1 && r.wireType() == 2) {
                    ProtoReader sub = r.readMessage();
                    // Defaults for subfields the reply omits: empty strings and array, 0 and
                    // false.
                    String id = "";
                    String hex = "";
                    String host = "";
                    byte[] raw = new byte[0];
                    long pinned = 0;
                    boolean expired = false;
                    while (sub.next()) {
                        int nested = sub.tag >>> 3;
                        int type = sub.wireType();
                        if (nested == 1 && type == 2) {
                            id = sub.readString();
                        } else if (nested == 2 && type == 2) {
                            hex = sub.readString();
                        } else if (nested == 3 && type == 2) {
                            host = sub.readString();
                        } else if (nested == 4 && type == 2) {
                            raw = sub.readBytes();
                        } else if (nested == 5 && type == 0) {
                            pinned = sub.readVarint();
                        } else if (nested == 6 && type == 0) {
                            expired = sub.readBool();
                        } else {
                            sub.skip();
                        }
                    }
                    // A Renewal is added for every field-1 entry, even one with no known
                    // subfields.
                    renewed.add(new Download.Renewal(id, hex, host, raw, pinned, expired));
                } else if (field == 2 && r.wireType() == 0) {
                    // If a scalar field repeats, the last value wins.
                    geoModified = r.readVarint();
                } else if (field == 3 && r.wireType() == 0) {
                    // Varints are truncated to int by the cast.
                    hedge = (int) r.readVarint();
                } else if (field == 4 && r.wireType() == 0) {
                    grace = (int) r.readVarint();
                } else if (field == 5 && r.wireType() == 0) {
                    forceHedge = r.readBool();
                } else {
                    r.skip();
                }
            }
            return new Download.Renew(renewed, geoModified, hedge, grace, forceHedge);
        } else {
            ProtoWriter w = new ProtoWriter(3);
            // In this mode items must hold strings.
            w.writeStrings(1, items);
            core.callEngine(1043, ((ByteArrayOutputStream) w.target).toByteArray());
            return null;
        }
    }
}
