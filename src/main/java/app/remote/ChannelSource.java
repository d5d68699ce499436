package app.remote;

import java.util.List;

/** Where provider directories come from: the signing keys (tvp/directory_keys.json) a directory must be signed with. */
public final class ChannelSource {
    public final List keys;

    public ChannelSource(List keys) {
        this.keys = keys;
    }
}
