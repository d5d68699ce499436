/*
 * Loads an installation profile from bytes and reads fields out of its binary form. parse accepts
 * either the raw binary profile or a JSON object that carries it as hex, with optional authority
 * keys and a name. decodeHex turns each hex field into bytes. edges and installationId read fixed
 * offsets and length-prefixed sections through readSectionLength. withAuthorities returns a new
 * instance rather than changing this one.
 */
package com.zalmemex.engine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class InstallationProfile {
    public final byte[] profile;
    public final List<byte[]> authorities;
    public final String name;

    public InstallationProfile(byte[] exportJson, ArrayList<byte[]> authorities, String name) {
        this.profile = exportJson;
        this.authorities = Collections.unmodifiableList(authorities);
        this.name = name;
    }

    public static InstallationProfile parse(byte[] data) throws TVCoreException {
        if (data == null || data.length == 0) throw new TVCoreException(2005);
        int i = 0;
        while (i < data.length && (data[i] == 32 || data[i] == 10 || data[i] == 13 || data[i] == 9)) i++;
        // Input whose first non-blank byte is not '{' is taken as the binary profile itself,
        // copied, with no authorities and an empty name. Input made only of whitespace also lands
        // here.
        if (i >= data.length || data[i] != '{') return new InstallationProfile(data.clone(), new ArrayList<byte[]>(), "");
        String text = new String(data, StandardCharsets.UTF_8);
        Object decoded;
        try {
            JsonParser parser = new JsonParser(text);
            decoded = parser.readValue();
            parser.skipWhitespace();
            // The parser position is compared with the string length in chars. Whitespace after
            // the value is allowed, but any other trailing text is rejected.
            if (parser.pos != text.length()) throw new IllegalArgumentException("trailing data");
        } catch (IllegalArgumentException e) {
            // Every IllegalArgumentException from parsing, including the trailing-data one, is
            // rethrown as TVCoreException 2005 with the cause kept.
            throw new TVCoreException(2005, e);
        }
        if (!(decoded instanceof Map)) throw new TVCoreException(2005);
        @SuppressWarnings("unchecked")
        Map<String, Object> root = (Map<String, Object>) decoded;
        byte[] profile = decodeHex(root.get("profile"));
        if (profile == null || profile.length == 0) throw new TVCoreException(2005);
        ArrayList<byte[]> extras = new ArrayList<byte[]>();
        Object keys = root.get("authorities");
        // authorities may be a JSON object, whose values are used and keys ignored, or an array.
        // Any other type, or no entry at all, adds nothing, but a present entry that is not valid
        // hex fails the whole parse.
        if (keys instanceof Map) {
            for (Object o : ((Map<?, ?>) keys).values()) {
                byte[] key = decodeHex(o);
                if (key == null) throw new TVCoreException(2005);
                extras.add(key);
            }
        } else if (keys instanceof List) {
            for (Object o : (List<?>) keys) {
                byte[] key = decodeHex(o);
                if (key == null) throw new TVCoreException(2005);
                extras.add(key);
            }
        }
        // authority_versions entries are appended after the authorities, under the same hex rule.
        Object versions = root.get("authority_versions");
        if (versions instanceof List) {
            for (Object o : (List<?>) versions) {
                byte[] key = decodeHex(o);
                if (key == null) throw new TVCoreException(2005);
                extras.add(key);
            }
        }
        Object displayName = root.get("name");
        // A missing or non-string name becomes an empty string.
        return new InstallationProfile(profile, extras, displayName instanceof String ? (String) displayName : "");
    }

    public static byte[] decodeHex(Object value) {
        if (!(value instanceof String)) return null;
        String s = (String) value;
        // Odd lengths, non-strings and non-hex characters yield null rather than an exception, and
        // an empty string yields an empty array. Each pair is read as high nibble then low, so
        // "0aFF" gives 0x0a, 0xff.
        if ((s.length() & 1) != 0) return null;
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(i * 2), 16);
            int lo = Character.digit(s.charAt(i * 2 + 1), 16);
            if (hi < 0 || lo < 0) return null;
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    public final int readSectionLength(int offset) {
        if (offset + 2 > profile.length) throw new IndexOutOfBoundsException();
        // Reads a big-endian 16-bit length at offset, so bytes 0x01 0x02 give 258. It then checks
        // that the two length bytes plus that many data bytes fit in the profile.
        int length = ((profile[offset] & 0xff) << 8) | (profile[offset + 1] & 0xff);
        if (offset + 2 + length > profile.length) throw new IndexOutOfBoundsException();
        return length;
    }

    /** Nomes de edge gravados no perfil; lista vazia se o perfil estiver truncado. */
    public List<String> edges() {
        ArrayList<String> out = new ArrayList<String>();
        try {
            // Takes the length stored at offset 17 and adds 51 to reach the next length-prefixed
            // section, then skips that section. Next comes a one-byte count of edge names, each
            // stored as a length-prefixed UTF-8 string.
            int p = readSectionLength(17) + 51;
            p += 2 + readSectionLength(p);
            // A position past the end throws ArrayIndexOutOfBoundsException, a subclass of
            // IndexOutOfBoundsException, so it is caught like the checked reads.
            int count = profile[p++] & 0xff;
            for (int i = 0; i < count; i++) {
                int length = readSectionLength(p);
                out.add(new String(profile, p + 2, length, StandardCharsets.UTF_8));
                p += 2 + length;
            }
        } catch (IndexOutOfBoundsException broken) {
            // Any bounds failure discards the names already read, so the result is all or nothing.
            out.clear();
        }
        return out;
    }

    public String installationId() {
        if (profile.length < 17) return "";
        StringBuilder out = new StringBuilder(32);
        // Bytes 1 through 16 become 32 lowercase hex digits, and byte 0 is left out of the id.
        // Locale.ROOT keeps the formatting independent of the default locale.
        for (int i = 1; i < 17; i++) out.append(String.format(Locale.ROOT, "%02x", profile[i] & 0xff));
        return out.toString();
    }

    public InstallationProfile withAuthorities(List<byte[]> more) {
        ArrayList<byte[]> merged = new ArrayList<byte[]>(authorities);
        // New authorities are cloned, while the existing ones and the profile array are shared
        // with this instance, whose own list is left unchanged. A null element in more throws
        // NullPointerException.
        for (byte[] authority : more) merged.add(authority.clone());
        return new InstallationProfile(profile, merged, name);
    }
}
