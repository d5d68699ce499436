/*
 * Immutable bundle of an app's branding and support settings: a name, a logo key, four color
 * strings, a map of texts and four support contacts. Equality compares all eleven fields with
 * null-tolerant checks, the hash combines them in the same order, and toString prints every field
 * under the label PApp.
 */
package app.sync2;

import app.media.Strings;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.media.text.TextAppender;

public final class AppConfig {

    public final String name;
    public final String logoKey;
    public final String primaryColor;
    public final String backgroundColor;
    public final String accentColor;
    public final String textColor;
    public final Map texts;
    public final String supportEmail;
    public final String supportPhone;
    public final String supportUrl;
    public final String supportWhatsapp;

    /**
     * Only texts is checked for null; the ten string arguments are stored as given, in the order
     * the fields are declared.
     */
    public AppConfig(String str, String str2, String str3, String str4, String str5, String str6, Map map, String str7, String str8, String str9, String str10) {
        Intrinsics.checkNotNullParameter(map, "texts");
        this.name = str;
        this.logoKey = str2;
        this.primaryColor = str3;
        this.backgroundColor = str4;
        this.accentColor = str5;
        this.textColor = str6;
        this.texts = map;
        this.supportEmail = str7;
        this.supportPhone = str8;
        this.supportUrl = str9;
        this.supportWhatsapp = str10;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, so each field is compared without a prior
        // null check, and the first mismatch ends the comparison.
        if (!Intrinsics.areEqual(this.name, appConfig.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoKey, appConfig.logoKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryColor, appConfig.primaryColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, appConfig.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accentColor, appConfig.accentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, appConfig.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.texts, appConfig.texts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportEmail, appConfig.supportEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportPhone, appConfig.supportPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportUrl, appConfig.supportUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportWhatsapp, appConfig.supportWhatsapp)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains the fields through TextAppender.mix with multiplier 31 in the order equals uses,
        // starting from name's hash; texts enters through its own hashCode between textColor and
        // supportEmail, and supportWhatsapp's hash is added last.
        return this.supportWhatsapp.hashCode() + TextAppender.mix(TextAppender.mix(TextAppender.mix((this.texts.hashCode() + TextAppender.mix(TextAppender.mix(TextAppender.mix(TextAppender.mix(TextAppender.mix(this.name.hashCode() * 31, 31, this.logoKey), 31, this.primaryColor), 31, this.backgroundColor), 31, this.accentColor), 31, this.textColor)) * 31, 31, this.supportEmail), 31, this.supportPhone), 31, this.supportUrl);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the text in pieces through the Strings helpers; texts is appended through the
        // map's own toString.
        StringBuilder sbConcatStart = Strings.concatStart("PApp(name=", this.name, ", logoKey=", this.logoKey, ", primaryColor=");
        Strings.appendPairs(sbConcatStart, this.primaryColor, ", backgroundColor=", this.backgroundColor, ", accentColor=");
        Strings.appendPairs(sbConcatStart, this.accentColor, ", textColor=", this.textColor, ", texts=");
        sbConcatStart.append(this.texts);
        sbConcatStart.append(", supportEmail=");
        sbConcatStart.append(this.supportEmail);
        sbConcatStart.append(", supportPhone=");
        Strings.appendPairs(sbConcatStart, this.supportPhone, ", supportUrl=", this.supportUrl, ", supportWhatsapp=");
        return Strings.appendTail(sbConcatStart, this.supportWhatsapp, ")");
    }
}
