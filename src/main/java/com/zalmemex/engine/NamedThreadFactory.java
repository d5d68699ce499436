package com.zalmemex.engine;

/** TVThreadFactory under the name TVCore and HttpsReserve use: 0 https, 1 https-timer, 2 worker, 3 stats. */
public final class NamedThreadFactory extends TVThreadFactory {
    public NamedThreadFactory(int kind) {
        super(kind);
    }
}
