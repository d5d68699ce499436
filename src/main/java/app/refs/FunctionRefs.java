package app.refs;

/**
 * The reference R8 reads before the dialog card's event image lookup (ProgramRow): a Ref.ObjectRef holder, whose
 * value nothing reads; the read only initialises this class.
 */
public final class FunctionRefs {
    public static final e8.s_2 programRef = new e8.s_2();

    private FunctionRefs() {
    }
}
