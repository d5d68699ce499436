/*
 * Value record of a login result: session and device ids, account state and expiry, package codes,
 * screen limit, vod, replay and adult flags, server time, login and franchise id. equals compares
 * all twelve fields, hashCode folds the same twelve in declaration order with multiplier 31, and
 * toString lists them.
 */
package app.sync2;

import app.media.Strings;
import java.util.List;
import app.media.text.TextAppender;

/** Session and account state returned at login. */
public final class PSession {
    public final String sessionId;
    public final String deviceId;
    public final int accountState;
    public final long accountExpiresAt;
    public final List packageCodes;
    public final int maxScreens;
    public final boolean vod;
    public final boolean replay;
    public final boolean adult;
    public final long serverTimeMs;
    public final String login;
    public final String franchiseId;

    public PSession(String sessionId, String deviceId, int accountState, long accountExpiresAt, List packageCodes,
            int maxScreens, boolean vod, boolean replay, boolean adult, long serverTimeMs, String login,
            String franchiseId) {
        // Only sessionId and deviceId pass this check; the other ten fields are stored exactly as
        // given.
        e8.j_2.e(sessionId, "sessionId");
        e8.j_2.e(deviceId, "deviceId");
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.accountState = accountState;
        this.accountExpiresAt = accountExpiresAt;
        this.packageCodes = packageCodes;
        this.maxScreens = maxScreens;
        this.vod = vod;
        this.replay = replay;
        this.adult = adult;
        this.serverTimeMs = serverTimeMs;
        this.login = login;
        this.franchiseId = franchiseId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PSession)) {
            return false;
        }
        PSession pSession = (PSession) other;
        // accountExpiresAt and serverTimeMs are compared with ==, so equal sessions must carry
        // identical timestamps.
        return e8.j_2.a(this.sessionId, pSession.sessionId) && e8.j_2.a(this.deviceId, pSession.deviceId) && this.accountState == pSession.accountState && this.accountExpiresAt == pSession.accountExpiresAt && e8.j_2.a(this.packageCodes, pSession.packageCodes) && this.maxScreens == pSession.maxScreens && this.vod == pSession.vod && this.replay == pSession.replay && this.adult == pSession.adult && this.serverTimeMs == pSession.serverTimeMs && e8.j_2.a(this.login, pSession.login) && e8.j_2.a(this.franchiseId, pSession.franchiseId);
    }

    @Override
    public final int hashCode() {
        // Starts from sessionId's hash times 31, folds in deviceId, then adds accountState before
        // the next multiply by 31.
        int hash = (TextAppender.hashString(this.sessionId.hashCode() * 31, 31, this.deviceId) + this.accountState) * 31;
        // Each long is folded to 32 bits by XOR of its halves before being added; for example
        // 0x0000000100000002 folds to 2 ^ 1 = 3.
        long expiresAt = this.accountExpiresAt;
        // packageCodes goes through hashList, maxScreens is then added, and each of the three
        // flags adds 1231 for true or 1237 for false.
        int hash2 = ((((TextAppender.hashList((hash + (int) (expiresAt ^ expiresAt >>> 32)) * 31, 31, this.packageCodes) + this.maxScreens) * 31 + (this.vod ? 1231 : 1237)) * 31
                + (this.replay ? 1231 : 1237)) * 31 + (this.adult ? 1231 : 1237)) * 31;
        long serverTime = this.serverTimeMs;
        int hash3 = TextAppender.hashString((hash2 + (int) (serverTime ^ serverTime >>> 32)) * 31, 31, this.login);
        // franchiseId may be null because the constructor does not check it; a null
        // franchiseId hashes as 0.
        return (this.franchiseId == null ? 0 : this.franchiseId.hashCode()) + hash3;
    }

    @Override
    public final String toString() {
        // Strings.begin supplies the opening text, both ids and the next label; the remaining
        // fields are appended one by one in declaration order.
        StringBuilder sbBegin = Strings.begin("PSession(sessionId=", this.sessionId, ", deviceId=", this.deviceId, ", accountState=");
        sbBegin.append(this.accountState);
        sbBegin.append(", accountExpiresAt=");
        sbBegin.append(this.accountExpiresAt);
        sbBegin.append(", packageCodes=");
        sbBegin.append(this.packageCodes);
        sbBegin.append(", maxScreens=");
        sbBegin.append(this.maxScreens);
        sbBegin.append(", vod=");
        sbBegin.append(this.vod);
        sbBegin.append(", replay=");
        sbBegin.append(this.replay);
        sbBegin.append(", adult=");
        sbBegin.append(this.adult);
        sbBegin.append(", serverTimeMs=");
        sbBegin.append(this.serverTimeMs);
        sbBegin.append(", login=");
        sbBegin.append(this.login);
        sbBegin.append(", franchiseId=");
        sbBegin.append(this.franchiseId);
        sbBegin.append(")");
        return sbBegin.toString();
    }
}
