// Stand-in for the R8 lambda of MediaSourceEventListener.EventDispatcher that sends loadStarted (code 2);
// media3 1.5.1's listener has no retry count, so it is kept here only.
package b4;

public final class k0_2 implements Runnable {
    private final d0_2 dispatcher;
    private final n_2 info;
    private final s_2 mediaLoadData;
    public final int retryCount;

    public k0_2(d0_2 dispatcher, n_2 info, s_2 mediaLoadData, int retryCount, int code) {
        this.dispatcher = dispatcher;
        this.info = info;
        this.mediaLoadData = mediaLoadData;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        dispatcher.real.loadStarted(info.real, mediaLoadData.real);
    }
}
