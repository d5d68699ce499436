package app.update;

/** Nenhuma verificação ou download em andamento. */
public final class UpdateIdle implements UpdateStatus {

    public static final UpdateIdle INSTANCE = new UpdateIdle();

    private UpdateIdle() {
    }

    @Override
    public final String toString() {
        return "UpdateIdle";
    }
}
