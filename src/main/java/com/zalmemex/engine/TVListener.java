package com.zalmemex.engine;

/**
 * Engine events, delivered on TVCore's callback executor. Every method has an empty default, so a
 * listener implements only what it needs.
 */
public interface TVListener {
    /** The engine state changed (Stats.stateName); channelId is the current live channel or 0. */
    default void onStateChanged(int state, long channelId) {}

    /** The live source changed (Stats.sourceName) for channelId. */
    default void onSourceChanged(int source, long channelId) {}

    /** The NAT class found by the engine (NetStats.NAT_*), and whether a carrier-grade NAT is likely. */
    default void onNatClass(int natClass, boolean carrierGrade) {}

    /** The engine dropped an invalid block; reason is the engine's code. */
    default void onInvalidBlock(int reason) {}

    default void onTicketRenewed() {}

    default void onStats(Stats stats) {}

    default void onNetworkChanged(NetworkState network) {}

    /** A failure outside any request; where names the step ("authorize", "play", "vod", "broker", ...). */
    default void onError(TVCoreException error, String where) {}

    /** The platform ended the session; the app must sign in again. */
    default void onSessionEnded(TVCoreException error) {}
}
