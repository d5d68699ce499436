/*
 * Holds the immutable value types for account profiles: activity items, raw blobs, profile rows,
 * account defaults, the full bundle, and the results of writes, merges and version checks. Item,
 * Row and Account each serialize themselves into an EngineAdapter through toProto. Bundle.parse
 * reads the same field numbers back from a ProtoReader, so writers and the parser must change
 * together. Most constructors turn null strings into empty ones, and lists pass through copyList
 * to become read-only snapshots. Bundle.parse walks the top-level message and opens nested readers
 * for the account, each profile, and each profile's items and blobs.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Perfis, atividade e defaults da conta, com a serialização de cada um. */
public final class Profiles {

    /** Tipos de {@link Item}. */
    public static final int KIND_UNSPECIFIED = 0;
    /**
     * Item.kind is written and read as a plain varint, so a value outside these constants is kept
     * as it stands. An item parsed without field 1 gets KIND_UNSPECIFIED.
     */
    public static final int KIND_FAVORITE = 1;
    public static final int KIND_MY_LIST = 2;
    public static final int KIND_WATCHED = 3;
    public static final int KIND_PROGRESS = 4;
    /** Teto de ops por escrita. */
    public static final int MAX_WRITE_OPS = 200;

    /** Bits de {@code Row.mask}. */
    public static final int PROFILE_NAME = 1;
    /**
     * Each bit is a distinct power of two, so masks combine with | and are tested with &. For
     * example, PROFILE_NAME | PROFILE_KIDS = 5, and PROFILE_ALL adds all six bits up to 63.
     */
    public static final int PROFILE_AVATAR_REF = 2;
    public static final int PROFILE_KIDS = 4;
    public static final int PROFILE_MAX_RATING = 8;
    public static final int PROFILE_PIN_HASH = 16;
    public static final int PROFILE_POSITION = 32;
    /** Bits de {@code Account.mask}. */
    public static final int ACCOUNT_PIN_HASH = 1;
    /**
     * These bits use the same power-of-two scheme as the profile bits; for example,
     * ACCOUNT_PIN_HASH | ACCOUNT_PIN_UNRATED = 5.
     */
    public static final int ACCOUNT_PARENTAL_MAX = 2;
    public static final int ACCOUNT_PIN_UNRATED = 4;

    /** Máscara dos 6 campos do perfil. */
    public static final int PROFILE_ALL = PROFILE_NAME | PROFILE_AVATAR_REF | PROFILE_KIDS
            | PROFILE_MAX_RATING | PROFILE_PIN_HASH | PROFILE_POSITION;

    /**
     * Returns a read-only snapshot. A null input becomes the shared empty list. Otherwise the
     * elements are first copied into a new ArrayList, so later changes to the input do not show
     * through. Null elements are kept.
     */
    public static List copyList(List in) {
        if (in == null) return Collections.emptyList();
        return Collections.unmodifiableList(new ArrayList(in));
    }

    /** Converte uma lista de {@code Long} numa lista de {@code Integer}. */
    public static ArrayList toIntList(ArrayList in) {
        // Every element must be a Long, or the cast throws ClassCastException; a null element
        // throws on longValue, and a null list throws on size(). Narrowing drops the high bits:
        // 4294967297L becomes 1, and 2147483648L becomes -2147483648.
        ArrayList out = new ArrayList(in.size());
        int size = in.size();
        int i = 0;
        while (i < size) {
            Object value = in.get(i);
            i++;
            out.add(Integer.valueOf((int) ((Long) value).longValue()));
        }
        return out;
    }

    /** Uma entrada da atividade. Imutável. */
    public static final class Item {
        public final int kind;
        public final String key;
        public final boolean removed;
        public final long atMs;
        /** Fração de progresso. */
        public final double fraction;
        /** ID do aparelho de origem. */
        public final String device;

        /**
         * Null key and device become empty strings, so toProto and toString never meet null.
         */
        public Item(int kind, String key, boolean removed, long atMs, double fraction,
                    String device) {
            this.kind = kind;
            this.key = key == null ? "" : key;
            this.removed = removed;
            this.atMs = atMs;
            this.fraction = fraction;
            this.device = device == null ? "" : device;
        }

        /**
         * Builds the item message from field 1 kind, 2 key, 3 removed, 4 atMs, 5 fraction and 6
         * device. These match the field 9 reader in Bundle.parse.
         */
        public final EngineAdapter toProto() {
            EngineAdapter e = new EngineAdapter(3);
            e.writeLong(1, kind);
            e.writeString(key, 2);
            e.writeBool(3, removed);
            e.writeLong(4, atMs);
            // A zero fraction is left out entirely; a reader that never sees field 5 keeps its
            // default of 0, so the value still round-trips. -0.0 also compares equal to 0 and is
            // omitted.
            if (fraction != 0) {
                // Tags field 5 with wire type 1, the fixed64 form. Bundle.parse requires that wire
                // type before it reads a double.
                e.writeTag(5, 1);
                // double como fixed64 little-endian
                long bits = Double.doubleToLongBits(fraction);
                // Emits the 8 bytes lowest first. For example, 0.5 has bits 0x3FE0000000000000 and
                // is written as 00 00 00 00 00 00 E0 3F. The bytes go straight to the adapter's
                // target, which must be a ByteArrayOutputStream or the cast fails.
                for (int i = 0; i < 8; i++) {
                    ((ByteArrayOutputStream) e.target).write((int) (bits >>> i * 8) & 0xff);
                }
            }
            e.writeString(device, 6);
            return e;
        }

        @Override
        public String toString() {
            return "Item{" + kind + " " + key + (removed ? " removido" : "") + "}";
        }
    }

    /** Um blob cru guardado no perfil. Imutável. */
    public static final class Blob {
        public final String name;
        public final String json;
        public final long atMs;

        /**
         * Null name and json become empty strings. Blob has no toProto of its own; Row.toProto
         * writes each blob inline as fields 1 name, 2 json and 3 atMs.
         */
        public Blob(String name, String json, long atMs) {
            this.name = name == null ? "" : name;
            this.json = json == null ? "" : json;
            this.atMs = atMs;
        }

        @Override
        public String toString() {
            return "Blob{" + name + "}";
        }
    }

    /** Um perfil. Imutável. */
    public static final class Row {
        public final String id;
        public final String name;
        public final String avatarRef;
        public final boolean kids;
        public final String maxRating;
        public final String pinHash;
        public final int position;
        public final long changedAtMs;
        public final List<Item> items;
        public final List<Blob> blobs;
        /** Máscara {@code PROFILE_*} (campo 11). */
        public final int mask;

        /**
         * Leaves mask at 0, so no PROFILE_* bit is set.
         */
        public Row(String id, String name, String avatarRef, boolean kids, String maxRating,
                   String pinHash, int position, long changedAtMs, List<Item> items, List<Blob> blobs) {
            this(id, name, avatarRef, kids, maxRating, pinHash, position, changedAtMs,
                    items, blobs, 0);
        }

        /**
         * Null strings become empty. Both lists are snapshotted through copyList, so a null items
         * or blobs argument becomes an empty list.
         */
        public Row(String id, String name, String avatarRef, boolean kids, String maxRating,
                   String pinHash, int position, long changedAtMs, List<Item> items, List<Blob> blobs,
                   int mask) {
            this.id = id == null ? "" : id;
            this.name = name == null ? "" : name;
            this.avatarRef = avatarRef == null ? "" : avatarRef;
            this.kids = kids;
            this.maxRating = maxRating == null ? "" : maxRating;
            this.pinHash = pinHash == null ? "" : pinHash;
            this.position = position;
            this.changedAtMs = changedAtMs;
            this.items = copyList(items);
            this.blobs = copyList(blobs);
            this.mask = mask;
        }

        /**
         * Writes fields 1 to 8 as scalars, then one field 9 message per item and one field 10
         * message per blob in list order, then the mask as field 11. Bundle.parse appends each
         * repeated 9 and 10 in the order read, so both lists come back in the same order.
         */
        public final EngineAdapter toProto() {
            EngineAdapter e = new EngineAdapter(3);
            e.writeString(id, 1);
            e.writeString(name, 2);
            e.writeString(avatarRef, 3);
            e.writeBool(4, kids);
            e.writeString(maxRating, 5);
            e.writeString(pinHash, 6);
            e.writeLong(7, position);
            e.writeLong(8, changedAtMs);
            for (Item it : items) {
                e.writeMessage(9, it.toProto());
            }
            for (Blob b : blobs) {
                // Each blob gets its own adapter, which is then nested as a field 10 sub-message.
                EngineAdapter bb = new EngineAdapter(3);
                bb.writeString(b.name, 1);
                bb.writeString(b.json, 2);
                bb.writeLong(3, b.atMs);
                e.writeMessage(10, bb);
            }
            e.writeLong(11, mask);
            return e;
        }

        @Override
        public String toString() {
            return "Row{" + id + " " + name + "}";
        }
    }

    /** Defaults da conta. Imutável. */
    public static final class Account {
        public final String pinHash;
        public final String parentalMax;
        public final boolean pinUnrated;
        public final List<String> userSet;
        public final long changedAtMs;
        /** Máscara {@code ACCOUNT_*} (campo 6). */
        public final int mask;

        public Account(String pinHash, String parentalMax, boolean pinUnrated, List<String> userSet,
                       long changedAtMs) {
            this(pinHash, parentalMax, pinUnrated, userSet, changedAtMs, 0);
        }

        /**
         * Null strings become empty, and userSet is snapshotted; a null userSet becomes an empty
         * list. Bundle.parse depends on this when it builds its default account.
         */
        public Account(String pinHash, String parentalMax, boolean pinUnrated, List<String> userSet,
                       long changedAtMs, int mask) {
            this.pinHash = pinHash == null ? "" : pinHash;
            this.parentalMax = parentalMax == null ? "" : parentalMax;
            this.pinUnrated = pinUnrated;
            this.userSet = copyList(userSet);
            this.changedAtMs = changedAtMs;
            this.mask = mask;
        }

        /**
         * Writes fields 1 pinHash, 2 parentalMax, 3 pinUnrated, 4 userSet, 5 changedAtMs and 6
         * mask. On parse, each field 4 met adds one entry to userSet in the order read.
         */
        public final EngineAdapter toProto() {
            EngineAdapter e = new EngineAdapter(3);
            e.writeString(pinHash, 1);
            e.writeString(parentalMax, 2);
            e.writeBool(3, pinUnrated);
            e.writeStrings(4, userSet);
            e.writeLong(5, changedAtMs);
            e.writeLong(6, mask);
            return e;
        }

        @Override
        public String toString() {
            return "Account{max " + parentalMax + ", mask " + mask + "}";
        }
    }

    /** Bundle completo de perfis. */
    public static final class Bundle {
        public final long version;
        public final Account account;
        public final List<Row> profiles;
        /** Hora do servidor. */
        public final long serverTimeMs;

        /**
         * profiles is snapshotted through copyList. account is stored as given, though parse
         * always supplies a non-null one.
         */
        public Bundle(long version, Account account, ArrayList profiles, long serverTimeMs) {
            this.version = version;
            this.account = account;
            this.profiles = copyList(profiles);
            this.serverTimeMs = serverTimeMs;
        }

        /**
         * Loops while the reader has fields and switches on the field number. Unknown numbers at
         * every level are skipped rather than rejected. Fields may come in any order, because each
         * value is collected into a local and the object is built only after its loop ends.
         */
        public static Bundle parse(ProtoReader r) throws ProtocolException {
            Account account = null;
            ArrayList profiles = new ArrayList();
            long version = 0;
            long serverTimeMs = 0;
            while (r.hasMore()) {
                // Shifting the tag right by 3 drops the three wire-type bits; for example, tag 26
                // is field 3 with wire type 2.
                switch (r.tag >>> 3) {
                    case 1: version = r.readVarint(); break;
                    // A repeated field 2 replaces the earlier account, so the last one wins.
                    case 2: {
                        ProtoReader ar = r.readMessage();
                        String pinHash = "";
                        String parentalMax = "";
                        boolean pinUnrated = false;
                        ArrayList userSet = new ArrayList();
                        long changedAtMs = 0;
                        int mask = 0;
                        while (ar.hasMore()) {
                            switch (ar.tag >>> 3) {
                                case 1: pinHash = ar.readString(); break;
                                case 2: parentalMax = ar.readString(); break;
                                case 3: pinUnrated = ar.readBool(); break;
                                case 4: userSet.add(ar.readString()); break;
                                case 5: changedAtMs = ar.readVarint(); break;
                                // The varint is narrowed to int, keeping only its low 32 bits;
                                // positions and kinds below are read the same way.
                                case 6: mask = (int) ar.readVarint(); break;
                                default: ar.skipField();
                            }
                        }
                        account = new Account(pinHash, parentalMax, pinUnrated, userSet, changedAtMs,
                                mask);
                        break;
                    }
                    // Each field 3 appends one profile, so profiles keep wire order. All the
                    // locals below restart at their defaults for every profile.
                    case 3: {
                        ProtoReader pr = r.readMessage();
                        String id = "";
                        String name = "";
                        String avatarRef = "";
                        boolean kids = false;
                        String maxRating = "";
                        String pinHash = "";
                        int position = 0;
                        long changedAtMs = 0;
                        int mask = 0;
                        ArrayList items = new ArrayList();
                        ArrayList blobs = new ArrayList();
                        while (pr.hasMore()) {
                            switch (pr.tag >>> 3) {
                                case 1: id = pr.readString(); break;
                                case 2: name = pr.readString(); break;
                                case 3: avatarRef = pr.readString(); break;
                                case 4: kids = pr.readBool(); break;
                                case 5: maxRating = pr.readString(); break;
                                case 6: pinHash = pr.readString(); break;
                                case 7: position = (int) pr.readVarint(); break;
                                case 8: changedAtMs = pr.readVarint(); break;
                                case 9: {
                                    ProtoReader ir = pr.readMessage();
                                    // Each item starts from these defaults, so any field absent
                                    // from the item message keeps the value shown here.
                                    int kind = KIND_UNSPECIFIED;
                                    String key = "";
                                    boolean removed = false;
                                    long atMs = 0;
                                    double fraction = 0;
                                    String device = "";
                                    while (ir.hasMore()) {
                                        switch (ir.tag >>> 3) {
                                            case 1: kind = (int) ir.readVarint(); break;
                                            case 2: key = ir.readString(); break;
                                            case 3: removed = ir.readBool(); break;
                                            case 4: atMs = ir.readVarint(); break;
                                            case 5:
                                                // só aceita fixed64
                                                if (ir.wireType() == 1) {
                                                    fraction = ir.readDouble();
                                                } else {
                                                    // Any other wire type for field 5 is skipped, and
                                                    // fraction stays 0 instead of being misread.
                                                    ir.skipField();
                                                }
                                                break;
                                            case 6: device = ir.readString(); break;
                                            default: ir.skipField();
                                        }
                                    }
                                    items.add(new Item(kind, key, removed, atMs, fraction, device));
                                    break;
                                }
                                case 10: {
                                    ProtoReader br = pr.readMessage();
                                    String bname = "";
                                    String bjson = "";
                                    long batMs = 0;
                                    while (br.hasMore()) {
                                        switch (br.tag >>> 3) {
                                            case 1: bname = br.readString(); break;
                                            case 2: bjson = br.readString(); break;
                                            case 3: batMs = br.readVarint(); break;
                                            default: br.skipField();
                                        }
                                    }
                                    blobs.add(new Blob(bname, bjson, batMs));
                                    break;
                                }
                                case 11: mask = (int) pr.readVarint(); break;
                                default: pr.skipField();
                            }
                        }
                        // mask comes only from field 11, so a profile sent without it gets 0.
                        profiles.add(new Row(id, name, avatarRef, kids, maxRating, pinHash,
                                position, changedAtMs, items, blobs, mask));
                        break;
                    }
                    case 4: serverTimeMs = r.readVarint(); break;
                    default: r.skipField();
                }
            }
            // If no field 2 was seen, an account with empty strings, false, an empty userSet, time
            // 0 and mask 0 is used, so account is never null.
            return new Bundle(version, account != null ? account : new Account("", "", false, null, 0),
                    profiles, serverTimeMs);
        }

        @Override
        public String toString() {
            return "Bundle{v" + version + ", " + profiles.size() + " perfis}";
        }
    }

    /** Resposta de escrita. Imutável. */
    public static final class WriteResult {
        public final long version;
        public final List<Integer> lost;
        public final List<Integer> rejected;

        /**
         * lost and rejected are snapshotted from raw lists with no element check. An element that
         * is not an Integer fails only when a caller reads it as one.
         */
        public WriteResult(long version, ArrayList lost, ArrayList rejected) {
            this.version = version;
            this.lost = copyList(lost);
            this.rejected = copyList(rejected);
        }

        @Override
        public String toString() {
            return "WriteResult{v" + version + ", lost " + lost + ", rejected " + rejected
                    + "}";
        }
    }

    /** Resultado de um merge de perfis. Imutável. */
    public static final class MergeResult {
        public final Bundle bundle;
        public final List<String[]> ids;

        /**
         * The list of ids is copied, but the String arrays inside it are shared, not copied.
         */
        public MergeResult(Bundle bundle, ArrayList ids) {
            this.bundle = bundle;
            this.ids = copyList(ids);
        }

        @Override
        public String toString() {
            return "MergeResult{" + bundle + ", " + ids.size() + " ids}";
        }
    }

    /** Uma op de escrita. */
    public static final class Op {
        public final String profileId;
        public final long atMs;
        public final boolean queued;
        public final boolean persist;
        public final Item item;
        public final Blob blob;
        public final Row profile;
        public final boolean deleteProfile;
        public final Account account;

        /**
         * Only profileId is defaulted to empty. item, blob, profile and account may stay null, and
         * which of them is set is left to the caller.
         */
        public Op(String profileId, long atMs, boolean queued, boolean persist, Item item,
                  Blob blob, Row profile, boolean deleteProfile, Account account) {
            this.profileId = profileId == null ? "" : profileId;
            this.atMs = atMs;
            this.queued = queued;
            this.persist = persist;
            this.item = item;
            this.blob = blob;
            this.profile = profile;
            this.deleteProfile = deleteProfile;
            this.account = account;
        }

        @Override
        public String toString() {
            return "Op{" + profileId + " @" + atMs + "}";
        }
    }

    /** Resultado da checagem de versão. */
    public static final class Check {
        public final boolean same;
        public final long version;

        /**
         * Arguments come in (version, same) order, the reverse of the field order.
         */
        public Check(long version, boolean same) {
            this.same = same;
            this.version = version;
        }

        @Override
        public String toString() {
            return "Check{same " + same + ", v" + version + "}";
        }
    }
}
