/*
 * Native call that passes its stored enabled flag, with the given handle, to
 * NativeEngine.setPortMapping and returns the result.
 */
package com.zalmemex.engine;

public final class PortMappingTask implements NativeCall {
    public final boolean enabled;

    public PortMappingTask(boolean z) {
        this.enabled = z;
    }

    @Override // com.zalmemex.engine.NativeCall
    public final Object build(long j) {
        return NativeEngine.setPortMapping(j, this.enabled);
    }
}
