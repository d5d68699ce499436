/*
 * Runs one engine request per instance against the shared TVCore: login, asset stream reads,
 * catalog pages, title details, pairing info and VOD playback. Most kinds encode a request with an
 * EngineAdapter writing into a ByteArrayOutputStream, send it through core.callEngine with a
 * numeric call id, and decode the reply field by field with ProtoReader, skipping unknown fields.
 * Direct native access goes through core.engineLock's read lock and needs a non-zero engineHandle.
 * Several kinds also put core.ticket() into the request, and kinds 5 and 6 report engine refusals
 * back with onTicketRefused. build(long) instead takes a handle from its caller and opens a
 * connection with it.
 */
package com.zalmemex.engine;

import app.catalog.CredentialVault;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Engine requests that take a single string argument; {@link #kind} selects
 * which request is made.
 */
public final class EngineCall implements EngineCallable, NativeCall {
    /**
     * Selects the branch in both build and run; run handles 0, 1 and 4 to 10 with their own cases,
     * and any other value takes its default branch.
     */
    public final int kind;
    public final TVCore core;
    /**
     * Its role depends on kind, for example the login credential in kind 0 or the catalog cursor
     * in kind 6; only kind 6 checks it for null.
     */
    public final String argument;

    public EngineCall(TVCore core, String argument, int kind) {
        this.kind = kind;
        this.core = core;
        this.argument = argument;
    }

    @Override
    public Object build(long handle) {
        // Every kind connects the same way, from the argument and the configured edge server name
        // with a fixed last argument of 8.
        switch (kind) {
            case 2: {
                String packageCode = core.config.edgeServerName;
                return NativeEngine.connect(handle, argument, packageCode, 8);
            }
            default: {
                String packageCode = core.config.edgeServerName;
                return NativeEngine.connect(handle, argument, packageCode, 8);
            }
        }
    }

    /**
     * Returns the decoded result for kind; engine failures surface as TVCoreException and
     * malformed replies as ProtocolException, unless a case maps them.
     */
    @Override
    public Object run() throws TVCoreException, ProtocolException {
        switch (kind) {
            case 0: {
                TVCore core = this.core;
                String credential = this.argument;
                // Only the handle check and the native login run under the read lock, and a zero
                // handle fails with 2003 before any native call.
                core.engineLock.readLock().lock();
                byte[] proto;
                try {
                    long handle = core.engineHandle;
                    if (handle == 0L) {
                        throw new TVCoreException(2003);
                    }
                    proto = NativeEngine.codeLogin(handle, credential);
                } finally {
                    core.engineLock.readLock().unlock();
                }
                // saveCredential runs as soon as the native login returns bytes, before parsing,
                // so it still happens if CodeLogin.fromBytes throws.
                core.saveCredential();
                CodeLogin login;
                // The raw login reply goes to CredentialVault.wipe in the finally block, whether
                // parsing succeeds or throws.
                try {
                    login = CodeLogin.fromBytes(proto);
                } finally {
                    CredentialVault.wipe(proto);
                }
                // Session and session counter change only after a successful parse, so a failed
                // login leaves core.session as it was.
                Session s = core.session = login.session;
                core.sessionCount.incrementAndGet();
                core.log("session open " + s);
                return login;
            }
            case 1: {
                TVCore core = this.core;
                String credential = this.argument;
                // The body is a single string at field 1; it is built once and reused unchanged by
                // the retry.
                EngineAdapter writer = new EngineAdapter(3);
                {
                    final int TI_ASSET = 1;
                    writer.writeString(credential, TI_ASSET);
                }
                byte[] payload = ((ByteArrayOutputStream) writer.target).toByteArray();
                // Both attempts, and the closing of a failed assoc handle, run while holding
                // core.sessionMonitor.
                synchronized (core.sessionMonitor) {
                    int attempt = 0;
                    while (true) {
                        try {
                            return core.readStream(core.assocHandleOrOpen(), credential, payload);
                        } catch (TVCoreException e) {
                            // The assoc handle is spent: drop it so the single retry reopens it.
                            long handle = core.assocHandle;
                            if (handle != 0L) {
                                NativeEngine.assocClose(handle);
                                core.assocHandle = 0L;
                            }
                            // At most two attempts: with attempt 0 and a transient error the loop
                            // runs again; a second failure, or any non-transient one, is rethrown
                            // after the handle is already closed.
                            if (attempt > 0 || !e.isTransient()) {
                                throw e;
                            }
                            attempt++;
                        }
                    }
                }
            }
            case 4: {
                TVCore core = this.core;
                String credential = this.argument;
                // Sends the ticket at field 1 and the asset at field 2 under call 773; the reply
                // is ignored and null is returned.
                EngineAdapter writer = new EngineAdapter(3);
                {
                    final int TI_TICKET = 1;
                    writer.writeBytes(TI_TICKET, core.ticket());
                }
                {
                    final int TI_ASSET = 2;
                    writer.writeString(credential, TI_ASSET);
                }
                core.callEngine(773, ((ByteArrayOutputStream) writer.target).toByteArray());
                return null;
            }
            case 5: {
                TVCore core = this.core;
                String credential = this.argument;
                PlaybackGrant grant;
                // A malformed request or grant becomes TVCoreException 2009 with the parse error
                // as cause; an engine failure is logged, passed to onTicketRefused and
                // notifyError, and rethrown unchanged.
                try {
                    grant = PlaybackGrant.fromBytes(core.callEngine(1028, PlaybackGrant.encodeRequest(credential, core.ticket())));
                } catch (ProtocolException e) {
                    throw new TVCoreException(2009, e);
                } catch (TVCoreException e) {
                    core.log("playback.authorize vod " + credential + " failed: " + e.reason()
                            + " (" + e.code() + ")");
                    core.onTicketRefused("playback.authorize vod", e.remoteCode());
                    core.notifyError(e, "vod");
                    throw e;
                }
                VodPlayback playback;
                // Only a direct grant is turned into a playback here; otherwise playback stays
                // null and the authorize path below opens it.
                if (!grant.isDirect()) {
                    playback = null;
                } else {
                    // Renewal is queued on the worker pool without waiting; if the pool rejects
                    // it, the playback still opens with the current grant.
                    if (grant.renewTicket) {
                        try {
                            core.workerPool.submit(new EngineRunnable(core, 1), false);
                        } catch (RejectedExecutionException e) {
                            // The pool is shut down; there is nothing to renew into.
                        }
                    }
                    StreamController callbacks = core.playbackCallbacks;
                    // An empty argument falls back to the grant's asset id, and a null format
                    // becomes an empty string in the manifest.
                    String assetId = credential.isEmpty() ? grant.assetId : credential;
                    String advisoryFormat = grant.format;
                    long expiresAt = grant.expiresAtUnix;
                    String format = advisoryFormat == null ? "" : advisoryFormat;
                    ArrayList features = new ArrayList<>();
                    ArrayList subtitles = new ArrayList<>();
                    VodManifest descriptor = new VodManifest(assetId, format, "", 0, features, subtitles, expiresAt, 0);
                    playback = new VodPlayback(callbacks, 0L, 1, assetId, 0L, 0L, 0L, false, grant, descriptor, true);
                    // Registering before the closed check means a close that came first is still
                    // caught: the playback is released and 2003 is thrown.
                    core.openPlaybacks.add(playback);
                    if (core.closed) {
                        playback.release();
                        throw new TVCoreException(2003);
                    }
                    try {
                        EngineTask2 refresh = core.refreshContext;
                        StreamController releaseCallbacks = core.playbackCallbacks;
                        CallbackTask refreshTask = new CallbackTask(0, playback, releaseCallbacks);
                        TVCore owner = refresh.core;
                        // Refresh runs every 60000 ms, first 60000 ms after opening, on the
                        // scheduler of the refresh context's core, and the future is kept on the
                        // playback; a rejected schedule releases the playback and fails with 2003.
                        playback.refreshFuture = owner.scheduler.scheduleWithFixedDelay(
                                new CallbackTask(6, owner, refreshTask), 60000L, 60000L, TimeUnit.MILLISECONDS);
                    } catch (RejectedExecutionException e) {
                        playback.release();
                        throw new TVCoreException(2003);
                    }
                    core.log("opened " + playback);
                }
                // liveBox is a one-slot array handed to ProfilesSyncCall; its slot is read only
                // after authorizeVod returns and is null unless something stored into it.
                if (playback == null) {
                    byte[][] liveBox = new byte[1][];
                    playback = core.openVodPlayback(
                            core.authorizeVod("vod ".concat(credential), new ProfilesSyncCall(credential, liveBox)),
                            liveBox[0], 1, credential, 0L, 0L, 0L, false);
                }
                return playback;
            }
            case 6: {
                String ref = "";
                TVCore core = this.core;
                String credential = this.argument;
                try {
                    // A catalog from fetchCatalog is returned as is; the engine is asked only when
                    // fetchCatalog returns null.
                    Catalog catalog = core.fetchCatalog(credential);
                    if (catalog == null) {
                        long[] codes = core.packageCodes();
                        EngineAdapter writer = new EngineAdapter(3);
                        {
                            final int FS_CODES = 1;
                            writer.writeLongArray(FS_CODES, codes);
                        }
                        {
                            final int FS_CURSOR = 2;
                            // A null cursor is sent as an empty string, and the alias flag at
                            // field 3 is written as true.
                            writer.writeString(credential == null ? "" : credential, FS_CURSOR);
                        }
                        {
                            final int FS_WANT_ALIAS = 3;
                            writer.writeBool(FS_WANT_ALIAS, true);
                        }
                        byte[] proto = core.callEngine(1024, ((ByteArrayOutputStream) writer.target).toByteArray());
                        ProtoReader reader = new ProtoReader(proto);
                        boolean more = false;
                        ProtoReader alias = null;
                        while (reader.next()) {
                            // The field number is the key with its 3 wire-type bits shifted off,
                            // as in the protobuf wire format; missing fields leave ref empty, more
                            // false and alias null.
                            int field = reader.key >>> 3;
                            switch (field) {
                                case 1:
                                    ref = reader.readString();
                                    break;
                                case 2:
                                    more = reader.readBool();
                                    break;
                                case 3:
                                    alias = reader.readMessage();
                                    break;
                                default:
                                    reader.skip();
                                    break;
                            }
                        }
                        catalog = Catalog.of(ref, more, alias);
                    }
                    return catalog;
                } catch (TVCoreException e) {
                    // Failures from fetchCatalog and from call 1024 alike go to onTicketRefused
                    // with their remote code before being rethrown.
                    core.onTicketRefused("catalog", e.remoteCode());
                    throw e;
                }
            }
            case 7: {
                TVCore core = this.core;
                String credential = this.argument;
                // Request fields are the fixed kind "vod" at 1, the asset at 2 and the ticket at
                // 4; nothing is sent at field 3.
                byte[] ticket = core.ticket();
                EngineAdapter writer = new EngineAdapter(3);
                {
                    final int PA_KIND = 1;
                    writer.writeString("vod", PA_KIND);
                }
                {
                    final int PA_ASSET = 2;
                    writer.writeString(credential, PA_ASSET);
                }
                {
                    final int PA_TICKET = 4;
                    writer.writeBytes(PA_TICKET, ticket);
                }
                byte[] proto = core.callEngine(1039, ((ByteArrayOutputStream) writer.target).toByteArray());
                PlaybackGrant grant = PlaybackGrant.fromBytes(proto);
                // Only a direct grant yields a link; any other grant fails with 2009, and an empty
                // format is returned as null.
                if (!grant.isDirect()) {
                    throw new TVCoreException(2009);
                }
                String uri = grant.directUrl;
                String format = grant.format.isEmpty() ? null : grant.format;
                return new DirectLink(credential, uri, format);
            }
            case 8: {
                TVCore core = this.core;
                String credential = this.argument;
                byte[] ticket = core.ticket();
                EngineAdapter writer = new EngineAdapter(3);
                {
                    final int TT_TICKET = 1;
                    writer.writeBytes(TT_TICKET, ticket);
                }
                {
                    final int TT_TARGET = 2;
                    writer.writeString(credential, TT_TARGET);
                }
                byte[] proto = core.callEngine(778, ((ByteArrayOutputStream) writer.target).toByteArray());
                ProtoReader infoReader = new ProtoReader(proto);
                int broadcastDevice = 0;
                String remoteDevice = "";
                String code = "";
                long expiresAtUnix = 0L;
                // Absent fields stay 0 or empty and only the code is required: a reply with fields
                // 1 and 4 alone throws ProtocolException, while one with only field 3 yields
                // broadcast device 0 and an empty remote device.
                while (infoReader.next()) {
                    int field = infoReader.key >>> 3;
                    switch (field) {
                        case 1: broadcastDevice = (int) infoReader.readVarint(); break;
                        case 2: remoteDevice = infoReader.readString(); break;
                        case 3: code = infoReader.readString(); break;
                        case 4: expiresAtUnix = infoReader.readVarint(); break;
                        default: infoReader.skip(); break;
                    }
                }
                if (code.isEmpty()) {
                    throw new ProtocolException("pair.app_info without a code");
                }
                return new PairLinkInfo(expiresAtUnix, remoteDevice, code, broadcastDevice);
            }
            case 9: {
                TVCore core = this.core;
                String credential = this.argument;
                long[] codes = core.packageCodes();
                EngineAdapter writer = new EngineAdapter(3);
                {
                    final int TP_CODES = 1;
                    writer.writeLongArray(TP_CODES, codes);
                }
                {
                    final int TP_TARGET = 2;
                    writer.writeString(credential, TP_TARGET);
                }
                byte[] proto = core.callEngine(1029, ((ByteArrayOutputStream) writer.target).toByteArray());
                // Holds length-delimited fields 1 to 17 at the index of their own number, so 18
                // slots are needed for index 17; every slot starts empty so absent fields are
                // passed on empty.
                String[] play = new String[18];
                Arrays.fill(play, "");
                ArrayList tags = new ArrayList<>();
                ArrayList genres = new ArrayList<>();
                ArrayList warnings = new ArrayList<>();
                ArrayList synopsisPictures = new ArrayList<>();
                ArrayList availability = new ArrayList<>();
                ArrayList streams = new ArrayList<>();
                ArrayList seasons = new ArrayList<>();
                ArrayList subtitles = new ArrayList<>();
                ArrayList aliasEpisodes = new ArrayList<>();
                ProtoReader reader = new ProtoReader(proto);
                String market = "";
                int episodeCount = 0;
                int seasonCount = 0;
                int rank = 0;
                boolean restricted = false;
                boolean complete = false;
                while (reader.next()) {
                    int field = reader.key >>> 3;
                    switch (field) {
                        case 6: episodeCount = (int) reader.readVarint(); break;
                        case 7: seasonCount = (int) reader.readVarint(); break;
                        case 8: tags.add(reader.readString()); break;
                        case 13: genres.add(reader.readString()); break;
                        case 18: rank = (int) reader.readVarint(); break;
                        case 19: warnings.add(reader.readString()); break;
                        case 20: synopsisPictures.add(reader.readString()); break;
                        case 21: streams.add(VodDetail.parseStream(reader.readMessage())); break;
                        case 22: {
                            // Episode messages are buffered and parsed after the season loop, so
                            // every episode gets the season number even when field 2 comes after
                            // the episode fields.
                            ProtoReader season = reader.readMessage();
                            ArrayList episodeMessages = new ArrayList<>();
                            String seasonRef = "";
                            String seasonTitle = "";
                            int episodeTotal = 0;
                            int seasonNumber = 0;
                            while (season.next()) {
                                switch (season.key >>> 3) {
                                    case 1: seasonRef = season.readString(); break;
                                    case 2: seasonNumber = (int) season.readVarint(); break;
                                    case 3: seasonTitle = season.readString(); break;
                                    case 4: episodeTotal = (int) season.readVarint(); break;
                                    case 5: episodeMessages.add(season.readMessage()); break;
                                    default: season.skip(); break;
                                }
                            }
                            ArrayList episodes = new ArrayList<>();
                            int size = episodeMessages.size();
                            for (int i = 0; i < size; i++) {
                                ProtoReader episode = (ProtoReader) episodeMessages.get(i);
                                ArrayList episodeStreams = new ArrayList<>();
                                ArrayList episodeSubtitles = new ArrayList<>();
                                String episodeRef = "";
                                String title = "";
                                String description = "";
                                String image = "";
                                String released = "";
                                int episodeNumber = 0;
                                int duration = 0;
                                int progress = 0;
                                while (episode.next()) {
                                    switch (episode.key >>> 3) {
                                        case 1: episodeRef = episode.readString(); break;
                                        case 2: episodeNumber = (int) episode.readVarint(); break;
                                        case 3: title = episode.readString(); break;
                                        case 4: description = episode.readString(); break;
                                        case 5: duration = (int) episode.readVarint(); break;
                                        case 6: image = episode.readString(); break;
                                        case 7: released = episode.readString(); break;
                                        case 8: progress = (int) episode.readVarint(); break;
                                        case 9: episodeStreams.add(VodDetail.parseStream(episode.readMessage())); break;
                                        case 10: episodeSubtitles.add(VodDetail.parseSubtitle(episode.readMessage())); break;
                                        default: episode.skip(); break;
                                    }
                                }
                                // Episode fields that never appeared stay empty or 0.
                                episodes.add(new VodDetail.Episode(episodeRef, seasonNumber, episodeNumber, title,
                                        description, duration, image, released, progress, episodeStreams,
                                        episodeSubtitles));
                            }
                            // Episodes are sorted within their season with SortComparator(6), and
                            // the seasons later with SortComparator(5).
                            Collections.sort(episodes, new SortComparator(6));
                            seasons.add(new VodDetail.Season(seasonRef, seasonNumber, seasonTitle, episodeTotal, episodes));
                            break;
                        }
                        case 23: availability.add(reader.readString()); break;
                        case 24: restricted = reader.readBool(); break;
                        case 25: subtitles.add(VodDetail.parseSubtitle(reader.readMessage())); break;
                        case 26: market = reader.readString(); break;
                        case 27: {
                            ProtoReader alias = reader.readMessage();
                            int aliasSeason = 0;
                            int aliasEpisode = 0;
                            int season = 0;
                            int episode = 0;
                            while (alias.next()) {
                                switch (alias.key >>> 3) {
                                    case 1: aliasSeason = (int) alias.readVarint(); break;
                                    case 2: aliasEpisode = (int) alias.readVarint(); break;
                                    case 3: season = (int) alias.readVarint(); break;
                                    case 4: episode = (int) alias.readVarint(); break;
                                    default: alias.skip(); break;
                                }
                            }
                            // Each field-27 message adds one alias entry, and its missing values
                            // default to 0.
                            aliasEpisodes.add(new VodDetail.AliasEpisode(aliasSeason, aliasEpisode, season, episode));
                            break;
                        }
                        case 28: complete = reader.readBool(); break;
                        // The field below 18 bound keeps the index inside play; a string at field
                        // 14 lands in play[14], while field 30, or a low field of another wire
                        // type, is skipped.
                        default:
                            // Length-delimited fields below 18 fill the string slot of their number.
                            if (field < 18 && reader.wireType() == 2) {
                                play[field] = reader.readString();
                            } else {
                                reader.skip();
                            }
                            break;
                    }
                }
                // Field 1 is required: without it the reply is rejected before any VodDetail is
                // built.
                if (play[1].isEmpty()) {
                    throw new ProtocolException("title without id");
                }
                Collections.sort(seasons, new SortComparator(5));
                // Slots 6, 7, 8 and 13 are never passed on, since those fields have their own
                // cases, and slot 0 is unused.
                return new VodDetail(
                        play[1], play[2], play[3], play[4], play[5],
                        episodeCount, seasonCount, tags,
                        play[9], play[10], play[11], play[12], genres,
                        play[14], play[15], play[16], play[17],
                        rank, warnings, synopsisPictures, streams, seasons, availability,
                        restricted, subtitles, market, aliasEpisodes, complete);
            }
            case 10: {
                TVCore core = this.core;
                String credential = this.argument;
                byte[] ticket = core.ticket();
                EngineAdapter writer = new EngineAdapter(3);
                // Same request shape as the default branch, ticket at field 1 and argument at
                // field 2; only the call id differs, 779 here and 775 there.
                writer.writeBytes(1, ticket);
                writer.writeString(credential, 2);
                return PairedDevice.fromBytes(core.callEngine(779, ((ByteArrayOutputStream) writer.target).toByteArray()));
            }
            default: {
                TVCore core = this.core;
                String credential = this.argument;
                byte[] ticket = core.ticket();
                EngineAdapter writer = new EngineAdapter(3);
                // Reached by every kind without its own case, such as 2 and 3.
                writer.writeBytes(1, ticket);
                writer.writeString(credential, 2);
                return PairedDevice.fromBytes(core.callEngine(775, ((ByteArrayOutputStream) writer.target).toByteArray()));
            }
        }
    }
}
