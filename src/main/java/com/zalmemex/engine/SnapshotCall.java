/*
 * Builds a request from the core's package codes and the two longs, sends it with core.callEngine
 * and decodes the reply into a ChannelSnapshot or a ProgramImage. Both replies are read with
 * ProtoReader, taking the field number from the key shifted right by 3 and skipping unknown
 * fields. A missing payload leaves empty bytes or an empty string, and a missing flag leaves done
 * false.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;

/**
 * Engine requests keyed by two longs: a channel snapshot (kind 0) or a
 * program image (other kinds).
 */
public final class SnapshotCall implements EngineCallable {
    public final int kind;
    public final long start;
    public final long window;
    public final TVCore core;

    public SnapshotCall(TVCore core, long start, long window, int kind) {
        this.kind = kind;
        this.core = core;
        this.start = start;
        this.window = window;
    }

    @Override
    public final Object run() throws TVCoreException {
        switch (kind) {
            case 0: {
                TVCore core = this.core;
                long[] packageCodes = core.packageCodes();
                long startAtMs = 0L;
                // The window is clamped to at least 0 and sent in whole seconds: 90500 goes out as
                // 90 and -5000 as 0, while the start is sent as given.
                long windowMs = Math.max(0L, this.window);
                EngineAdapter writer = new EngineAdapter(3);
                long start = this.start;
                writer.writeLong(1, start);
                writer.writeLong(2, windowMs / 1000L);
                writer.writeLongArray(3, packageCodes);
                byte[] proto = core.callEngine(1031, ((ByteArrayOutputStream) writer.target).toByteArray());
                byte[] bytes = new byte[0];
                ProtoReader r = new ProtoReader(proto);
                boolean done = false;
                while (r.next()) {
                    int tag = r.key >>> 3;
                    if (tag == 1) {
                        bytes = r.readBytes();
                    } else if (tag == 2) {
                        // The start time comes back in seconds and is scaled to milliseconds, so
                        // 120 becomes 120000; it stays 0 if absent.
                        startAtMs = r.readVarint() * 1000L;
                    } else if (tag != 3) {
                        r.skip();
                    } else {
                        done = r.readBool();
                    }
                }
                // The snapshot carries the requested start, not a value read from the reply.
                return new ChannelSnapshot(start, bytes, startAtMs, done);
            }
            default: {
                TVCore core = this.core;
                long[] packageCodes = core.packageCodes();
                EngineAdapter writer = new EngineAdapter(3);
                writer.writeLongArray(1, packageCodes);
                writer.writeLong(2, this.start);
                // Unlike kind 0, the window is sent unclamped and without unit conversion, and the
                // package codes come first at field 1.
                writer.writeLong(3, window);
                byte[] proto = core.callEngine(1045, ((ByteArrayOutputStream) writer.target).toByteArray());
                ProtoReader r = new ProtoReader(proto);
                String str = "";
                boolean done = false;
                while (r.next()) {
                    int tag = r.key >>> 3;
                    if (tag == 1) {
                        str = r.readString();
                    } else if (tag != 2) {
                        r.skip();
                    } else {
                        done = r.readBool();
                    }
                }
                return new ProgramImage(str, done);
            }
        }
    }
}
