package app.playback;

/** The pairing code the directory gave, shown until a phone confirms it. */
public final class PairingCodeShown implements PairingState {
    public final String code;

    public PairingCodeShown(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PairingCodeShown && code.equals(((PairingCodeShown) other).code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
