package app.update;

/** Nenhuma versão mais nova no manifesto. */
public final class UpToDate implements UpdateResult {

    public static final UpToDate INSTANCE = new UpToDate();

    private UpToDate() {
    }

    @Override
    public final String toString() {
        return "UpToDate";
    }
}
