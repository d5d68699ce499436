/*
 * Packs a kind number and one payload object into an object that implements many single-method
 * interfaces, each method casting the payload to the type it needs. Track building, data-source
 * creation, key mapping, playlist filtering, cue collection, listener dispatch, seek mapping,
 * timed sample routing and config supply all go through the same two fields. Only
 * createDataSource, dispatch and dispatchTimed branch on kind; the others ignore it and assume the
 * payload has their type. An instance therefore works only through the interface that matches its
 * payload.
 */
package app.media;

import android.net.Uri;

import app.analytics.EventSink;
import app.analytics.EventStamp;
import app.catalog.CatalogSource;
import app.catalog.LoadData;
import app.catalog.LoadRecord;
import app.media.util.NullChecks;
import app.collect.CollectionUtil;
import kotlin.collections.EmptyList;
import app.collect.ListUtil;
import app.extract.SampleUtil;
import app.extract.StreamMetrics;
import app.extract.TimedConsumer;
import app.format.CategoryKind;
import androidx.media3.common.TrackGroup;
import app.format.MediaDetails;
import app.format.ParseFailureException;
import app.format.PlayerListener;
import app.format.StateChange;
import androidx.media3.common.StreamKey;
import app.format.TrackState;
import app.guide.GuideUtils;
import androidx.media3.extractor.text.CuesWithTiming;
import app.keys.KeyFactory;
import app.lists.FixedList;
import app.lists.ListBuilder;
import app.lists.PackedList;
import app.order.Comparisons;
import app.parsing.PlaylistParser;
import app.playlist.Playlist;
import app.playlist.Variant;
import app.playlist.VariantPlaylist;
import app.proto.ProtoReader;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import app.seek.SeekMapper;
import app.session.SessionConfig;
import app.session.SessionEvent;
import app.session.SessionState;
import app.supply.ValueSupply;
import app.text.TextBatch;
import app.tracks.SelectionParams;
import app.tracks.TrackInfo;
import app.tracks.TrackInfoFactory;
import app.update.UpdateStateHolder;
import app.util.ListenerEvent;
import androidx.media3.common.util.ParsableByteArray;
import app.util.TimeUtil;
import app.util.ValueConsumer;
import app.vector.Source;
import app.vector.SourceFactory;
import app.vector.SourceInput;
import app.vector.SourceOptions;
import app.vector.SourceSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class MediaTaskAdapter implements TrackInfoFactory, SourceFactory, PlaylistParser, ValueConsumer, SeekMapper, TimedConsumer, KeyFactory, ListenerEvent, ValueSupply {
    /**
     * Chooses the branch in the methods that switch on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * Its run-time type must suit the method called, or the cast in that method throws
     * ClassCastException.
     */
    public final Object payload;

    public MediaTaskAdapter(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override // TrackInfoFactory
    public PackedList createTracks(int groupIndex, TrackGroup group, int[] trackSupport) {
        SelectionParams params = (SelectionParams) this.payload;
        ListBuilder builder = FixedList.builder();
        // One TrackInfo per track, in group order; trackSupport needs at least group.length
        // entries or the indexing throws ArrayIndexOutOfBoundsException.
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new TrackInfo(groupIndex, group, trackIndex, params, trackSupport[trackIndex]));
        }
        return builder.build();
    }

    @Override // SourceFactory
    public Source createDataSource() {
        switch (this.kind) {
            case 3:
                // Kind 3 wraps the payload bytes in a new source on every call; every other kind
                // asks the factory held as the payload's delegate.
                return new CatalogSource(3, (byte[]) this.payload, new SourceOptions(false));
            default:
                return ((SourceFactory) ((UpdateStateHolder) this.payload).delegate).createDataSource();
        }
    }

    @Override // KeyFactory
    public String mapValue(SourceSpec spec) {
        String key = (String) this.payload;
        // The spec is only checked for null, so every spec maps to the same payload string.
        NullChecks.checkParameter(spec, "it");
        return key;
    }

    @Override // PlaylistParser
    public Object parse(Uri uri, SourceInput input) throws ParseFailureException {
        // Delegates to the wrapped parser and requires a non-null result before narrowing it to a
        // Playlist.
        Object parsed = ((PlaylistParser) this.payload).parse(uri, input);
        NullChecks.checkValue(parsed, "parse(...)");
        Playlist playlist = (Playlist) parsed;
        // Only a variant playlist with at least one variant is filtered; any other playlist, or
        // one with no variants, is returned as parsed.
        if (playlist instanceof VariantPlaylist) {
            VariantPlaylist variantPlaylist = (VariantPlaylist) playlist;
            List variants = variantPlaylist.variants;
            NullChecks.checkValue(variants, "variants");
            if (!variants.isEmpty()) {
                int mode = Comparisons.MODE;
                List keys;
                if (!variants.isEmpty()) {
                    // keep the variant with the largest value, plus every audio and subtitle rendition
                    IndexIterator variantIndices = (IndexIterator) GuideUtils.indicesOf(variants).iterator();
                    if (!variantIndices.hasNext) {
                        throw new NoSuchElementException();
                    }
                    // Linear scan for the highest bitrate; only a strictly larger one replaces the
                    // best, so ties keep the earlier index, e.g. bitrates 800, 1200, 1200 select
                    // index 1.
                    int bestIndex = variantIndices.nextInt();
                    if (variantIndices.hasNext) {
                        int bestValue = ((Variant) variants.get(bestIndex)).format.bitrate;
                        do {
                            int index = variantIndices.nextInt();
                            int value = ((Variant) variants.get(index)).format.bitrate;
                            if (bestValue < value) {
                                bestIndex = index;
                                bestValue = value;
                            }
                        } while (variantIndices.hasNext);
                    }
                    // The first argument, 0, places this key in the variant group, holding only
                    // the chosen index.
                    List variantKeys = GuideUtils.single(new StreamKey(0, bestIndex));
                    List audios = variantPlaylist.audios;
                    NullChecks.checkValue(audios, "audios");
                    IndexRange audioIndices = GuideUtils.indicesOf(audios);
                    ArrayList audioKeys = new ArrayList(CollectionUtil.sizeOrDefault(audioIndices, 10));
                    Iterator audioIterator = audioIndices.iterator();
                    // Every audio rendition is kept under group 1 with its list index, so two
                    // audios add keys (1,0) and (1,1).
                    while (true) {
                        IndexIterator indices = (IndexIterator) audioIterator;
                        if (!indices.hasNext) {
                            break;
                        }
                        int index = indices.nextInt();
                        audioKeys.add(new StreamKey(1, index));
                    }
                    ArrayList withAudios = ListUtil.concat(variantKeys, audioKeys);
                    List subtitles = variantPlaylist.subtitles;
                    NullChecks.checkValue(subtitles, "subtitles");
                    IndexRange subtitleIndices = GuideUtils.indicesOf(subtitles);
                    ArrayList subtitleKeys = new ArrayList(CollectionUtil.sizeOrDefault(subtitleIndices, 10));
                    Iterator subtitleIterator = subtitleIndices.iterator();
                    // Every subtitle rendition is kept the same way under group 2.
                    while (true) {
                        IndexIterator indices = (IndexIterator) subtitleIterator;
                        if (!indices.hasNext) {
                            break;
                        }
                        int index = indices.nextInt();
                        subtitleKeys.add(new StreamKey(2, index));
                    }
                    // Resulting order is the single variant key, then all audio keys, then all
                    // subtitle keys.
                    keys = ListUtil.concat(withAudios, subtitleKeys);
                } else {
                    keys = EmptyList.INSTANCE;
                }
                // Returns a copy built from these keys in place of the parsed playlist.
                return variantPlaylist.copy(keys);
            }
        }
        return playlist;
    }

    /**
     * Appends each cue batch to the payload builder; an argument that is not CuesWithTiming fails
     * the cast.
     */
    @Override // ValueConsumer
    public void accept(Object obj) {
        ((ListBuilder) this.payload).add((CuesWithTiming) obj);
    }

    @Override // ListenerEvent
    public void dispatch(Object obj) {
        // Kinds 13 to 18 call a PlayerListener method, 20 and 21 an EventSink method and 22 does
        // nothing; 19 and any unlisted kind pass the payload to an EventSink as a StateChange.
        switch (this.kind) {
            case 13:
                CategoryKind entry = (CategoryKind) this.payload;
                ((PlayerListener) obj).onCategory(entry);
                break;
            case 14:
                TrackState entry2 = (TrackState) this.payload;
                ((PlayerListener) obj).onTrackState(entry2);
                break;
            case 15:
                TextBatch entry3 = (TextBatch) this.payload;
                ((PlayerListener) obj).onTextBatch(entry3);
                break;
            case 16:
                SessionState mediaSource = (SessionState) this.payload;
                ((PlayerListener) obj).onCategory(mediaSource.info.category);
                break;
            case 17:
                MediaDetails entry4 = (MediaDetails) this.payload;
                ((PlayerListener) obj).onMediaDetails(entry4);
                break;
            case 18:
                List trackSelections = (List) this.payload;
                ((PlayerListener) obj).onTrackList(trackSelections);
                break;
            case 19:
            default:
                StateChange entry5 = (StateChange) this.payload;
                ((EventSink) obj).onStateChange(entry5);
                break;
            case 20:
                LoadData entry6 = (LoadData) this.payload;
                ((EventSink) obj).onLoad(entry6);
                break;
            case 21:
                SessionEvent mediaSource2 = (SessionEvent) this.payload;
                ((EventSink) obj).onSessionEvent(mediaSource2);
                break;
            case 22:
                // Kind 22, set by the long-taking constructor, dispatches nothing.
                break;
        }
    }

    @Override // SeekMapper
    public long seekToUs(long timeUs) {
        StreamMetrics metrics = (StreamMetrics) this.payload;
        // Multiplies by the rate before dividing to keep precision, then clamps into 0 to
        // sampleCount-1; e.g. 1,500,000 us at 48,000 Hz gives 72,000, capped to 47,999 when there
        // are 48,000 samples.
        return TimeUtil.constrain((timeUs * metrics.sampleRate) / 1000000, 0L, metrics.sampleCount - 1);
    }

    @Override // TimedConsumer
    public void dispatchTimed(long timeUs, ParsableByteArray parsableBytes) {
        switch (this.kind) {
            case 24:
                // Kind 24 uses consume and all other kinds consumeAll, both writing to the
                // reader's outputs.
                SampleUtil.consume(timeUs, parsableBytes, ((ProtoReader) this.payload).outputs);
                break;
            default:
                SampleUtil.consumeAll(timeUs, parsableBytes, ((ProtoReader) this.payload).outputs);
                break;
        }
    }

    @Override // ValueSupply
    public Object get() {
        // Ignores kind; a payload that is not a SessionConfig fails the cast.
        return (SessionConfig) this.payload;
    }

    /**
     * Stores only the load data and fixes kind 20, so dispatch passes it to onLoad.
     */
    public MediaTaskAdapter(EventStamp stamp, LoadRecord record, LoadData data, IOException error, boolean cancelled) {
        this.kind = 20;
        this.payload = data;
    }

    /**
     * Kind comes from the caller, so this constructor can serve any dispatch branch.
     */
    public MediaTaskAdapter(EventStamp stamp, Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Fixes kind 22, for which dispatch does nothing.
     */
    public MediaTaskAdapter(EventStamp stamp, Object obj, long j) {
        this.kind = 22;
        this.payload = obj;
    }
}
