/*
 * Names an update channel, with its URL and an optional franchise URL. The one-argument
 * constructor fills in "global" and no franchise URL. withoutFranchiseUrl rebuilds a channel with
 * the same name and URL and a null franchise URL. equals and hashCode cover all three fields.
 */
package app.update;

import app.media.Strings;
import app.media.text.TextAppender;
import e8.j_2;

/** Canal de atualização (padrão "global") com URL e URL de franquia opcional. */
public final class UpdateChannel {

    public final String channel;
    public final String franchiseUrl;
    public final String url;

    /**
     * Example: new UpdateChannel(u) equals new UpdateChannel("global", u, null).
     */
    public UpdateChannel(String url) {
        this("global", url, null);
    }

    /** Cópia do canal sem a URL de franquia. */
    public static UpdateChannel withoutFranchiseUrl(UpdateChannel updateChannel) {
        // Reads the argument's fields first, so a null argument fails at the first field access.
        String channel = updateChannel.channel;
        String url = updateChannel.url;
        updateChannel.getClass();
        j_2.e(channel, "canal");
        j_2.e(url, "url");
        return new UpdateChannel(channel, url, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateChannel)) {
            return false;
        }
        UpdateChannel updateChannel = (UpdateChannel) other;
        if (!j_2.a(this.channel, updateChannel.channel)) {
            return false;
        }
        if (!j_2.a(this.url, updateChannel.url)) {
            return false;
        }
        if (!j_2.a(this.franchiseUrl, updateChannel.franchiseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // channel is dereferenced directly, so it must be non-null; a null franchiseUrl adds 0 to
        // the hash.
        int iMixString = TextAppender.mixString(this.channel.hashCode() * 31, 31, this.url);
        String str = this.franchiseUrl;
        return iMixString + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startBuilder("UpdateChannel(canal=", this.channel, ", url=", this.url, ", franchiseUrl=");
        return Strings.finishBuilder(builder, this.franchiseUrl, ")");
    }

    /**
     * canal and url go to j_2.e with their names before being stored; franchiseUrl skips that step
     * and may be null, as the one-argument constructor passes.
     */
    public UpdateChannel(String canal, String url, String franchiseUrl) {
        j_2.e(canal, "canal");
        j_2.e(url, "url");
        this.channel = canal;
        this.url = url;
        this.franchiseUrl = franchiseUrl;
    }
}
