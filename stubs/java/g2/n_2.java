// Stand-in for the Function0 lambda type of androidx.compose.ui.text.style's takeOrElse(block) under its R8 name:
// b() gives the fallback value.
package g2;

public interface n_2 extends d8.a_2 {
}
