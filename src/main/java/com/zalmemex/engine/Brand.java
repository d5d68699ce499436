/*
 * Holds brand configuration in final fields, built from a positional string array plus named
 * extras. Identity, colours, support contacts and background keys are copied from fixed array
 * slots. The texts map is exposed only through a read-only view.
 */
package com.zalmemex.engine;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Brand {
    public final boolean unchanged;
    public final long revision;
    public final String franchiseId;
    public final String name;
    public final String logoKey;
    public final String primaryColor;
    public final String backgroundColor;
    public final String accentColor;
    public final String textColor;
    public final Map<String, String> texts;
    public final String supportEmail;
    public final String supportPhone;
    public final String supportUrl;
    public final String supportWhatsapp;
    public final String bgTvKey;
    public final String bgPhoneKey;
    /**
     * Boxed, so it can be null, unlike the primitive recordings flag.
     */
    public final Boolean onlyOnAir;
    public final String regionMode;
    public final String parentalMax;
    public final String audioLang;
    public final String logoBackground;
    public final String recordingsTv;
    public final String recordingsPhone;
    public final boolean recordings;
    public final String logoWideKey;

    /** b : champs positionnels ; les indices 0 à 2 et 10 ne sont pas lus ici. */
    public Brand(boolean unchanged, long revision, String[] b, LinkedHashMap<String, String> texts,
          Boolean onlyOnAir, String regionMode, String parentalMax, String audioLang,
          String logoBackground, String recordingsTv, String recordingsPhone, boolean recordings,
          String logoWideKey) {
        this.unchanged = unchanged;
        this.revision = revision;
        // The array must have at least 17 entries, since slot 16 is read; slots 3 to 9 supply
        // identity and colours.
        this.franchiseId = b[3];
        this.name = b[4];
        this.logoKey = b[5];
        this.primaryColor = b[6];
        this.backgroundColor = b[7];
        this.accentColor = b[8];
        this.textColor = b[9];
        // This is a view over the caller's map, not a copy, so later changes to that map show
        // through; a null map throws.
        this.texts = Collections.unmodifiableMap(texts);
        // Slot 10 is skipped; slots 11 to 16 supply support contacts and background keys.
        this.supportEmail = b[11];
        this.supportPhone = b[12];
        this.supportUrl = b[13];
        this.supportWhatsapp = b[14];
        this.bgTvKey = b[15];
        this.bgPhoneKey = b[16];
        this.onlyOnAir = onlyOnAir;
        this.regionMode = regionMode;
        this.parentalMax = parentalMax;
        this.audioLang = audioLang;
        this.logoBackground = logoBackground;
        this.recordingsTv = recordingsTv;
        this.recordingsPhone = recordingsPhone;
        this.recordings = recordings;
        this.logoWideKey = logoWideKey;
    }
}
