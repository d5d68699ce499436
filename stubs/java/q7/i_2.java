// Stand-in for kotlin.Result's static part under its R8 name: a is Result.exceptionOrNull on a boxed result value.
package q7;

import kotlin.Result;

public final class i_2 {
    private i_2() {
    }

    /** Result.exceptionOrNull: the exception of a kotlin.Result.Failure value, else null. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
