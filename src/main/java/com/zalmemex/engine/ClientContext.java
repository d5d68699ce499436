package com.zalmemex.engine;

/**
 * EngineTask2 under the name TVCore, NetworkMonitor and HttpsReserve give it: the engine's event
 * sink (kind 1), its log and network reporter (8, 9), and the tasks of kinds 0 to 15.
 */
public final class ClientContext extends EngineTask2 {
    public ClientContext(TVCore core, int kind) {
        super(core, kind);
    }
}
