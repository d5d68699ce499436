package app.channels

import android.os.Handler
import android.os.Looper

/** Runs task now and then every intervalMs on the main thread, from start until stop. */
class Poller(val task: () -> Unit, val intervalMs: Long = 60000L) {
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            task()
            handler.postDelayed(this, intervalMs)
        }
    }

    fun start() {
        if (running) {
            return
        }
        running = true
        handler.post(tick)
    }

    /** Runs task now and restarts the interval from here. */
    fun restart() {
        stop()
        start()
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
