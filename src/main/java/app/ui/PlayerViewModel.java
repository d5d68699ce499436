package app.ui;

import app.channels.PlayerEffect;
import app.playback.AppController;

/** The player screen's controller; the effect it last dispatched is state the screen reads. */
public class PlayerViewModel extends ControllerRef {
    public final w.j1_2 effect;

    public PlayerViewModel(AppController app, w.a1_2 holder, kotlinx.coroutines.CoroutineScope scope) {
        super(app, holder, scope);
        this.effect = w.q_2.v(PlayerEffect.IDLE);
    }

    @Override
    public void dispatch(PlayerEffect effect) {
        this.effect.setValue(effect);
    }
}
