package app.guide;

/** No sign-in code could be requested (there is no provider to ask). */
public final class CodeResult {
    public static final CodeResult INSTANCE = new CodeResult();

    private CodeResult() {
    }

    @Override
    public String toString() {
        return "CodeResult";
    }
}
