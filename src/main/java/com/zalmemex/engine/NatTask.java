/*
 * Passes the NAT class and carrier-grade flag captured at construction to the listener's
 * onNatClass when an executor runs it.
 */
package com.zalmemex.engine;

/** Delivers the NAT class to the listener. */
public final class NatTask implements Runnable {
    public final TVListener listener;
    public final int natClass;
    public final boolean carrierGrade;
    public final int kind;

    public NatTask(TVListener listener, int natClass, boolean carrierGrade, int kind) {
        this.listener = listener;
        this.natClass = natClass;
        this.carrierGrade = carrierGrade;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onNatClass(natClass, carrierGrade);
    }
}
