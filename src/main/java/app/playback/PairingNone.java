package app.playback;

/** No pairing code is shown. */
public final class PairingNone implements PairingState {
    public static final PairingNone INSTANCE = new PairingNone();

    private PairingNone() {
    }
}
