// Stand-in for the renderer's pending video frame release control (media3 VideoFrameReleaseControl) under its R8 name.
package r3;

public interface e0_2 {
    void a();
}
