/*
 * Holds the signals the engine decides on: the installed, downloaded and prompted version codes,
 * the available version, SDK, TV flag, auto mode, watching and foreground state, idle time and
 * install permission. It is a pure value type whose equals compares all eleven fields and whose
 * hashCode combines them in the same order.
 */
package app.update;

import e8.j_2;

/** Todos os sinais que o motor usa para decidir a ação. */
public final class UpdateInputs {

    /**
     * May be null: hashCode adds 0 for it, and equals compares it through j_2.a.
     */
    public final UpdateApp available;
    public final boolean auto;
    public final boolean canInstallPackages;
    public final boolean foreground;
    public final long idleMs;
    public final long installedCode;
    public final boolean isTv;
    public final long promptedCode;
    public final int sdk;
    public final boolean watching;
    /**
     * Boxed, so it can be null; a null hashes as 0.
     */
    public final Long downloadedCode;

    /**
     * Argument order differs from field order. installedCode, idleMs and promptedCode are all
     * long, so mixing up their positions compiles without error; follow the constructor's
     * sequence.
     */
    public UpdateInputs(long installedCode, UpdateApp available, Long downloadedCode, boolean auto, int sdk, boolean watching, boolean foreground, long idleMs, long promptedCode, boolean canInstallPackages, boolean isTv) {
        this.installedCode = installedCode;
        this.available = available;
        this.downloadedCode = downloadedCode;
        this.auto = auto;
        this.sdk = sdk;
        this.watching = watching;
        this.foreground = foreground;
        this.idleMs = idleMs;
        this.promptedCode = promptedCode;
        this.canInstallPackages = canInstallPackages;
        this.isTv = isTv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UpdateInputs)) {
                return false;
            }
            UpdateInputs updateInputs = (UpdateInputs) other;
            // A single combined test in which any differing field makes equals false; object
            // fields use j_2.a, and primitives use !=.
            if (this.installedCode != updateInputs.installedCode || !j_2.a(this.available, updateInputs.available) || !j_2.a(this.downloadedCode, updateInputs.downloadedCode) || this.auto != updateInputs.auto || this.sdk != updateInputs.sdk || this.watching != updateInputs.watching || this.foreground != updateInputs.foreground || this.idleMs != updateInputs.idleMs || this.promptedCode != updateInputs.promptedCode || this.canInstallPackages != updateInputs.canInstallPackages || this.isTv != updateInputs.isTv) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long installed = this.installedCode;
        // Longs are folded as (int)(v ^ (v >>> 32)), the same as Long.hashCode: 1L gives 1, and 1L
        // << 32 also gives 1.
        int iHashCode = ((int) (installed ^ (installed >>> 32))) * 31;
        UpdateApp updateApp = this.available;
        int iHashCode2 = (iHashCode + (updateApp == null ? 0 : updateApp.hashCode())) * 31;
        Long downloaded = this.downloadedCode;
        // Booleans contribute 1231 for true and 1237 for false, matching Boolean.hashCode.
        int iHashCode3 = (((iHashCode2 + (downloaded != null ? downloaded.hashCode() : 0)) * 31) + (this.auto ? 1231 : 1237)) * 31;
        int sdk = this.sdk;
        int i2 = (((iHashCode3 + sdk) * 31) + (this.watching ? 1231 : 1237)) * 31;
        int i3 = this.foreground ? 1231 : 1237;
        long idle = this.idleMs;
        int i4 = (((i2 + i3) * 31) + ((int) (idle ^ (idle >>> 32)))) * 31;
        long prompted = this.promptedCode;
        int i5 = (((i4 + ((int) (prompted ^ (prompted >>> 32)))) * 31) + (this.canInstallPackages ? 1231 : 1237)) * 31;
        // The last field is added without a trailing multiply by 31.
        return i5 + (this.isTv ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "UpdateInputs(installedCode=" + this.installedCode + ", available=" + this.available + ", downloadedCode="
                + this.downloadedCode + ", auto=" + this.auto + ", sdk=" + this.sdk + ", watching=" + this.watching
                + ", foreground=" + this.foreground + ", idleMs=" + this.idleMs + ", promptedCode=" + this.promptedCode
                + ", canInstallPackages=" + this.canInstallPackages + ", isTv=" + this.isTv + ")";
    }
}
