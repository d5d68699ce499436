// Stand-in for the R8 lambda of VideoRendererEventListener.EventDispatcher.renderedFirstFrame: tells the
// dispatcher's listener that the first frame went to the output, at the given render time.
package j4;

public final class f0_2 implements Runnable {
    private final h0_2 dispatcher;
    private final Object output;
    private final long renderTimeMs;

    public f0_2(h0_2 dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        dispatcher.c.onRenderedFirstFrame(output, renderTimeMs);
    }
}
