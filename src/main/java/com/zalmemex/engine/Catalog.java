/*
 * Decodes a protobuf-encoded catalog body into an immutable Catalog made of nested records. create
 * walks the body's top-level fields once and hands each length-delimited submessage to the
 * matching nested parse. It collects the results in fresh lists, which the constructor wraps
 * read-only; of is another name for the same path. Each nested parse starts from its own defaults,
 * lets the last repeat of a scalar field win, appends repeated fields in wire order and skips
 * fields it does not know. TitlePage and AvatarPage store their lists as given, while AvatarGroups
 * wraps its list read-only.
 */
package com.zalmemex.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalog of channels and on-demand titles, from catalog.get (op 1024) or the streamed
 * catalog parts. The reply carries the version, an unchanged flag (the etag sent still holds, so no
 * body follows) and the body: 1 channel groups, 2 channels, 3 vod groups, 4 titles, 5 families,
 * 6 networks, 7 app branding, 8 titles paged. An unchanged catalog or a missing body leaves every
 * list empty and app null. The nested types are also the replies of the vod page, vod search and
 * avatar calls.
 */
public final class Catalog {
    /**
     * Passed in by the caller as is; create never reads a version from the body.
     */
    public final String version;
    /**
     * Taken from the caller; the lists end up empty only because no body was parsed, not because
     * of this flag.
     */
    public final boolean unchanged;
    public final List<Group> groups;
    public final List<Channel> channels;
    public final List<VodGroup> vodGroups;
    public final List<Title> titles;
    public final List<Family> families;
    public final List<Network> networks;
    /**
     * Null unless the body held field 7; if it held several, the last one parsed is kept.
     */
    public final App app;
    /**
     * False unless field 8 was sent; only the last value read is kept.
     */
    public final boolean titlesPaged;

    /**
     * Each list is wrapped as a read-only view rather than copied, so whoever holds the list
     * passed in still sees and controls its contents; create passes lists that no one else holds.
     */
    public Catalog(String version, boolean unchanged, List<Group> groups, List<Channel> channels,
                   List<VodGroup> vodGroups, List<Title> titles, List<Family> families, List<Network> networks,
                   App app, boolean titlesPaged) {
        this.version = version;
        this.unchanged = unchanged;
        this.groups = Collections.unmodifiableList(groups);
        this.channels = Collections.unmodifiableList(channels);
        this.vodGroups = Collections.unmodifiableList(vodGroups);
        this.titles = Collections.unmodifiableList(titles);
        this.families = Collections.unmodifiableList(families);
        this.networks = Collections.unmodifiableList(networks);
        this.app = app;
        this.titlesPaged = titlesPaged;
    }

    /** The catalog.get reply: version, unchanged flag and the body (null when none was sent). */
    public static Catalog of(String version, boolean unchanged, ProtoReader body) {
        // Gives the same result as create; both names lead to one parse.
        return create(version, unchanged, body);
    }

    /** The joined catalog parts: version, unchanged (inline) flag and the body, or null. */
    public static Catalog create(String version, boolean unchanged, ProtoReader body) {
        // Every list starts empty, so a null body, or a body lacking a field, still yields an
        // empty list and never null.
        ArrayList<Group> groups = new ArrayList<>();
        ArrayList<Channel> channels = new ArrayList<>();
        ArrayList<VodGroup> vodGroups = new ArrayList<>();
        ArrayList<Title> titles = new ArrayList<>();
        ArrayList<Family> families = new ArrayList<>();
        ArrayList<Network> networks = new ArrayList<>();
        App app = null;
        boolean titlesPaged = false;
        // A null body skips parsing altogether and gives the all-empty catalog with app null.
        if (body != null) {
            // Reads top-level fields until next reports the body exhausted; each branch reads or
            // skips the field's value before the loop asks for the next tag.
            while (body.next()) {
                // The protobuf tag holds the field number above three wire-type bits: tag 18
                // (binary 10010) shifts to field 2, a channel, leaving wire type 2 behind.
                switch (body.tag >>> 3) {
                    // Fields 1 to 6 repeat, one submessage per entry, and entries are appended in
                    // the order they arrive.
                    case 1: groups.add(Group.parse(body.readMessage())); break;
                    case 2: channels.add(Channel.parse(body.readMessage())); break;
                    case 3: vodGroups.add(VodGroup.parse(body.readMessage())); break;
                    case 4: titles.add(Title.parse(body.readMessage())); break;
                    case 5: families.add(Family.parse(body.readMessage())); break;
                    case 6: networks.add(Network.parse(body.readMessage())); break;
                    case 7: app = App.parse(body.readMessage()); break;
                    case 8: titlesPaged = body.readBool(); break;
                    // Unknown field numbers are skipped rather than rejected, so a body with extra
                    // fields still parses.
                    default: body.skip(); break;
                }
            }
        }
        return new Catalog(version, unchanged, groups, channels, vodGroups, titles, families, networks, app,
                titlesPaged);
    }

    @Override
    public String toString() {
        // An unchanged catalog shows only its version; otherwise the channel and title counts
        // follow, as in Catalog{42, 3 channels, 10 titles}.
        return "Catalog{" + version + (unchanged ? ", unchanged" : ", " + channels.size() + " channels, "
                + titles.size() + " titles") + "}";
    }

    /**
     * Types the raw list that readLongs filled: each element is cast to Long, so any other element
     * type throws ClassCastException, and the result is a read-only copy.
     */
    private static List<Long> longs(List values) {
        ArrayList<Long> list = new ArrayList<>(values.size());
        for (Object value : values) {
            list.add((Long) value);
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Works like longs but narrows each Long to int, keeping only its low 32 bits, so 4294967297
     * becomes 1; the rating counts pass through here.
     */
    private static List<Integer> ints(List values) {
        ArrayList<Integer> list = new ArrayList<>(values.size());
        for (Object value : values) {
            list.add(Integer.valueOf((int) ((Long) value).longValue()));
        }
        return Collections.unmodifiableList(list);
    }

    /** A channel group: 1 id, 2 name, 3 adult, 4 position, 5 kids, 6 channel ids. */
    public static final class Group {
        public final String id;
        public final String name;
        public final boolean adult;
        public final int position;
        public final boolean kids;
        public final List<Long> channelIds;

        public Group(String id, String name, boolean adult, int position, boolean kids, List<Long> channelIds) {
            this.id = id;
            this.name = name;
            this.adult = adult;
            this.position = position;
            this.kids = kids;
            this.channelIds = channelIds;
        }

        /**
         * Fields left out keep their defaults: empty strings, false, position 0 and no channel
         * ids.
         */
        static Group parse(ProtoReader r) {
            String id = "", name = "";
            boolean adult = false, kids = false;
            int position = 0;
            // Left raw and typed later by longs; every occurrence of field 6 is read into this
            // same list.
            ArrayList channelIds = new ArrayList();
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: id = r.readString(); break;
                    case 2: name = r.readString(); break;
                    case 3: adult = r.readBool(); break;
                    // The varint is cast to int, so only its low 32 bits survive.
                    case 4: position = (int) r.readVarint(); break;
                    case 5: kids = r.readBool(); break;
                    case 6: r.readLongs(channelIds); break;
                    default: r.skip(); break;
                }
            }
            return new Group(id, name, adult, position, kids, longs(channelIds));
        }
    }

    /**
     * A channel: 1 id, 2 name, 3 logo key, 4 group ids, 5 number, 6 adult, 7 replay, 8 epg,
     * 9 family id, 10 quality, 11 off, 12 cc, 13 subtitles, 14 dual audio, 15 video height,
     * 16 network id, 17 uf, 18 kids.
     */
    public static final class Channel {
        public final long id;
        public final String name;
        public final String logoKey;
        public final List<String> groupIds;
        public final int number;
        public final boolean adult;
        public final boolean replay;
        public final boolean epg;
        public final String familyId;
        public final String quality;
        public final boolean off;
        public final boolean cc;
        public final boolean subtitles;
        public final boolean dualAudio;
        public final int videoHeight;
        public final String networkId;
        public final String uf;
        public final boolean kids;

        public Channel(long id, String name, String logoKey, List<String> groupIds, int number, boolean adult,
                       boolean replay, boolean epg, String familyId, String quality, boolean off, boolean cc,
                       boolean subtitles, boolean dualAudio, int videoHeight, String networkId, String uf,
                       boolean kids) {
            this.id = id;
            this.name = name;
            this.logoKey = logoKey;
            this.groupIds = groupIds;
            this.number = number;
            this.adult = adult;
            this.replay = replay;
            this.epg = epg;
            this.familyId = familyId;
            this.quality = quality;
            this.off = off;
            this.cc = cc;
            this.subtitles = subtitles;
            this.dualAudio = dualAudio;
            this.videoHeight = videoHeight;
            this.networkId = networkId;
            this.uf = uf;
            this.kids = kids;
        }

        /**
         * Every string defaults to "" and every flag to false, so a channel with missing fields
         * still builds; an id of 0 means field 1 was absent or sent as zero.
         */
        static Channel parse(ProtoReader r) {
            long id = 0;
            String name = "", logoKey = "", familyId = "", quality = "", networkId = "", uf = "";
            ArrayList<String> groupIds = new ArrayList<>();
            int number = 0, videoHeight = 0;
            boolean adult = false, replay = false, epg = false, off = false, cc = false, subtitles = false;
            boolean dualAudio = false, kids = false;
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: id = r.readVarint(); break;
                    case 2: name = r.readString(); break;
                    case 3: logoKey = r.readString(); break;
                    // Adds one group id per occurrence of field 4, in wire order.
                    case 4: groupIds.add(r.readString()); break;
                    case 5: number = (int) r.readVarint(); break;
                    case 6: adult = r.readBool(); break;
                    case 7: replay = r.readBool(); break;
                    case 8: epg = r.readBool(); break;
                    case 9: familyId = r.readString(); break;
                    case 10: quality = r.readString(); break;
                    case 11: off = r.readBool(); break;
                    case 12: cc = r.readBool(); break;
                    case 13: subtitles = r.readBool(); break;
                    case 14: dualAudio = r.readBool(); break;
                    case 15: videoHeight = (int) r.readVarint(); break;
                    case 16: networkId = r.readString(); break;
                    case 17: uf = r.readString(); break;
                    case 18: kids = r.readBool(); break;
                    default: r.skip(); break;
                }
            }
            // groupIds is wrapped here because the Channel constructor stores whatever list it is
            // given.
            return new Channel(id, name, logoKey, Collections.unmodifiableList(groupIds), number, adult, replay,
                    epg, familyId, quality, off, cc, subtitles, dualAudio, videoHeight, networkId, uf, kids);
        }
    }

    /**
     * A group of on-demand titles: 1 id, 2 name, 3 type, 4 title ids, 5 position, 6 count (the
     * number of title ids when absent), 7 adult, 8 titles per rating, 9 series per rating.
     */
    public static final class VodGroup {
        public final String id;
        public final String name;
        public final String type;
        public final List<String> titleIds;
        public final int position;
        public final int count;
        public final boolean adult;
        public final List<Integer> ratingCounts;
        public final List<Integer> seriesRatingCounts;

        public VodGroup(String id, String name, String type, List<String> titleIds, int position, int count,
                        boolean adult, List<Integer> ratingCounts, List<Integer> seriesRatingCounts) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.titleIds = titleIds;
            this.position = position;
            this.count = count;
            this.adult = adult;
            this.ratingCounts = ratingCounts;
            this.seriesRatingCounts = seriesRatingCounts;
        }

        static VodGroup parse(ProtoReader r) {
            String id = "", name = "", type = "";
            ArrayList<String> titleIds = new ArrayList<>();
            // A count of -1 marks that field 6 was never sent.
            int position = 0, count = -1;
            boolean adult = false;
            ArrayList ratingCounts = new ArrayList();
            ArrayList seriesRatingCounts = new ArrayList();
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: id = r.readString(); break;
                    case 2: name = r.readString(); break;
                    case 3: type = r.readString(); break;
                    case 4: titleIds.add(r.readString()); break;
                    case 5: position = (int) r.readVarint(); break;
                    case 6: count = (int) r.readVarint(); break;
                    case 7: adult = r.readBool(); break;
                    // Fields 8 and 9 are read as raw longs and narrowed to int by ints when the
                    // group is built.
                    case 8: r.readLongs(ratingCounts); break;
                    case 9: r.readLongs(seriesRatingCounts); break;
                    default: r.skip(); break;
                }
            }
            // Any negative count falls back to the number of title ids: with no field 6 and three
            // field-4 ids the count is 3, while a sent 0 stays 0.
            return new VodGroup(id, name, type, Collections.unmodifiableList(titleIds), position,
                    count < 0 ? titleIds.size() : count, adult, ints(ratingCounts), ints(seriesRatingCounts));
        }
    }

    /**
     * An on-demand title: 1 id, 2 kind ("movie" or "series"), 3 title, 4 rating, 5 poster key,
     * 6 year, 7 genres, 8 group ids, 9 adult, 10 unrated.
     */
    public static final class Title {
        public final String id;
        public final String kind;
        public final String title;
        public final String rating;
        public final String posterKey;
        public final int year;
        public final List<String> genres;
        public final List<String> groupIds;
        public final boolean adult;
        public final boolean unrated;

        public Title(String id, String kind, String title, String rating, String posterKey, int year,
                     List<String> genres, List<String> groupIds, boolean adult, boolean unrated) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.rating = rating;
            this.posterKey = posterKey;
            this.year = year;
            this.genres = genres;
            this.groupIds = groupIds;
            this.adult = adult;
            this.unrated = unrated;
        }

        /**
         * Genres and group ids repeat, one string per occurrence, in wire order; the scalar fields
         * keep their last value.
         */
        public static Title parse(ProtoReader r) {
            String id = "", kind = "", title = "", rating = "", posterKey = "";
            int year = 0;
            ArrayList<String> genres = new ArrayList<>();
            ArrayList<String> groupIds = new ArrayList<>();
            boolean adult = false, unrated = false;
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: id = r.readString(); break;
                    case 2: kind = r.readString(); break;
                    case 3: title = r.readString(); break;
                    case 4: rating = r.readString(); break;
                    case 5: posterKey = r.readString(); break;
                    case 6: year = (int) r.readVarint(); break;
                    case 7: genres.add(r.readString()); break;
                    case 8: groupIds.add(r.readString()); break;
                    case 9: adult = r.readBool(); break;
                    case 10: unrated = r.readBool(); break;
                    default: r.skip(); break;
                }
            }
            // This is the only parser here that rejects input. An id that is still empty after all
            // fields are read, whether field 1 was absent or sent empty, throws ProtocolException.
            // create does not catch it, so one bad title fails the whole catalog.
            if (id.isEmpty()) {
                throw new ProtocolException("title without id");
            }
            // The lists are wrapped here because the Title constructor keeps the lists it is
            // given.
            return new Title(id, kind, title, rating, posterKey, year, Collections.unmodifiableList(genres),
                    Collections.unmodifiableList(groupIds), adult, unrated);
        }
    }

    /** A variant of a channel family: 1 channel id, 2 quality. */
    public static final class Variant {
        public final long channelId;
        public final String quality;

        public Variant(long channelId, String quality) {
            this.channelId = channelId;
            this.quality = quality;
        }
    }

    /**
     * A family of channel variants: 1 id, 2 name, 3 entry channel id, 4 number, 5 logo key,
     * 6 variants, 7 network id, 8 uf.
     */
    public static final class Family {
        public final String id;
        public final String name;
        public final long entryChannelId;
        public final int number;
        public final String logoKey;
        public final List<Variant> variants;
        public final String networkId;
        public final String uf;

        public Family(String id, String name, long entryChannelId, int number, String logoKey,
                      List<Variant> variants, String networkId, String uf) {
            this.id = id;
            this.name = name;
            this.entryChannelId = entryChannelId;
            this.number = number;
            this.logoKey = logoKey;
            this.variants = variants;
            this.networkId = networkId;
            this.uf = uf;
        }

        /**
         * Scalars default to "" and 0; each occurrence of field 6 adds one Variant, in wire order.
         */
        static Family parse(ProtoReader r) {
            String id = "", name = "", logoKey = "", networkId = "", uf = "";
            long entryChannelId = 0;
            int number = 0;
            ArrayList<Variant> variants = new ArrayList<>();
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: id = r.readString(); break;
                    case 2: name = r.readString(); break;
                    case 3: entryChannelId = r.readVarint(); break;
                    case 4: number = (int) r.readVarint(); break;
                    case 5: logoKey = r.readString(); break;
                    // Each variant is a nested message decoded in place; one missing field 1 gets
                    // channel id 0, one missing field 2 gets an empty quality, and its unknown
                    // fields are skipped.
                    case 6: {
                        ProtoReader v = r.readMessage();
                        long channelId = 0;
                        String quality = "";
                        while (v.next()) {
                            switch (v.tag >>> 3) {
                                case 1: channelId = v.readVarint(); break;
                                case 2: quality = v.readString(); break;
                                default: v.skip(); break;
                            }
                        }
                        variants.add(new Variant(channelId, quality));
                        break;
                    }
                    case 7: networkId = r.readString(); break;
                    case 8: uf = r.readString(); break;
                    default: r.skip(); break;
                }
            }
            // variants is wrapped here because the Family constructor stores the list as given.
            return new Family(id, name, entryChannelId, number, logoKey, Collections.unmodifiableList(variants),
                    networkId, uf);
        }
    }

    /** A broadcast network: 1 principal channel id, 2 id, 3 name, 4 position. */
    public static final class Network {
        public final long principalChannelId;
        public final String id;
        public final String name;
        public final int position;

        public Network(long principalChannelId, String id, String name, int position) {
            this.principalChannelId = principalChannelId;
            this.id = id;
            this.name = name;
            this.position = position;
        }

        /**
         * A network with none of its fields sent still builds, with channel id 0, empty strings
         * and position 0.
         */
        static Network parse(ProtoReader r) {
            long principalChannelId = 0;
            String id = "", name = "";
            int position = 0;
            while (r.next()) {
                switch (r.tag >>> 3) {
                    case 1: principalChannelId = r.readVarint(); break;
                    case 2: id = r.readString(); break;
                    case 3: name = r.readString(); break;
                    case 4: position = (int) r.readVarint(); break;
                    default: r.skip(); break;
                }
            }
            return new Network(principalChannelId, id, name, position);
        }
    }

    /**
     * The operator's branding and support details: 1 name, 2 logo key, 3 primary, 4 background,
     * 5 accent and 6 text colors, 7 texts (entries of 1 key, 2 value), 8 support e-mail, 9 phone,
     * 10 url, 11 WhatsApp.
     */
    public static final class App {
        public final String name;
        public final String logoKey;
        public final String primaryColor;
        public final String backgroundColor;
        public final String accentColor;
        public final String textColor;
        public final Map<String, String> texts;
        public final String supportEmail;
        public final String supportPhone;
        public final String supportUrl;
        public final String supportWhatsapp;

        public App(String name, String logoKey, String primaryColor, String backgroundColor, String accentColor,
                   String textColor, Map<String, String> texts, String supportEmail, String supportPhone,
                   String supportUrl, String supportWhatsapp) {
            this.name = name;
            this.logoKey = logoKey;
            this.primaryColor = primaryColor;
            this.backgroundColor = backgroundColor;
            this.accentColor = accentColor;
            this.textColor = textColor;
            this.texts = texts;
            this.supportEmail = supportEmail;
            this.supportPhone = supportPhone;
            this.supportUrl = supportUrl;
            this.supportWhatsapp = supportWhatsapp;
        }

        /**
         * Fields 1 to 11, apart from 7, are strings stored in s by field number; fields past 11
         * are skipped.
         */
        static App parse(ProtoReader r) {
            // Twelve slots let field numbers up to 11 index directly, and each starts as "" so an
            // unsent field reads as empty.
            String[] s = new String[12];
            java.util.Arrays.fill(s, "");
            LinkedHashMap<String, String> texts = new LinkedHashMap<>();
            while (r.next()) {
                int field = r.tag >>> 3;
                // Field 7 repeats, one key/value entry per occurrence. A repeated key keeps its
                // first position in the LinkedHashMap but takes the last value, and an entry
                // without field 1 lands under the empty key.
                if (field == 7) {
                    ProtoReader entry = r.readMessage();
                    String key = "", value = "";
                    while (entry.next()) {
                        switch (entry.tag >>> 3) {
                            case 1: key = entry.readString(); break;
                            case 2: value = entry.readString(); break;
                            default: entry.skip(); break;
                        }
                    }
                    texts.put(key, value);
                } else if (field <= 11 && r.wireType() == 2) {
                    s[field] = r.readString();
                } else {
                    r.skip();
                }
            }
            // Slots map to fields by number, so s[3] is field 3, the primary color; s[7] is never
            // written, because field 7 goes to texts.
            return new App(s[1], s[2], s[3], s[4], s[5], s[6], Collections.unmodifiableMap(texts), s[8], s[9],
                    s[10], s[11]);
        }
    }

    /** One page of titles (vod.page): 1 titles, 2 next cursor (empty on the last page), 3 total. */
    public static final class TitlePage {
        public final List<Title> titles;
        public final String nextCursor;
        public final int total;

        /**
         * Stores titles as given, without the read-only wrap that Catalog and AvatarGroups apply.
         */
        public TitlePage(List<Title> titles, String nextCursor, int total) {
            this.titles = titles;
            this.nextCursor = nextCursor;
            this.total = total;
        }
    }

    /** An avatar group: 1 id, 2 name, 3 cover key, 4 avatar count. */
    public static final class AvatarGroup {
        public final int count;
        public final String id;
        public final String name;
        public final String coverKey;

        public AvatarGroup(int count, String id, String name, String coverKey) {
            this.count = count;
            this.id = id;
            this.name = name;
            this.coverKey = coverKey;
        }
    }

    /** The avatar groups (op 1034). */
    public static final class AvatarGroups {
        public final List<AvatarGroup> groups;

        /**
         * Wraps the list as a read-only view over the caller's list rather than a copy.
         */
        public AvatarGroups(List<AvatarGroup> groups) {
            this.groups = Collections.unmodifiableList(groups);
        }
    }

    /** An avatar: 1 id, 2 image key, 3 label. */
    public static final class Avatar {
        public final String id;
        public final String imageKey;
        public final String label;

        public Avatar(String id, String imageKey, String label) {
            this.id = id;
            this.imageKey = imageKey;
            this.label = label;
        }
    }

    /** One page of a group's avatars: 1 avatars, 2 next cursor (empty on the last page), 3 total. */
    public static final class AvatarPage {
        public final List<Avatar> avatars;
        public final String nextCursor;
        public final int total;

        /**
         * Stores avatars as given, without a read-only wrap, in the same way as TitlePage.
         */
        public AvatarPage(List<Avatar> avatars, String nextCursor, int total) {
            this.avatars = avatars;
            this.nextCursor = nextCursor;
            this.total = total;
        }
    }
}
