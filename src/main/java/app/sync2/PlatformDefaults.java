/*
 * Immutable description of this device's platform settings: account PIN, app version, broker and
 * entry details, plus a device type, name and model fixed by the constructor. Equality and hashing
 * cover all nine fields in the same order, and toString prints each of them.
 */
package app.sync2;

import app.media.Strings;
import app.playback.DeviceType;
import kotlin.jvm.internal.Intrinsics;
import app.media.text.TextAppender;

public final class PlatformDefaults {

    public final String accountPin;

    public final String appVersion;

    public final String broker;
    public final String entryCode;
    public final DeviceType kind;
    public final String deviceName;
    public final String entryName;
    public final String deviceModel;

    public final String entryFranchiseId;

    /* Set bits in i select the default value of the matching argument. */
    public PlatformDefaults(String accountPin, String appVersion, String str3, String str4, String str5, String str6, int i) {
        // Bit 1 sets accountPin to "0000" and bit 8 sets appVersion to the empty string; bits
        // 0x20, 0x40, 0x80 and 0x100 empty broker, entryCode, entryName and entryFranchiseId. For
        // example i = 0x21 keeps the given appVersion but uses "0000" and an empty broker. Bits 2,
        // 4 and 0x10 have no effect.
        if ((i & 1) != 0) {
            accountPin = "0000";
        }
        if ((i & 8) != 0) {
            appVersion = "";
        }
        // Checked after defaults apply, so a null appVersion passes only when bit 8 is set.
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        str3 = (i & 0x20) != 0 ? "" : str3;
        str4 = (i & 0x40) != 0 ? "" : str4;
        str5 = (i & 0x80) != 0 ? "" : str5;
        str6 = (i & 0x100) != 0 ? "" : str6;
        this.accountPin = accountPin;
        // These three values ignore the arguments, so every instance has kind Tv, the same device
        // name and an empty model.
        this.kind = DeviceType.Tv;
        this.deviceName = "TV da sala";
        this.appVersion = appVersion;
        this.deviceModel = "";
        this.broker = str3;
        this.entryCode = str4;
        this.entryName = str5;
        this.entryFranchiseId = str6;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformDefaults)) {
            return false;
        }
        PlatformDefaults platformDefaults = (PlatformDefaults) obj;
        if (!Intrinsics.areEqual(this.accountPin, platformDefaults.accountPin)) {
            return false;
        }
        if (this.kind != platformDefaults.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, platformDefaults.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, platformDefaults.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceModel, platformDefaults.deviceModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.broker, platformDefaults.broker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryCode, platformDefaults.entryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryName, platformDefaults.entryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryFranchiseId, platformDefaults.entryFranchiseId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from accountPin and kind, then chains the remaining strings through
        // TextAppender.mix with multiplier 31 in equals order, adding entryFranchiseId's hash
        // last.
        return this.entryFranchiseId.hashCode() + TextAppender.mix(TextAppender.mix(TextAppender.mix(TextAppender.mix(TextAppender.mix(TextAppender.mix((this.kind.hashCode() + (this.accountPin.hashCode() * 31)) * 31, 31, this.deviceName), 31, this.appVersion), 31, this.deviceModel), 31, this.broker), 31, this.entryCode), 31, this.entryName);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlatformDefaults(accountPin=");
        sb.append(this.accountPin);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", deviceName=");
        Strings.appendPairs(sb, this.deviceName, ", appVersion=", this.appVersion, ", deviceModel=");
        Strings.appendPairs(sb, this.deviceModel, ", broker=", this.broker, ", entryCode=");
        Strings.appendPairs(sb, this.entryCode, ", entryName=", this.entryName, ", entryFranchiseId=");
        return Strings.appendTail(sb, this.entryFranchiseId, ")");
    }
}
