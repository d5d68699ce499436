package com.zalmemex.engine;

import java.util.Locale;

/**
 * Un aparato emparejado a la cuenta.
 */
public final class PairedDevice {
    // Alfabeto válido de los códigos de emparejamiento.
    private static final String ALPHABET = "ABCDEFGHJKMNPQRSTUVWXYZ23456789";

    public static final int PLATFORM_ANDROID = 1;
    public static final int PLATFORM_IOS = 2;
    public static final int PLATFORM_TIZEN = 3;
    public static final int PLATFORM_WEBOS = 4;

    public final int platform;
    public final String model;

    public PairedDevice(String model, int platform) {
        this.platform = platform;
        this.model = model;
    }

    public String platformName() {
        switch (platform) {
            case PLATFORM_ANDROID:
                return "Android";
            case PLATFORM_IOS:
                return "iOS";
            case PLATFORM_WEBOS:
                return "LG (webOS)";
            case PLATFORM_TIZEN:
                return "Samsung (Tizen)";
            default:
                // Unknown platform codes print their number.
                return "plataforma " + platform;
        }
    }

    /** Decodifica un aparato del mensaje del motor. */
    public static PairedDevice fromBytes(byte[] raw) {
        int platform = 0;
        String model = "";
        ProtoReader reader = new ProtoReader(raw);
        while (reader.hasNext()) {
            // tag >>> 3 drops the protobuf wire-type bits and leaves the field number. Fields that
            // are absent keep platform 0 and model "".
            switch (reader.tag >>> 3) {
                case 1: platform = (int) reader.readLong(); break;
                case 2: model = reader.readString(); break;
                default: reader.skip();
            }
        }
        return new PairedDevice(model, platform);
    }

    /**
     * Normaliza un código tecleado: mayúsculas, sin espacios, guiones ni tabuladores.
     * Devuelve null si hay otros caracteres fuera del alfabeto o si no quedan exactamente 8.
     */
    public static String normalizeCode(String raw) {
        if (raw == null) return null;
        StringBuilder out = new StringBuilder(8);
        // ROOT locale so the result does not depend on the device language (for example a Turkish
        // dotless i).
        String upper = raw.toUpperCase(Locale.ROOT);
        for (int i = 0; i < upper.length(); i++) {
            char c = upper.charAt(i);
            if (c == ' ' || c == '-' || c == '\t') continue;
            if (ALPHABET.indexOf(c) < 0) return null;
            // Checked before appending so the loop stops at the ninth valid character. For
            // example, "abcd-efgh" gives "ABCDEFGH".
            if (out.length() == 8) return null; // más de 8 caracteres = código equivocado
            out.append(c);
        }
        // Fewer than 8 characters, including empty input, returns null.
        if (out.length() != 8) return null;
        return out.toString();
    }

    @Override public String toString() {
        return platformName() + (model.isEmpty() ? "" : " " + model);
    }
}
