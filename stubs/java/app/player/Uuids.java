// Stand-in for androidx.media3.common.C's UUID_NIL under an invented holder (ErrorStateDrmSession's scheme UUID).
package app.player;

import androidx.media3.common.C;
import java.util.UUID;

public final class Uuids {
    /** C.UUID_NIL. */
    public static final UUID uuid = C.UUID_NIL;

    private Uuids() {
    }
}
