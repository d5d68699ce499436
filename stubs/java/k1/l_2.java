// Stand-in for a class of androidx.compose.ui.layout that R8 named k1.l_2; the code only makes an array of it (app.playback.Navigator).
package k1;

public final class l_2 {
    private l_2() {
    }
}
