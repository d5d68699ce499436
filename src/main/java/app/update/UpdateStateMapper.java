package app.update;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import d8.c_2;
import kotlin.Unit;

/**
 * Transições do UpdateState sem argumento: 0 idle, 1 checking (clears the offer and the error),
 * 2 failed. Kind 23 is the semantics block of a screen section: it makes it a traversal group.
 */
public final class UpdateStateMapper implements c_2 {

    public final int kind;

    public UpdateStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                return UpdateState.copy$default((UpdateState) obj, null, 0L, UpdateIdle.INSTANCE, false, false, null, false, 495);
            case 1:
                return UpdateState.copy$default((UpdateState) obj, null, 0L, UpdateChecking.INSTANCE, false, false, null, false, 363);
            case 2:
                return UpdateState.copy$default((UpdateState) obj, null, 0L, UpdateFailed.INSTANCE, false, false, null, false, 495);
            default:
                SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) obj, true);
                return Unit.INSTANCE;
        }
    }
}
