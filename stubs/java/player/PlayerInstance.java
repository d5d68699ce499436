// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl's constructor under an invented name: the player
// instance (r3.b0_2) over the real ExoPlayer that the builder builds.
package player;

public class PlayerInstance extends r3.b0_2 {
    public PlayerInstance(PlayerBuilder builder) {
        super(builder.build());
    }
}
