/*
 * Encodes session id, token, state (empty when null) and, when present, a nested report in field 4
 * with eight subfields. It sends them through core.callEngine opcode 1037, then scans the reply
 * for field 1 and returns its boolean boxed; a reply without field 1 gives false, and the last
 * occurrence wins.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;

/** Sends a player report to the core and returns the boolean of its reply. */
public final class ReportCall implements EngineTaskBase {
    public final TVCore core;
    public final long sessionId;
    public final String authToken;
    public final String state;
    public final TVCore.ReportPlayer report;

    public ReportCall(TVCore core, long sessionId, String authToken, String state, TVCore.ReportPlayer report) {
        this.core = core;
        this.sessionId = sessionId;
        this.authToken = authToken;
        this.state = state;
        this.report = report;
    }

    @Override
    public final Object run() throws TVCoreException {
        ProtoWriter w = new ProtoWriter(3);
        w.writeLong(1, sessionId);
        // writeString takes the value first and the field number second, the reverse of writeLong.
        w.writeString(authToken, 2);
        w.writeString(state != null ? state : "", 3);
        if (report != null) {
            ProtoWriter p = new ProtoWriter(3);
            p.writeString(report.state, 1);
            p.writeLong(2, report.videoHeight);
            p.writeLong(3, report.bufferMs);
            p.writeLong(4, report.stalls10min);
            p.writeLong(5, report.bitrateKbps);
            p.writeString(report.error, 6);
            p.writeString(report.network, 7);
            p.writeLong(8, report.watchingS);
            w.writeMessage(4, p);
        }
        byte[] response = core.callEngine(1037, ((ByteArrayOutputStream) w.target).toByteArray());
        ProtoReader r = new ProtoReader(response);
        boolean shouldStop = false;
        while (r.next()) {
            int field = r.tag >>> 3;
            // Field 1 is read as a boolean whatever its wire type.
            if (field == 1) {
                shouldStop = r.readBool();
            } else {
                r.skip();
            }
        }
        return shouldStop;
    }
}
