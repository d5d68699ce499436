// Stand-in for androidx.media3.common.util.ListenerSet.ListenerHolder under its R8 name.
package l3;

import androidx.media3.common.FlagSet;

public final class o_2 {
    /** The listener. */
    public final Object a;
    /** Flags of the events since the last iteration-finished event. */
    public Flags b = new Flags();
    /** Whether an iteration-finished event is pending. */
    public boolean c;
    /** Released: gets no more events. */
    public boolean d;

    public o_2(Object listener) {
        this.a = listener;
    }

    /** FlagSet.Builder under its R8 name: hands on to the real builder; b() is build(). */
    public static final class Flags {
        public final FlagSet.Builder builder = new FlagSet.Builder();

        /** FlagSet.Builder.build. */
        public FlagSet b() {
            return builder.build();
        }
    }
}
