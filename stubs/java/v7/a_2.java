// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (COROUTINE_SUSPENDED) under its R8 name.
package v7;

public final class a_2 {
    /** The real COROUTINE_SUSPENDED marker, so identity checks against the library's value hold. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
