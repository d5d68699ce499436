// Stand-in for the resume task that kotlinx.coroutines.android.HandlerContext posts (a Runnable) under its R8 name.
package o8;

public interface c_2 extends Runnable {
}
