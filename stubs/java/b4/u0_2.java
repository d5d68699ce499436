// Stand-in for a media3 BaseMediaSource subclass (the progressive source) under its R8 name.
package b4;

public abstract class u0_2 extends a_2 {
}
