/*
 * Describes one installable app version, with eleven final fields plus a mutable channel. equals
 * compares the eleven constructor fields, hashCode folds the same eleven through TextAppender and
 * y_2 helpers, and toString prints them with Portuguese labels. The channel field takes part in
 * none of the three.
 */
package app.update;

import java.util.List;

import androidx.lifecycle.y_2;
import app.media.Strings;
import app.media.text.TextAppender;
import e8.j_2;

/** Uma versão de app a instalar. */
public final class UpdateApp {

    public final int minSdk;
    public final long size;
    public final long versionCode;
    public final String appName;
    public final String certificate;
    public final List changelog;
    public final String packageName;
    public final List profiles;
    public final String sha256;
    public final String url;
    public final String version;
    /** The update channel ("canal") of the manifest that lists this version; set by ManifestParser. */
    public String channel;

    /**
     * Parameter order differs from field declaration order. Callers pass packageName, version,
     * versionCode, url, sha256, size, certificate, minSdk, changelog, appName and profiles; the
     * lists are stored by reference.
     */
    public UpdateApp(String packageName, String version, long versionCode, String url, String sha256, long size, String certificate, int minSdk, List changelog, String appName, List profiles) {
        this.packageName = packageName;
        this.version = version;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
        this.size = size;
        this.certificate = certificate;
        this.minSdk = minSdk;
        this.changelog = changelog;
        this.appName = appName;
        this.profiles = profiles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateApp)) {
            return false;
        }
        UpdateApp updateApp = (UpdateApp) other;
        if (!j_2.a(this.packageName, updateApp.packageName)) {
            return false;
        }
        if (!j_2.a(this.version, updateApp.version)) {
            return false;
        }
        if (this.versionCode != updateApp.versionCode) {
            return false;
        }
        if (!j_2.a(this.url, updateApp.url)) {
            return false;
        }
        if (!j_2.a(this.sha256, updateApp.sha256)) {
            return false;
        }
        if (this.size != updateApp.size) {
            return false;
        }
        if (!j_2.a(this.certificate, updateApp.certificate)) {
            return false;
        }
        if (this.minSdk != updateApp.minSdk) {
            return false;
        }
        if (!j_2.a(this.changelog, updateApp.changelog)) {
            return false;
        }
        if (!j_2.a(this.appName, updateApp.appName)) {
            return false;
        }
        if (!j_2.a(this.profiles, updateApp.profiles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // packageName and profiles are dereferenced directly, so a null in either throws
        // NullPointerException in hashCode.
        int iHashCode = this.packageName.hashCode() * 31;
        // versionCode and size pass through y_2.t before being added, and each step multiplies by
        // 31, field by field.
        int iMixString = TextAppender.mixString(TextAppender.mixString((y_2.t(this.versionCode) + TextAppender.mixString(iHashCode, 31, this.version)) * 31, 31, this.url), 31, this.sha256);
        return this.profiles.hashCode() + TextAppender.mixString(TextAppender.mixList((TextAppender.mixString((y_2.t(this.size) + iMixString) * 31, 31, this.certificate) + this.minSdk) * 31, 31, this.changelog), 31, this.appName);
    }

    @Override
    public final String toString() {
        return Strings.startBuilder("UpdateApp(pkg=", this.packageName, ", versao=", this.version, ", codigo=").append(this.versionCode)
                .append(", url=").append(this.url).append(", sha256=").append(this.sha256).append(", tamanho=").append(this.size)
                .append(", certificado=").append(this.certificate).append(", minSdk=").append(this.minSdk)
                .append(", novidades=").append(this.changelog).append(", app=").append(this.appName)
                .append(", perfis=").append(this.profiles).append(")").toString();
    }
}
