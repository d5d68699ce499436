// Stand-in for kotlinx.coroutines.BuildersKt.launch under an invented name; the one class is app.tvguide.CoroutineLauncher.
package app.tvguide;

public class Launcher extends CoroutineLauncher {
}
