/*
 * Zero-argument callback that wraps a one-argument callback and a channel. Variant 1 passes the
 * channel's number and returns the callback's result cast to AvailabilityStatus. Every other
 * variant passes the channel itself, discards the result and returns q7.m_2.a.
 */
package app.guide.ui;

import app.guide.Channel;
import app.guide.AvailabilityStatus;

public final class LazyValueSupplier implements d8.a_2 {
    public final int variant;
    public final d8.c_2 callback;
    public final Channel channel;

    public LazyValueSupplier(d8.c_2 callback, Channel channel, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.callback.a(this.channel);
                return q7.m_2.a;
            case 1:
                Integer id = this.channel.number;
                // The cast throws ClassCastException if the callback returns anything other than
                // an AvailabilityStatus or null.
                return (AvailabilityStatus) this.callback.a(id);
            default:
                this.callback.a(this.channel);
                return q7.m_2.a;
        }
    }
}
