package com.zalmemex.engine;

/**
 * An engine failure with an int code. The natives throw it with the code alone (constructor
 * TVCoreException(int)), so everything else is derived from the code:
 * <ul>
 * <li>below 1000: the native engine's own codes, described by NativeEngine.strerror (1 no route
 * to the platform, 11 invalid argument, 19 superseded by a newer request, 20 timed out, 35 not
 * supported by this engine, 99 internal error);</li>
 * <li>1000 + N: the platform refused the request with remote code N (1 ticket refused, 3 not
 * served, 7 broker busy, 8 ticket expired, 9 session ended, 10 unsupported, 12 broker
 * unavailable, ...);</li>
 * <li>2002 to 2010: failures found by the SDK itself (see {@link #describe}).</li>
 * </ul>
 */
public class TVCoreException extends Exception {
    private final int code;

    public TVCoreException(int code) {
        super(describe(code) + " (" + code + ")");
        this.code = code;
    }

    public TVCoreException(int code, Throwable cause) {
        super(describe(code) + " (" + code + ")", cause);
        this.code = code;
    }

    public int code() {
        return code;
    }

    /** The text of {@link #describe} for this code. */
    public String reason() {
        return describe(code);
    }

    /** True for a refusal by the platform (codes 1000 to 1999). */
    public boolean isRemote() {
        return code >= 1000 && code < 2000;
    }

    /** The platform's own code, or 0 when the failure is not remote. */
    public int remoteCode() {
        return isRemote() ? code - 1000 : 0;
    }

    /**
     * Whether trying again may succeed: no route or a timeout, and on the platform's side a busy
     * broker (7), an unavailable service (12) or a rate limit (14).
     */
    public boolean isTransient() {
        if (isRemote()) {
            int remote = code - 1000;
            return remote == 7 || remote == 12 || remote == 14;
        }
        return code == 1 || code == 20;
    }

    public static String describe(int code) {
        switch (code) {
            case 2002: return "no stored credential";
            case 2003: return "engine closed";
            case 2004: return "no session ticket";
            case 2005: return "invalid installation profile";
            case 2006: return "no network";
            case 2007: return "request cancelled";
            case 2008: return "not supported";
            case 2009: return "malformed reply";
            case 2010: return "broker failure";
            default: break;
        }
        if (code >= 1000 && code < 2000) {
            switch (code - 1000) {
                case 1: return "ticket refused";
                case 2: return "wrong user or password";
                case 3: return "not served";
                case 4: return "not found";
                case 5: return "not entitled";
                case 6: return "too many screens";
                case 7: return "broker busy";
                case 8: return "ticket expired";
                case 9: return "session ended";
                case 10: return "unsupported";
                case 11: return "code unknown or expired";
                case 12: return "service unavailable";
                case 13: return "pairing refused";
                case 14: return "rate limited";
                default: return "platform error " + (code - 1000);
            }
        }
        if (code > 0 && code < 1000 && NativeEngine.loaded) {
            try {
                String text = NativeEngine.strerror(code);
                if (text != null) return text;
            } catch (Throwable ignored) {
                // The library is loaded but does not answer: fall back to the plain number.
            }
        }
        switch (code) {
            case 1: return "no route to the platform";
            case 11: return "invalid argument";
            case 19: return "superseded";
            case 20: return "timed out";
            case 35: return "not supported by the engine";
            case 99: return "internal error";
            default: return "engine error " + code;
        }
    }
}
