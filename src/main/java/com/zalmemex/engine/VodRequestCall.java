package com.zalmemex.engine;

/** Engine call on a VOD path: kind 0 loads the playlist, any other kind fetches. */
public final class VodRequestCall implements NativeCall {
    public final String path;

    /**
     * build() only tests kind against 0. Every other value takes the fetch path.
     */
    public VodRequestCall(String path, int type) {
        this.kind = type;
        this.path = path;
    }

    @Override
    public Object build(long ptr) {
        switch (kind) {
            case 0:
                return NativeEngine.vodPlaylist(ptr, path);
            default:
                // 4 MiB
                return NativeEngine.vodFetch(ptr, path, 4194304);
        }
    }

    public final int kind;
}
