package app.playback;

/** What the pairing panel shows: no code yet (PairingNone) or the code to confirm on the phone (PairingCodeShown). */
public interface PairingState {
}
