/*
 * An immutable record of a brand's settings with no logic of its own. Every field is public and
 * final, set once by the single constructor and never changed, so a new brand means building a new
 * object. Readers take each field as stored, since nothing here checks, defaults or converts a
 * value.
 */
package app.sync2;

import java.util.Map;

/** The platform's brand for this app (MappersKt.toBrand): names, colours, texts, support contacts, backgrounds, policy. */
public final class Brand2 {
    public final boolean unchanged;
    public final long revision;
    public final String franchiseId;
    public final String name;
    public final String logoKey;
    public final String primaryColor;
    public final String backgroundColor;
    public final String accentColor;
    public final String textColor;
    /**
     * A raw Map, so readers must cast its keys and values. The constructor keeps the reference it
     * is given and makes no copy, so changes made later through that map show up here.
     */
    public final Map texts;
    public final String supportEmail;
    public final String supportPhone;
    public final String supportUrl;
    public final String supportWhatsapp;
    public final String bgTvKey;
    public final String bgPhoneKey;
    /**
     * The onlyOnAir flag of this policy can be null, so readers must handle three cases.
     */
    public final BrandPolicy policy;
    public final String logoBackground;
    public final String recordingsTv;
    public final String recordingsPhone;
    public final boolean recordings;
    public final String logoWideKey;

    /**
     * All 22 arguments are positional, and 17 of them are Strings. Swapping two String arguments
     * still compiles and silently puts a value in the wrong field, so check the order against the
     * field list.
     */
    public Brand2(boolean unchanged, long revision, String franchiseId, String name, String logoKey, String primaryColor,
                  String backgroundColor, String accentColor, String textColor, Map texts, String supportEmail,
                  String supportPhone, String supportUrl, String supportWhatsapp, String bgTvKey, String bgPhoneKey,
                  BrandPolicy policy, String logoBackground, String recordingsTv, String recordingsPhone,
                  boolean recordings, String logoWideKey) {
        this.unchanged = unchanged;
        this.revision = revision;
        this.franchiseId = franchiseId;
        this.name = name;
        this.logoKey = logoKey;
        this.primaryColor = primaryColor;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.texts = texts;
        this.supportEmail = supportEmail;
        this.supportPhone = supportPhone;
        this.supportUrl = supportUrl;
        this.supportWhatsapp = supportWhatsapp;
        this.bgTvKey = bgTvKey;
        this.bgPhoneKey = bgPhoneKey;
        this.policy = policy;
        this.logoBackground = logoBackground;
        this.recordingsTv = recordingsTv;
        this.recordingsPhone = recordingsPhone;
        this.recordings = recordings;
        this.logoWideKey = logoWideKey;
    }
}
