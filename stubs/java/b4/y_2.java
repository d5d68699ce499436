// Stand-in for the R8 lambda of MediaSourceEventListener.EventDispatcher that sends a load's end: code 0
// loadCompleted, 1 loadCanceled.
package b4;

public final class y_2 implements Runnable {
    private final d0_2 dispatcher;
    private final n_2 info;
    private final s_2 mediaLoadData;
    private final int code;

    public y_2(d0_2 dispatcher, n_2 info, s_2 mediaLoadData, int code) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.mediaLoadData = mediaLoadData;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 0) {
            dispatcher.real.loadCompleted(info.real, mediaLoadData.real);
        } else {
            dispatcher.real.loadCanceled(info.real, mediaLoadData.real);
        }
    }
}
