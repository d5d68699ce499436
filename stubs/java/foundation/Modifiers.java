// Stand-in for androidx.compose.foundation.layout.SizeKt's fill element under an invented name: Modifier.fillMaxSize() (R8's q.j1_2.c).
package foundation;

public final class Modifiers {
    /** Modifier.fillMaxSize() */
    public static final q.z_2 fillElement = q.j1_2.c;

    private Modifiers() {
    }
}
