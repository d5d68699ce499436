// Stand-in for the Compose runtime's composition-stack-trace exception (diagnostics, newer than Compose 1.7.7) under its R8 name: attached as a suppressed exception.
package l0;

public final class f_2 extends Exception {
    public final a_2 a;

    public f_2(a_2 trace) {
        super("Composition stack when thrown:\n" + describe(trace), null, false, false);
        this.a = trace;
    }

    private static String describe(a_2 trace) {
        StringBuilder text = new StringBuilder();
        for (Object frame : trace.a) {
            b_2 f = (b_2) frame;
            text.append("\tat group ").append(f.a);
            if (f.b != null) {
                text.append(" (").append(f.b.b).append(')');
            }
            text.append('\n');
        }
        return text.toString();
    }
}
