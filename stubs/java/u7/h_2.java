// Stand-in for kotlin.coroutines.CoroutineContext under its R8 name: get is d, plus is u.
package u7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {
    /** get(key) under its R8 name. */
    default CoroutineContext.Element d(CoroutineContext.Key key) {
        return get(key);
    }

    /** plus(context) under its R8 name. */
    default CoroutineContext u(CoroutineContext context) {
        return plus(context);
    }

    /** A real context under this name: the context itself if it already is one, else a view that hands every call on to it. */
    static h_2 of(CoroutineContext context) {
        return context instanceof h_2 ? (h_2) context : new View(context);
    }

    /** A real context seen under this name. */
    final class View implements h_2 {
        public final CoroutineContext real;

        View(CoroutineContext real) {
            this.real = real;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return real.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return real.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return real.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof View ? real.equals(((View) other).real) : real.equals(other);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
