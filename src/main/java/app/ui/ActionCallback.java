package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A player control button's click: hands the button's action name on to onAction (which
 * PlaybackController.onAction dispatches). kind picks the button: 4 and 11 mini guide, 5 and 1 praça,
 * 2 tracks, 3 report, 6 restart, 7 rewind, 8 play/pause, 9 forward, 10 live.
 */
public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function1 onAction;

    public ActionCallback(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        String action;
        switch (this.kind) {
            case 4:
            case 11:
                action = "mini";
                break;
            case 1:
            case 5:
                action = "praca";
                break;
            case 2:
                action = "tracks";
                break;
            case 3:
                action = "report";
                break;
            case 6:
                action = "restart";
                break;
            case 7:
                action = "rw";
                break;
            case 8:
                action = "pp";
                break;
            case 9:
                action = "ff";
                break;
            default:
                action = "live";
                break;
        }
        this.onAction.invoke(action);
        return kotlin.Unit.INSTANCE;
    }
}
