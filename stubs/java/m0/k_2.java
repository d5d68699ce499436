// Stand-in for androidx.compose.ui.Modifier under its R8 name: a real Modifier; values built by real functions are wrapped.
// (It extends the app's invented Modifier names, app.modifier.UiModifier and modifiers.Modifier, so its values fit those too.)
package m0;

import androidx.compose.ui.Modifier;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface k_2 extends app.modifier.UiModifier {

    /** The real modifier this stands for (itself, unless it wraps one). */
    default Modifier real() {
        return this;
    }

    /** then */
    default k_2 b(Modifier other) {
        return of(then(other));
    }

    /** The real modifier under the R8 type; a k_2 is returned as it is. */
    static k_2 of(Modifier modifier) {
        if (modifier instanceof k_2) {
            return (k_2) modifier;
        }
        if (modifier == Modifier.Companion) {
            return h_2.a;
        }
        return new Of(modifier);
    }

    /** The real modifier to hand to Compose: a wrapper is unwrapped. */
    static Modifier unwrap(Modifier modifier) {
        return modifier instanceof k_2 ? ((k_2) modifier).real() : modifier;
    }

    /** A real modifier (for example a chain from fillMaxWidth or padding) seen as k_2. */
    class Of implements k_2 {
        public final Modifier modifier;

        public Of(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public Modifier real() {
            return modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof k_2 ? Objects.equals(modifier, ((k_2) other).real()) : Objects.equals(modifier, other);
        }

        @Override
        public int hashCode() {
            return modifier.hashCode();
        }

        @Override
        public String toString() {
            return modifier.toString();
        }
    }
}
