package com.zalmemex.engine;

import androidx.media3.common.Player;

/**
 * The speed controller's listener on the player: when the player stops playing, the samples so
 * far are dropped, so the mean is measured afresh once it plays again.
 */
public final class PlayerListener implements Player.Listener {
    public final PlaybackSpeedController owner;

    public PlayerListener(PlaybackSpeedController owner) {
        this.owner = owner;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (!isPlaying) {
            SpeedSamples samples = owner.samples;
            samples.count = 0;
            samples.index = 0;
            samples.sum = 0;
        }
    }
}
