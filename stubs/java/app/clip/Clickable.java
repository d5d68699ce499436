// Stand-in for androidx.compose.ui.draw.ClipKt under another invented name: clip.Clips.
package app.clip;

public class Clickable extends clip.Clips {
    protected Clickable() {
    }
}
