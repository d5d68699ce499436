// Stand-in for androidx.media3.exoplayer.DefaultLoadControl under an invented name: the player factory
// casts its r3.g_2 (DefaultLoadControl) to this, so r3.g_2 is one; as a LoadControl it is r3.l0_2 (app.session.SessionConfig).
package player;

public interface RenderConfig extends app.session.SessionConfig {
}
