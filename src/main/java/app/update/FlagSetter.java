/*
 * Function object that writes one boolean chosen by kind. Kind 0 maps an UpdateState to a copy
 * through copy$default. Kinds 1 and 2 set "autoUpdate" and "relaunchAfterInstall" on a JSONObject,
 * and any other kind sets "pendingUserAction". The JSON cases change the given object in place and
 * return m_2.a.
 */
package app.update;

import org.json.JSONException;
import org.json.JSONObject;

import d8.c_2;
import e8.j_2;
import q7.m_2;

/** Define um flag booleano: no estado (kind 0) ou em um JSONObject. */
public final class FlagSetter implements c_2 {

    public final int kind;
    public final boolean value;

    public FlagSetter(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // The 479 argument is passed to copy$default as is, together with this.value.
                    return UpdateState.copy$default((UpdateState) obj, null, 0L, null, this.value, false, null, false, 479);
                case 1: {
                    JSONObject json = (JSONObject) obj;
                    j_2.e(json, "it");
                    json.put("autoUpdate", this.value);
                    return m_2.a;
                }
                case 2: {
                    JSONObject json = (JSONObject) obj;
                    j_2.e(json, "it");
                    json.put("relaunchAfterInstall", this.value);
                    return m_2.a;
                }
                // A default branch rather than case 3, so kinds 3, 7 or -1 all write
                // pendingUserAction.
                default: {
                    JSONObject json = (JSONObject) obj;
                    j_2.e(json, "it");
                    json.put("pendingUserAction", this.value);
                    return m_2.a;
                }
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Lets a checked exception propagate unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
