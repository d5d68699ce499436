// Stand-in for androidx.compose.runtime.RememberManager under its R8 name.
package g0;

public interface n_2 extends androidx.compose.runtime.RememberManager {
}
