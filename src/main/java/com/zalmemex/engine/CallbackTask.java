/*
 * Runs one deferred callback chosen by kind. Kind 0 renews the grant of a direct VOD playback.
 * Kinds 1 to 5 pass arg to a Callback or TVListener method. Any other kind resubmits arg as a task
 * to the core's worker pool. The casts of target and arg depend on kind, so each constructor call
 * must pair its kind with matching types.
 */
package com.zalmemex.engine;

import java.util.concurrent.RejectedExecutionException;

public final class CallbackTask implements Runnable {
  public final int kind;
  public final Object target;
  public final Object arg;

  @Override // java.lang.Runnable
  public final void run() {
    switch (this.kind) {
      case 0: {
        VodPlayback vodPlayback = (VodPlayback) this.target;
        StreamController callbacks = (StreamController) this.arg;
        // Renewal is skipped once the playback is closed or already has a failure, and nothing is
        // reported in that case.
        if (!vodPlayback.isClosed() && vodPlayback.failure() == null) {
          try {
            byte[] assetIdRequest = PlaybackGrant.encodeRequest(vodPlayback.assetId, callbacks.core.ticket());
            // Closure is checked after the request is encoded and before the engine call. A core
            // closed in between ends in the TVCoreException branch below with code 2003.
            if (callbacks.core.closed) {
              throw new TVCoreException(2003);
            }
            PlaybackGrant grant = PlaybackGrant.fromBytes(callbacks.core.callEngine(1028, assetIdRequest));
            // The count rises only after the grant has parsed, so a malformed or refused renewal
            // leaves it unchanged.
            vodPlayback.renewCount++;
            if (grant.renewTicket) {
              TVCore tvCore = callbacks.core;
              try {
                // A rejected submission is ignored, so the ticket refresh is dropped when the pool
                // no longer accepts work.
                tvCore.workerPool.submit(new EngineRunnable(tvCore, 1), false);
              } catch (RejectedExecutionException ignored) {
              }
            }
          } catch (ProtocolException e) {
            TVCore tvCore = callbacks.core;
            tvCore.log("direct " + vodPlayback.assetId + ": malformed grant on renewal");
          } catch (TVCoreException error) {
            // Only remote, non-transient errors end the playback. Local or transient ones are only
            // logged.
            if (error.isRemote() && !error.isTransient()) {
              callbacks.core.log("direct " + vodPlayback.assetId + ": the platform refused the renewal: " + error.reason() + " (" + error.code() + ")");
              int remoteCode = error.remoteCode();
              if (remoteCode == 1 || remoteCode == 8 || remoteCode == 9) {
                callbacks.core.onTicketRefused("vod direct", remoteCode);
              }
              // The first recorded error wins. A later refusal, or one after stop, still reaches
              // notifyError but neither replaces the error nor calls the listener again.
              if (vodPlayback.error == null && !vodPlayback.stopped) {
                vodPlayback.error = error;
                VodPlayback.FailureListener listener = vodPlayback.failureListener;
                if (listener != null) {
                  vodPlayback.callbacks.core.deliver(new FailureTask(listener, error, 1));
                }
                vodPlayback.shutdown();
              }
              callbacks.core.notifyError(error, "vod");
            } else {
              callbacks.core.log("direct " + vodPlayback.assetId + ": renewal failed (" + error.reason() + "), next in " + 60 + " s");
            }
          }
        }
        break;
      }
      case 1:
        ((Callback) this.target).onError((TVCoreException) this.arg);
        break;
      case 2:
        ((Callback) this.target).onSuccess((Session) this.arg);
        break;
      case 3:
        ((TVListener) this.target).onStats((Stats) this.arg);
        break;
      case 4:
        ((Callback) this.target).onSuccess(this.arg);
        break;
      case 5:
        ((TVListener) this.target).onNetworkChanged((NetworkState) this.arg);
        break;
      // Kinds outside 0 to 5 expect a TVCore target and a CallbackTask arg, and the nested task
      // runs later on the worker pool.
      default:
        TVCore tvCore = (TVCore) this.target;
        CallbackTask task = (CallbackTask) this.arg;
        try {
          tvCore.workerPool.submit(task, false);
        } catch (RejectedExecutionException ignored) {
        }
    }
  }

  public CallbackTask(int kind, Object target, Object arg) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }
}
