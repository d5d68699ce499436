/*
 * Immutable record of one lineup channel: its number, name, logo, category, flags such as adult,
 * replay, off, locked, subtitles, dualAudio and kids, stream variants, network, region, pracas and
 * per-group ranks. channelKey builds a string key from the number, and providerKey returns
 * networkId. copyWith$default builds a changed copy in which a bit mask decides, field by field,
 * whether the source value or the argument is used. Fields that have no argument are always copied
 * from the source. equals compares all 22 fields, and hashCode folds them in turn with
 * multiply-by-31 steps.
 */
package app.guide;

import java.util.List;
import java.util.Map;

import app.media.Strings;
import app.media.text.TextAppender;
import kotlin.jvm.internal.Intrinsics;

/**
 * One channel of the lineup.
 */
public final class Channel {
    public final int number;

    public final String name;

    public final String logo;

    public final String category;

    public final boolean adult;

    public final List<String> groups;

    public final String logoKey;

    public final long updatedAt;

    public final String familyId;

    public final String quality;

    public final List<StreamVariant> variants;

    public final boolean replay;

    public final boolean off;

    public final boolean locked;

    public final boolean subtitles;

    public final boolean dualAudio;

    public final int videoHeight;

    public final String networkId;

    public final String region;

    public final List pracas;

    public final boolean kids;

    public final Map groupRanks;

    /** The broadcaster network the channel comes from; null when unknown. */
    public String providerKey() {
        return this.networkId;
    }

    /** The channel's live key, e.g. 7 gives "live:7". */
    public String channelKey() {
        return "live:" + this.number;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Channel) {
                Channel that = (Channel) other;
                // Equal only when every one of the 22 fields matches. Reference fields go through
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
                if (this.number == that.number && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.logo, that.logo) && Intrinsics.areEqual(this.category, that.category) && this.adult == that.adult && Intrinsics.areEqual(this.groups, that.groups) && Intrinsics.areEqual(this.logoKey, that.logoKey) && this.updatedAt == that.updatedAt && Intrinsics.areEqual(this.familyId, that.familyId) && Intrinsics.areEqual(this.quality, that.quality) && Intrinsics.areEqual(this.variants, that.variants) && this.replay == that.replay && this.off == that.off && this.locked == that.locked && this.subtitles == that.subtitles && this.dualAudio == that.dualAudio && this.videoHeight == that.videoHeight && Intrinsics.areEqual(this.networkId, that.networkId) && Intrinsics.areEqual(this.region, that.region) && Intrinsics.areEqual(this.pracas, that.pracas) && this.kids == that.kids && Intrinsics.areEqual(this.groupRanks, that.groupRanks)) {
                    return true;
                }
            }

            // Reached for a non-Channel argument or when any field differs.
            return false;
        } else {
            return true;
        }
    }

    public Channel(int number, String name, String logo, String category, boolean adult, List groups, String logoKey, long updatedAt, String familyId, String quality, List variants, boolean replay, boolean off, boolean locked, boolean subtitles, boolean dualAudio, int videoHeight, String networkId, String region, List pracas, boolean kids, Map groupRanks) {
        super();
        // Only name and region are null-checked. The other reference fields may be stored as null,
        // and logoKey, familyId, quality and networkId each hash to 0 when null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(region, "");
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.category = category;
        this.adult = adult;
        this.groups = groups;
        this.logoKey = logoKey;
        this.updatedAt = updatedAt;
        this.familyId = familyId;
        this.quality = quality;
        this.variants = variants;
        this.replay = replay;
        this.off = off;
        this.locked = locked;
        this.subtitles = subtitles;
        this.dualAudio = dualAudio;
        this.videoHeight = videoHeight;
        this.networkId = networkId;
        this.region = region;
        this.pracas = pracas;
        this.kids = kids;
        this.groupRanks = groupRanks;
    }

    /** Copy of [channel]; each bit set in [mask] keeps the channel's own value instead of the argument. */
    public static Channel copyWith$default(Channel channel, String name, String logo, boolean adult, String logoKey, String familyId, String quality, List variants, boolean off, String networkId, String region, List pracas, boolean kids, Map groupRanks, int mask) {
        // number is never replaced, so the copy always keeps the source's channel number and
        // therefore its channelKey.
        int number = channel.number;

        String newName;
        // A set bit keeps the source value and a clear bit takes the argument. Bit 2 stands for
        // name; e.g. mask 6 (2|4) keeps both name and logo, while mask 0 takes every argument as
        // given.
        if ((mask & 2) != 0) {
            newName = channel.name;
        } else {
            newName = name;
        }

        String newLogo;
        if ((mask & 4) != 0) {
            newLogo = channel.logo;
        } else {
            newLogo = logo;
        }

        // category, groups, updatedAt, replay, locked, subtitles, dualAudio and videoHeight have
        // no parameter, so they always come from the source, whatever the mask.
        String category = channel.category;

        boolean newAdult;
        // The bits are not contiguous: 64 selects adult, 256 logoKey, 1024 familyId, 2048 quality,
        // 4096 variants, 16384 off, 524288 networkId, 1048576 region, 2097152 pracas, 4194304 kids
        // and 8388608 groupRanks.
        if ((mask & 64) != 0) {
            newAdult = channel.adult;
        } else {
            newAdult = adult;
        }

        List groups = channel.groups;

        String newLogoKey;
        if ((mask & 256) != 0) {
            newLogoKey = channel.logoKey;
        } else {
            newLogoKey = logoKey;
        }

        long updatedAt = channel.updatedAt;

        String newFamilyId;
        if ((mask & 1024) != 0) {
            newFamilyId = channel.familyId;
        } else {
            newFamilyId = familyId;
        }

        String newQuality;
        if ((mask & 2048) != 0) {
            newQuality = channel.quality;
        } else {
            newQuality = quality;
        }

        List newVariants;
        if ((mask & 4096) != 0) {
            newVariants = channel.variants;
        } else {
            newVariants = variants;
        }

        boolean replay = channel.replay;

        boolean newOff;
        if ((mask & 16384) != 0) {
            newOff = channel.off;
        } else {
            newOff = off;
        }

        boolean locked = channel.locked;
        boolean subtitles = channel.subtitles;
        boolean dualAudio = channel.dualAudio;
        int videoHeight = channel.videoHeight;

        String newNetworkId;
        if ((mask & 524288) != 0) {
            newNetworkId = channel.networkId;
        } else {
            newNetworkId = networkId;
        }

        String newRegion;
        // The constructor rejects a null region. A clear region bit together with a null region
        // argument therefore throws when the copy is built.
        if ((mask & 1048576) != 0) {
            newRegion = channel.region;
        } else {
            newRegion = region;
        }

        List newPracas;
        if ((mask & 2097152) != 0) {
            newPracas = channel.pracas;
        } else {
            newPracas = pracas;
        }

        boolean newKids;
        if ((mask & 4194304) != 0) {
            newKids = channel.kids;
        } else {
            newKids = kids;
        }

        Map newGroupRanks;
        if ((mask & 8388608) != 0) {
            newGroupRanks = channel.groupRanks;
        } else {
            newGroupRanks = groupRanks;
        }

        // Lists and maps are passed by reference, not copied, so the new Channel shares them with
        // the source or the caller.
        return new Channel(number, newName, newLogo, category, newAdult, groups, newLogoKey, updatedAt, newFamilyId, newQuality, newVariants, replay, newOff, locked, subtitles, dualAudio, videoHeight, newNetworkId, newRegion, newPracas, newKids, newGroupRanks);
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getNumber() {
        return this.number;
    }

    public int hashCode() {
        int hash = TextAppender.addStringHash(TextAppender.addStringHash(this.number * 31, 31, this.name), 31, this.logo);
        // category is dereferenced without a null check, so hashing needs a non-null category. The
        // two 1237 terms are fixed false-boolean values, which match the literal offAir=false and
        // offPackage=false in toString.
        hash = (((this.category.hashCode() + hash) * 31 + 1237) * 31 + 1237) * 31;
        hash = TextAppender.addListHash((TextAppender.booleanHash(this.adult) + hash) * 31, 31, this.groups);
        String text = this.logoKey;
        // A null string adds 0 here, and the running total is still multiplied by 31 before the
        // next field.
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        hash = (androidx.lifecycle.y_2.t(this.updatedAt) + hash) * 31;
        text = this.familyId;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.quality;
        hash = TextAppender.addListHash((hash + (text == null ? 0 : text.hashCode())) * 31, 31, this.variants);
        hash = (TextAppender.booleanHash(this.replay) + hash) * 31;
        hash = (TextAppender.booleanHash(this.off) + hash) * 31;
        hash = (TextAppender.booleanHash(this.locked) + hash) * 31;
        hash = (TextAppender.booleanHash(this.subtitles) + hash) * 31;
        // videoHeight is added as a plain int, with no extra mixing.
        hash = ((TextAppender.booleanHash(this.dualAudio) + hash) * 31 + this.videoHeight) * 31;
        text = this.networkId;
        hash = TextAppender.addListHash(TextAppender.addStringHash((hash + (text == null ? 0 : text.hashCode())) * 31, 31, this.region), 31, this.pracas);
        hash = (TextAppender.booleanHash(this.kids) + hash) * 31;
        // groupRanks is the last term and is dereferenced directly, so it must be non-null for
        // hashing. No final multiply by 31 follows it.
        return this.groupRanks.hashCode() + hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Channel(number=");
        builder.append(this.number);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", logo=");
        // offAir and offPackage are literal text that always prints false; they are not fields.
        Strings.appendAll(builder, this.logo, ", category=", this.category, ", offAir=false, offPackage=false, adult=");
        builder.append(this.adult);
        builder.append(", groups=");
        builder.append(this.groups);
        builder.append(", logoKey=");
        builder.append(this.logoKey);
        builder.append("");
        builder.append(this.updatedAt);
        Strings.appendAll(builder, ", familyId=", this.familyId, ", quality=", this.quality);
        return builder.append(", variants=").append(this.variants).append(", replay=").append(this.replay).append(", off=").append(this.off)
                .append("").append(this.locked).append(", subtitles=").append(this.subtitles).append(", dualAudio=").append(this.dualAudio)
                .append(", videoHeight=").append(this.videoHeight).append(", networkId=").append(this.networkId).append("").append(this.region)
                .append(", praca=").append(this.pracas).append(", kids=").append(this.kids).append(", groupRanks=").append(this.groupRanks).append(")")
                .toString();
    }
}
