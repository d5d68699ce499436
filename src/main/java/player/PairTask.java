/*
 * run is the body of a pairing thread: Pairing.awaitPairing drives a StreamController over core
 * until it yields a grant, core.resumePaired turns that grant into a Session, and core.deliver
 * hands the session to callback in a CallbackTask of kind 2. Each failure goes to core.fail as a
 * TVCoreException. However run ends, finally marks wait done and removes it from
 * core.pairingWaits.
 */
package player;

import com.zalmemex.engine.Callback;
import com.zalmemex.engine.CallbackTask;
import com.zalmemex.engine.Pairing;
import com.zalmemex.engine.PairingCode;
import com.zalmemex.engine.PairingGrant;
import com.zalmemex.engine.PairingWait;
import com.zalmemex.engine.ProtocolException;
import com.zalmemex.engine.Session;
import com.zalmemex.engine.StreamController;
import com.zalmemex.engine.TVCore;
import com.zalmemex.engine.TVCoreException;

/**
 * Runs TVCore.pairWait on its own thread: waits until a phone approves code, resumes the session
 * with the grant and answers callback with it. A cancelled wait answers nothing.
 */
public final class PairTask implements Runnable {
    public final TVCore core;
    public final PairingCode code;
    public final PairingWait wait;
    public final Callback callback;
    public final int kind;

    public PairTask(TVCore core, PairingCode code, PairingWait wait, Callback callback, int kind) {
        this.core = core;
        this.code = code;
        this.wait = wait;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            PairingGrant grant = Pairing.awaitPairing(new StreamController(core, false), code, wait, callback);
            // A null grant ends the run without any answer.
            if (grant == null || wait.isCancelled()) {
                return;
            }
            Session session = core.resumePaired(grant);
            // Cancellation is checked again because it can happen during resumePaired; with a null
            // callback the session is resumed but not delivered.
            if (!wait.isCancelled() && callback != null) {
                core.deliver(new CallbackTask(2, callback, session));
            }
        } catch (TVCoreException e) {
            // A TVCoreException is passed on as is, a ProtocolException is wrapped with code 2009,
            // and any other RuntimeException with code 99.
            if (!wait.isCancelled()) core.fail(callback, e);
        } catch (ProtocolException e) {
            if (!wait.isCancelled()) core.fail(callback, new TVCoreException(2009, e));
        } catch (RuntimeException e) {
            if (!wait.isCancelled()) core.fail(callback, new TVCoreException(99, e));
        } finally {
            wait.done = true;
            core.pairingWaits.remove(wait);
        }
    }
}
