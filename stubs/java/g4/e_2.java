// Stand-in for the holder of the unset bandwidth meter that the preload source refuses, under its R8 name.
package g4;

public final class e_2 {
    /** No bandwidth meter. */
    public static final h_2 c = null;
}
