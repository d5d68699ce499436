package com.zalmemex.engine;

/**
 * Datos de un vínculo de emparejamiento: plataforma y modelo del aparato, código y caducidad.
 */
public final class PairLinkInfo {
    /** Longitud del código que se muestra agrupado en 4+4. */
    private static final int CODE_LENGTH = 8;
    /** Código con un espacio en medio si tiene 8 caracteres, p. ej. {@code "ABCD EFGH"}. */
    public final String display;
    /** Caducidad en milisegundos. */
    public final long expiresAtMs;

    /**
     * Code and model must not be null: length() and toString dereference them. Seconds become
     * milliseconds, for example 1_700_000_000 → 1_700_000_000_000.
     */
    public PairLinkInfo(long expiresAtSec, String model, String code, int platform) {
        this.platform = platform;
        this.model = model;
        this.code = code;
        // "ABCDEFGH" becomes "ABCD EFGH". Any other length is shown unchanged.
        this.display = code.length() == CODE_LENGTH
                ? code.substring(0, 4) + " " + code.substring(4)
                : code;
        this.expiresAtMs = expiresAtSec * 1000L;
    }

    /**
     * Token de vínculo: 22 caracteres de {@code A-Za-z0-9-_}.
     */
    public static boolean validToken(String value) {
        if (value == null || value.length() != 22) return false;
        for (int i = 0; i < 22; i++) {
            char c = value.charAt(i);
            // The URL-safe base64 alphabet, so the token needs no escaping in a URL.
            boolean safe = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')
                    || (c >= '0' && c <= '9') || c == '-' || c == '_';
            if (!safe) return false;
        }
        return true;
    }

    public final int platform;
    public final String model;

    public final String code;

    public String display() {
        return display;
    }

    public String platformName() {
        // Delegates so both classes print the same platform names.
        return new PairedDevice(model, platform).platformName();
    }

    /** Plataforma, modelo y código en una línea. */
    @Override public String toString() {
        return platformName() + (model.isEmpty() ? "" : " " + model) + " " + display;
    }
}
