package app.sync2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The app's small mapping helpers: image decoding and copies, initials, list lookups, guide merges. */
public final class AppMappers {
    private AppMappers() {
    }

    /**
     * Decodes the bytes at the smallest power-of-two reduction that still covers width x height,
     * then scales to fit inside it. Null when the bytes are not an image.
     */
    public static t0.e_2 decodeScaled(BytesProvider source, int width, int height) {
        byte[] bytes = source.bytes();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale < 1.0f) {
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        return new t0.e_2(AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
    }

    /** The transform's result, or the image itself when the transform gives null. */
    public static t0.e_2 transformOrSelf(t0.ImageSource image, d8.c_2 transform) {
        t0.e_2 result = (t0.e_2) transform.a(image);
        return result != null ? result : (t0.e_2) image;
    }

    /** A hardware (GPU-side) copy; null where the platform has none or the copy fails. */
    public static t0.e_2 hardwareCopy(t0.e_2 image) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        Bitmap copy = AndroidImageBitmap_androidKt.asAndroidBitmap(image.real()).copy(Bitmap.Config.HARDWARE, false);
        return copy != null ? new t0.e_2(AndroidImageBitmap_androidKt.asImageBitmap(copy)) : null;
    }

    /** An immutable ARGB_8888 copy; null when the copy fails. */
    public static t0.e_2 softwareCopy(t0.e_2 image) {
        Bitmap copy = AndroidImageBitmap_androidKt.asAndroidBitmap(image.real()).copy(Bitmap.Config.ARGB_8888, false);
        return copy != null ? new t0.e_2(AndroidImageBitmap_androidKt.asImageBitmap(copy)) : null;
    }

    /** The bytes the decoded bitmap holds. */
    public static long bitmapByteCount(t0.e_2 image) {
        return AndroidImageBitmap_androidKt.asAndroidBitmap(image.real()).getAllocationByteCount();
    }

    /** First letters of the first two words, upper case: "Globo News" gives "GN", "Band" gives "B". */
    public static String initials(String name) {
        StringBuilder sb = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (!word.isEmpty() && sb.length() < 2) {
                sb.appendCodePoint(word.codePointAt(0));
            }
        }
        return sb.toString().toUpperCase(Locale.ROOT);
    }

    /** Index of the first element equal to value (null matches null), or null when there is none. */
    public static Integer firstIndex(Object value, List list) {
        int index = list.indexOf(value);
        return index >= 0 ? Integer.valueOf(index) : null;
    }

    /**
     * The guide map (channel id to programmes) with one loaded batch merged in: for each channel in
     * done, its programmes that overlap [fromMs, toMs) give way to the batch's (got) ones for that
     * channel, ordered by start; other channels stay as they were. The given map is not changed.
     * Programme times are in seconds, the range in milliseconds.
     */
    public static Map mergeEpg(Map epg, Map got, List done, long fromMs, long toMs) {
        HashMap merged = new HashMap<>(epg);
        for (Object channelId : done) {
            ArrayList programmes = new ArrayList<>();
            List previous = (List) epg.get(channelId);
            if (previous != null) {
                for (Object item : previous) {
                    ProgramEntry entry = (ProgramEntry) item;
                    if (entry.stop * 1000 <= fromMs || entry.start * 1000 >= toMs) {
                        programmes.add(entry);
                    }
                }
            }
            List loaded = (List) got.get(channelId);
            if (loaded != null) {
                programmes.addAll(loaded);
            }
            programmes.sort(Comparator.comparingLong(item -> ((ProgramEntry) item).start));
            merged.put(channelId, programmes);
        }
        return merged;
    }

    /** Whether the failed platform call may be tried again later (the platform flags it). */
    public static boolean isRetryableError(PlatformException e) {
        return e.retryable;
    }

    /**
     * The player's source for a direct stream URL: fetched over HTTP (with the options' extra
     * headers) and, when a disk cache and asset are given, read through the VoD media cache under
     * the asset's key "vod:" + asset, so bytes the prefetch cached are read locally. The container
     * is sniffed by the extractors, and the session's end is handled by its owner, so neither format
     * nor session changes the source.
     */
    public static b4.a_2 createMediaSource(String url, String format, SourceSession session, cache.DiskCache disk, String asset, StreamOptions options) {
        androidx.media3.datasource.DefaultHttpDataSource.Factory http = new androidx.media3.datasource.DefaultHttpDataSource.Factory()
                .setUserAgent("TVP-AndroidTV/1 (Media3)")
                .setAllowCrossProtocolRedirects(true);
        if (options != null && options.headers != null) {
            http.setDefaultRequestProperties(options.headers);
        }
        androidx.media3.datasource.DataSource.Factory dataSource = http;
        if (disk != null && asset != null) {
            String key = "vod:".concat(asset);
            dataSource = new androidx.media3.datasource.cache.CacheDataSource.Factory()
                    .setCache(disk.media().real)
                    .setCacheKeyFactory(spec -> key)
                    .setUpstreamDataSourceFactory(http);
        }
        androidx.media3.common.MediaItem item = new androidx.media3.common.MediaItem.Builder()
                .setUri(url)
                .build();
        return new StreamSource(new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(dataSource)
                .createMediaSource(item));
    }

    /** The player's source for a file on the device (a download kept for offline viewing), sniffed by the extractors. */
    public static b4.a_2 createFileSource(java.io.File file) {
        androidx.media3.common.MediaItem item = androidx.media3.common.MediaItem.fromUri(android.net.Uri.fromFile(file));
        return new StreamSource(new androidx.media3.exoplayer.source.ProgressiveMediaSource.Factory(
                new androidx.media3.datasource.FileDataSource.Factory()).createMediaSource(item));
    }

    /**
     * The guide programmes that fill a channel's gap from slot from to slot to: one programme under
     * the channel's name, its id "g" and the channel number and start (the "g" ids the guide's
     * search and options leave out as gaps).
     */
    public static List fillerPrograms(app.guide.Channel channel, int from, int to) {
        List programs = new ArrayList<>();
        if (to > from) {
            programs.add(new app.guide.Program2("g" + channel.number + "_" + from, channel.number, channel.name,
                    channel.adult ? "18" : "L", from, to, channel.category, "Sem sinopse no guia.", false));
        }
        return programs;
    }

    /** The channels of each network (a channel's networkId is the network's id), in network order; networks without a channel are left out. */
    public static Map groupByNetwork(List channels, List networks) {
        Map byNetwork = new java.util.LinkedHashMap<>();
        for (Object item : networks) {
            NetworkInfo network = (NetworkInfo) item;
            List members = new ArrayList<>();
            for (Object channel : channels) {
                if (network.id.equals(((app.guide.Channel) channel).networkId)) {
                    members.add(channel);
                }
            }
            if (!members.isEmpty()) {
                byNetwork.put(network, members);
            }
        }
        return byNetwork;
    }

    /** The network's principal channel among the channels, else the first of them; null when there are none. */
    public static app.guide.Channel pickPreferred(NetworkInfo network, List channels) {
        for (Object channel : channels) {
            if (((app.guide.Channel) channel).updatedAt == network.principalChannelId) {
                return (app.guide.Channel) channel;
            }
        }
        return channels.isEmpty() ? null : (app.guide.Channel) channels.get(0);
    }

    /**
     * The "Juntar por rede" line-up: per network with two or more of the channels, the channel of the
     * region uf (else of networkPrimary, else of networkSecondary, else the preferred one) is copied
     * with the network's channels as its praças, in place of them all. The channels themselves when no
     * network has two.
     */
    public static List applyNetworkFilter(List channels, List networks, String uf, String networkPrimary, String networkSecondary) {
        Map copies = new HashMap<>();
        List joinedMembers = new ArrayList<>();
        for (Object value : groupByNetwork(channels, networks).entrySet()) {
            Map.Entry entry = (Map.Entry) value;
            NetworkInfo network = (NetworkInfo) entry.getKey();
            List members = (List) entry.getValue();
            if (members.size() < 2) {
                continue;
            }
            app.guide.Channel chosen = null;
            for (String region : new String[] {uf, networkPrimary, networkSecondary}) {
                for (Object item : members) {
                    if (chosen == null && region != null && region.length() > 0 && region.equals(((app.guide.Channel) item).region)) {
                        chosen = (app.guide.Channel) item;
                    }
                }
            }
            if (chosen == null) {
                chosen = pickPreferred(network, members);
            }
            List pracas = new ArrayList<>();
            for (Object item : members) {
                app.guide.Channel member = (app.guide.Channel) item;
                pracas.add(new app.guide.Praca(member.number, member.updatedAt, member.name, member.region,
                        member.updatedAt == network.principalChannelId, member.kids));
            }
            copies.put(chosen, app.guide.Channel.copyWith$default(chosen, null, null, false, null, null, null, null, false,
                    null, null, pracas, false, null, 14680063));
            joinedMembers.addAll(members);
        }
        if (copies.isEmpty()) {
            return channels;
        }
        List joined = new ArrayList<>(channels.size());
        for (Object channel : channels) {
            Object copy = copies.get(channel);
            if (copy != null || !joinedMembers.contains(channel)) {
                joined.add(copy != null ? copy : channel);
            }
        }
        return joined;
    }

    /**
     * The details part of the catalog's VOD details (keyed as catalog.json keeps them): each key's
     * detail, title, poster, canonical alias (when it differs from the key), groups, synopsis, alias
     * episodes, backdrop and credits, with the catalog's VOD groups, titles and title order. Built
     * now, revision 0 and no revisions yet.
     */
    public static ChannelDetails buildDetails(core.Catalog catalog, Map details) {
        Map values = new HashMap<>();
        Map icons = new HashMap<>();
        Map keyAliases = new HashMap<>();
        Map groups = new HashMap<>();
        Map summary = new HashMap<>();
        Map extras = new HashMap<>();
        Map highlights = new HashMap<>();
        Map footer = new HashMap<>();
        for (Object value : details.entrySet()) {
            Map.Entry entry = (Map.Entry) value;
            Object key = entry.getKey();
            VodDetailEntry detail = (VodDetailEntry) entry.getValue();
            values.put(key, detail.getTitle());
            icons.put(key, detail.getPosterKey());
            if (detail.getCanonicalId().length() > 0 && !detail.getCanonicalId().equals(key)) {
                keyAliases.put(key, detail.getCanonicalId());
            }
            groups.put(key, detail.getGroupIds());
            summary.put(key, detail.getSynopsis());
            extras.put(key, detail.getAliasEpisodes());
            highlights.put(key, detail.getBackdropKey());
            footer.put(key, detail.getDirector().length() == 0 ? detail.getCast() : detail.getCast() + " \u00b7 " + detail.getDirector());
        }
        List order = new ArrayList<>();
        for (Object title : catalog.getTitles()) {
            order.add(((TitleEntry) title).id);
        }
        return new ChannelDetails(details, catalog.getVodGroups(), catalog.getTitles(), values, icons, order, keyAliases, groups,
                summary, extras, System.currentTimeMillis(), 0, new HashMap<>(), catalog, details, highlights, footer);
    }
}
