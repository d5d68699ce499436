package com.zalmemex.engine;

/**
 * EngineAdapter under the name the protobuf writers and stores use: kind 3 writes wire data into
 * a ByteArrayOutputStream, kind 2 holds the upload policies, kind 1 a fair lock, and the
 * two-argument form keeps the given target (kind 0: the vault's SharedPreferences).
 */
public final class ProtoWriter extends EngineAdapter {
    public ProtoWriter(int kind) {
        super(kind);
    }

    public ProtoWriter(int kind, Object target) {
        super(kind, target);
    }
}
