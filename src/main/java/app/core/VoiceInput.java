package app.core;

/**
 * The search screen's input source besides the on-screen keys (the remote's voice button). The
 * search screen hands it to its key handler and on to SearchKt.type, which reads no member of it
 * here.
 */
public class VoiceInput {
}
