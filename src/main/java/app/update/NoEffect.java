package app.update;

/** The check found something (or ran in the background): nothing to tell. */
public final class NoEffect implements UpdateEffect {

    public static final NoEffect INSTANCE = new NoEffect();

    private NoEffect() {
    }

    @Override
    public final String toString() {
        return "NoEffect";
    }
}
