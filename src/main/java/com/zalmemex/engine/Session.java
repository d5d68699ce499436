package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The platform session opened by login, renew, resume, code login or pairing. fromBytes reads the
 * engine's reply: 1 session id, 2 device id, 3 account state, 4 account expiry (unix s), 5 package
 * codes (repeated, packed or not), 6 max screens, 7 vod, 8 replay, 9 adult, 10 server time (ms),
 * 11 login, 12 franchise id. Absent strings read as "" and absent numbers as 0.
 */
public final class Session {
    public final String sessionId;
    public final String deviceId;
    public final int accountState;
    public final long accountExpiresAt;
    public final List<Integer> packageCodes;
    public final int maxScreens;
    public final boolean vod;
    public final boolean replay;
    public final boolean adult;
    public final long serverTimeMs;
    public final String login;
    public final String franchiseId;

    public Session(String sessionId, String deviceId, int accountState, long accountExpiresAt,
                   List<Integer> packageCodes, int maxScreens, boolean vod, boolean replay, boolean adult,
                   long serverTimeMs, String login, String franchiseId) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.accountState = accountState;
        this.accountExpiresAt = accountExpiresAt;
        this.packageCodes = Collections.unmodifiableList(new ArrayList<>(packageCodes));
        this.maxScreens = maxScreens;
        this.vod = vod;
        this.replay = replay;
        this.adult = adult;
        this.serverTimeMs = serverTimeMs;
        this.login = login;
        this.franchiseId = franchiseId;
    }

    public static Session fromBytes(byte[] bytes) {
        return fromReader(new ProtoReader(bytes));
    }

    public static Session fromReader(ProtoReader reader) {
        String sessionId = "", deviceId = "", login = "", franchiseId = "";
        int accountState = 0, maxScreens = 0;
        long accountExpiresAt = 0, serverTimeMs = 0;
        boolean vod = false, replay = false, adult = false;
        ArrayList codes = new ArrayList();
        while (reader.next()) {
            switch (reader.tag >>> 3) {
                case 1: sessionId = reader.readString(); break;
                case 2: deviceId = reader.readString(); break;
                case 3: accountState = (int) reader.readVarint(); break;
                case 4: accountExpiresAt = reader.readVarint(); break;
                case 5: reader.readLongs(codes); break;
                case 6: maxScreens = (int) reader.readVarint(); break;
                case 7: vod = reader.readBool(); break;
                case 8: replay = reader.readBool(); break;
                case 9: adult = reader.readBool(); break;
                case 10: serverTimeMs = reader.readVarint(); break;
                case 11: login = reader.readString(); break;
                case 12: franchiseId = reader.readString(); break;
                default: reader.skip(); break;
            }
        }
        if (sessionId.isEmpty()) {
            throw new ProtocolException("session without id");
        }
        ArrayList<Integer> packageCodes = new ArrayList<>(codes.size());
        for (Object code : codes) {
            packageCodes.add(Integer.valueOf((int) ((Long) code).longValue()));
        }
        return new Session(sessionId, deviceId, accountState, accountExpiresAt, packageCodes, maxScreens,
                vod, replay, adult, serverTimeMs, login, franchiseId);
    }

    /** Logged by TVCore: no ids that could be replayed, only what helps reading a log. */
    @Override
    public String toString() {
        return "Session{" + login + ", state " + accountState + ", " + packageCodes.size() + " packages, screens "
                + maxScreens + (vod ? ", vod" : "") + (replay ? ", replay" : "") + (adult ? ", adult" : "") + "}";
    }
}
