// Stand-in for androidx.compose.runtime.saveable.Saver under its R8 name: a real Saver.
package a2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public interface d_2 extends Saver<Object, Object> {

    /** A real Saver seen as d_2 (one already is). */
    static d_2 of(Saver<?, ?> saver) {
        if (saver instanceof d_2) {
            return (d_2) saver;
        }
        @SuppressWarnings("unchecked")
        Saver<Object, Object> real = (Saver<Object, Object>) saver;
        return new d_2() {
            @Override
            public Object save(SaverScope scope, Object value) {
                return real.save(scope, value);
            }

            @Override
            public Object restore(Object value) {
                return real.restore(value);
            }
        };
    }
}
