package com.zalmemex.engine;

/** Sends one network type's upload policy to the engine; answers the engine's int result. */
public final class UploadPolicyTask implements NativeCall {
    public final int networkCode;
    public final int maxPeers;
    public final int maxKbps;

    public UploadPolicyTask(int networkCode, int maxPeers, int maxKbps) {
        this.networkCode = networkCode;
        this.maxPeers = maxPeers;
        this.maxKbps = maxKbps;
    }

    @Override
    public Object build(long handle) {
        return NativeEngine.setUploadPolicy(handle, networkCode, maxPeers, maxKbps);
    }
}
