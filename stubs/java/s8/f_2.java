// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation under its R8 name: holds a real one (the class is final);
// n is its dispatcher, p its _state, m its resumeMode.
package s8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class f_2 implements Runnable {
    public final DispatchedContinuation<?> real;

    public f_2(DispatchedContinuation<?> real) {
        this.real = real;
    }

    /** dispatcher, under R8's dispatcher type (Kotlin reads it as n). */
    public n8.p_2 getN() {
        CoroutineDispatcher dispatcher = real.dispatcher;
        return dispatcher instanceof n8.p_2 ? (n8.p_2) dispatcher : new n8.p_2(dispatcher) {
        };
    }

    /** _state (Kotlin reads and writes it as p). */
    public Object getP() {
        return real._state;
    }

    public void setP(Object state) {
        real._state = state;
    }

    /** resumeMode (Kotlin reads and writes it as m). */
    public int getM() {
        return real.resumeMode;
    }

    public void setM(int mode) {
        real.resumeMode = mode;
    }

    @Override
    public void run() {
        real.run();
    }

    /** handleFatalException(exception, null). */
    public void h(Throwable exception) {
        real.handleFatalException$kotlinx_coroutines_core(exception, null);
    }
}
