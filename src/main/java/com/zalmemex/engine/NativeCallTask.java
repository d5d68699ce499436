/*
 * Holds the arguments for one of three native engine calls and makes that call when build receives
 * the engine pointer. Kind 0 reports a finished fetch and is the only kind that passes the pointer
 * on. Kind 1 associates a stream, and every other kind goes to the association call.
 */
package com.zalmemex.engine;

/** A native engine call passing an id, an index and a byte payload; the kind
 *  selects the call. */
public final class NativeCallTask implements NativeCall {
    public final long id;
    public final int index;
    public final byte[] payload;
    public final int size;
    public final int kind;

    /**
     * The fieldIds array is stored as the payload reference and value becomes its size; neither is
     * copied or checked here.
     */
    public NativeCallTask(long id, byte[] fieldIds, int index, int value, int type) {
        this.kind = type;
        this.id = id;
        this.index = index;
        this.payload = fieldIds;
        this.size = value;
    }

    @Override
    public Object build(long iVodFetchPlaylist) {
        switch (kind) {
            case 0:
                byte[] payload1 = this.payload;
                int size1 = this.size;
                return NativeEngine.fetchDone(iVodFetchPlaylist, this.id, index, payload1, size1);
            case 1:
                byte[] payload = this.payload;
                return NativeEngine.assocStream(this.id, index, payload, size);
            default:
                byte[] payload2 = this.payload;
                int size2 = this.size;
                return NativeEngine.assocCall(this.id, index, payload2, size2);
        }
    }
}
