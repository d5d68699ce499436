/*
 * Computes one of five derived views of an AccountRepository's live catalog on each b() call, with
 * kind fixed at construction: the alias map, the filtered channel catalog, stored alias-check
 * times, states with aliases merged in, and a per-channel status map. Each call reads the owner's
 * current values afresh. Only the filter branch writes back, storing its catalog in
 * owner.cachedFilter so a later call can return that same object while the listed channels, groups
 * and hidden set are unchanged.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.guide.AvailabilityStatus;
import app.guide.Channel;
import app.guide.ChannelSource;
import app.playback.LiveChannel;
import app.playback.PlaybackSource;
import app.playback.PlayerSession;
import app.playback.PlayerState;
import app.playback.SessionInfo;

public final class StateComputation implements d8.a_2 {
    /**
     * 0 to 3 select their branches; any other value runs the status-map branch.
     */
    public final int kind;
    public final AccountRepository owner;

    public StateComputation(AccountRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    AccountRepository owner = this.owner;
                    // Feeds the live catalog and the itemList map to LiveStates.aliasMap; branch 3
                    // walks the same alias map.
                    return LiveStates.aliasMap(((CatalogState) owner.accountState.getValue()).live, (Map) owner.itemList.getValue());
                }
            case 1:
                {
                    AccountRepository owner = this.owner;
                    LiveCatalog live = ((CatalogState) owner.accountState.getValue()).live;
                    ChannelCatalog cached = owner.cachedFilter;
                    // hidden starts as r7.w_2.k and is replaced only if off-air channels are found
                    // below.
                    Set hidden = r7.w_2.k;
                    ChannelCatalog filtered = null;
                    reuse: {
                        // The cached catalog is reused only when it has no extras and was built
                        // from the very same listed and groups list objects; equal but newly built
                        // lists fail these identity checks and force a rebuild.
                        if (cached != null) {
                            if (cached.base != live.listed || !((Set) cached.extras).isEmpty() || cached.groups != live.groups) {
                                cached = null;
                            }
                            if (cached != null) {
                                break reuse;
                            }
                        }
                        List listed = live.listed;
                        List groups = live.groups;
                        // Unfiltered catalog: both base and visible list are live.listed, with
                        // hidden as its extras.
                        cached = new ChannelCatalog(listed, hidden, listed, groups);
                    }
                    // Off-air hiding runs only with the hideOffAir preference on and the owner's
                    // filter ready; otherwise the unfiltered catalog is cached and returned.
                    if (owner.preferences().channels.hideOffAir && owner.isFilterReady()) {
                        Map states = (Map) owner.channelStates.getValue();
                        HashSet playing = new HashSet<>();
                        PlayerSession session = owner.currentPlayer();
                        Number number;
                        if (session != null) {
                            SessionInfo info = ((TvVideoController) session).getPlayerState();
                            if (info != null) {
                                PlaybackSource source = info.source;
                                LiveChannel liveChannel;
                                if (source instanceof LiveChannel) {
                                    liveChannel = (LiveChannel) source;
                                } else {
                                    liveChannel = null;
                                }
                                if (liveChannel != null) {
                                    number = liveChannel.channel;
                                    PlayerState state = info.status;
                                    // A live channel whose player is Idle or Ended does not count
                                    // as playing, so it can still be hidden.
                                    if (state == PlayerState.Idle || state == PlayerState.Ended) {
                                        number = null;
                                    }
                                } else {
                                    number = null;
                                }
                            } else {
                                number = null;
                            }
                        } else {
                            number = null;
                        }
                        if (number != null) {
                            int channelNumber = number.intValue();
                            Integer alias = (Integer) live.aliases.get(channelNumber);
                            // Channel numbers go through live.aliases before being protected; with
                            // aliases {7=3}, playing channel 7 keeps channel 3 in the list.
                            playing.add(alias != null ? alias.intValue() : channelNumber);
                        }
                        // The pending channel is protected the same way, so this pass does not
                        // hide a channel being switched to.
                        Number pending = owner.pendingChannelId();
                        if (pending != null) {
                            int channelNumber = pending.intValue();
                            Integer alias = (Integer) live.aliases.get(channelNumber);
                            playing.add(alias != null ? alias.intValue() : channelNumber);
                        }
                        List listed = live.listed;
                        List groups = live.groups;
                        e8.j_2.e(listed, "listed");
                        e8.j_2.e(states, "states");
                        // With no states at all nothing is hidden.
                        if (!states.isEmpty()) {
                            HashSet offChannels = null;
                            channels: for (Channel channel : (List<Channel>) listed) {
                                int channelNumber = channel.number;
                                if (!playing.contains(channelNumber)) {
                                    AvailabilityStatus status = (AvailabilityStatus) states.get(channelNumber);
                                    AvailabilityStatus offAir = AvailabilityStatus.OffAir;
                                    AvailabilityStatus off = AvailabilityStatus.Off;
                                    // A channel becomes a candidate only when its own status is
                                    // Off or OffAir; a missing status keeps it.
                                    if (status != off && status != offAir) {
                                        continue;
                                    }
                                    List sources = channel.variants;
                                    // With variants, any variant whose status is neither Off nor
                                    // OffAir, a missing one included, keeps the channel; a channel
                                    // without variants is judged by its own status alone.
                                    if (sources != null && !sources.isEmpty()) {
                                        Iterator iterator = sources.iterator();
                                        while (iterator.hasNext()) {
                                            AvailabilityStatus sourceStatus = (AvailabilityStatus) states.get(((app.guide.StreamVariant) iterator.next()).channel);
                                            if (sourceStatus != off && sourceStatus != offAir) {
                                                continue channels;
                                            }
                                        }
                                    }
                                    // Created lazily, so hidden stays as it was when no channel
                                    // qualifies.
                                    if (offChannels == null) {
                                        offChannels = new HashSet<>();
                                    }
                                    offChannels.add(channelNumber);
                                }
                            }
                            if (offChannels != null) {
                                hidden = offChannels;
                            }
                        }
                        // With nothing to hide, the unfiltered catalog becomes the cache.
                        if (hidden.isEmpty()) {
                            owner.cachedFilter = cached;
                        } else {
                            ChannelCatalog previous = owner.cachedFilter;
                            build: {
                                if (previous != null) {
                                    // A previous filtered catalog is reused when built on the same
                                    // listed object (by identity) with an equal hidden set.
                                    if (previous.base == listed && previous.extras.equals(hidden)) {
                                        filtered = previous;
                                    }
                                    if (filtered != null) {
                                        break build;
                                    }
                                }
                                ArrayList visible = new ArrayList<>();
                                Iterator iterator = listed.iterator();
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (!hidden.contains(((Channel) next).number)) {
                                        visible.add(next);
                                    }
                                }
                                HashSet visibleGroups = new HashSet<>();
                                int size = visible.size();
                                int i = 0;
                                while (i < size) {
                                    Object next = visible.get(i);
                                    i++;
                                    r7.s_2.n0(visibleGroups, ((Channel) next).groups);
                                }
                                HashSet allGroups = new HashSet<>();
                                Iterator channelIterator = listed.iterator();
                                while (channelIterator.hasNext()) {
                                    r7.s_2.n0(allGroups, ((Channel) channelIterator.next()).groups);
                                }
                                ArrayList keptGroups = new ArrayList<>();
                                Iterator groupIterator = groups.iterator();
                                while (groupIterator.hasNext()) {
                                    Object next = groupIterator.next();
                                    String group = (String) next;
                                    // A group is dropped only when some listed channel uses it and
                                    // no visible one does; groups no listed channel names are
                                    // kept. Example: channels 1 {News}, 2 {News, Sports}, 3
                                    // {Sports}, hidden {2, 3} and groups [News, Sports, Kids] give
                                    // visible [1] and groups [News, Kids].
                                    if (allGroups.contains(group) && !visibleGroups.contains(group)) {
                                        continue;
                                    }
                                    keptGroups.add(next);
                                }
                                // When no group is dropped the original groups list is kept,
                                // preserving the identity that the reuse checks compare.
                                List finalGroups = keptGroups.size() != groups.size() ? keptGroups : groups;
                                filtered = new ChannelCatalog(listed, hidden, visible, finalGroups);
                                owner.cachedFilter = filtered;
                            }
                            cached = filtered;
                        }
                    } else {
                        owner.cachedFilter = cached;
                    }
                    return cached;
                }
            case 2:
                {
                    // Reads the stored alias-check times; a missing file or a missing "checked"
                    // object yields r7.v_2.k.
                    JSONObject object = this.owner.storage.readCachedJson("alias-checks.json");
                    JSONObject checked;
                    Map map;
                    if (object != null && (checked = object.optJSONObject("checked")) != null) {
                        map = new LinkedHashMap<>();
                        Iterator<String> iterator = checked.keys();
                        e8.j_2.d(iterator, "keys(...)");
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // Absent, negative or non-numeric values come back below zero and are
                            // skipped; for {"a": 100, "b": -5} only a=100 is kept, in the order
                            // keys() yields them.
                            long checkedAt = checked.optLong(key, -1L);
                            Number number = checkedAt;
                            if (checkedAt < 0L) {
                                number = null;
                            }
                            if (number != null) {
                                map.put(key, number.longValue());
                            }
                        }
                    } else {
                        map = r7.v_2.k;
                    }
                    return new AliasChecks(map);
                }
            case 3:
                {
                    AccountRepository owner = this.owner;
                    LiveCatalog live = ((CatalogState) owner.accountState.getValue()).live;
                    Map states = (Map) owner.itemList.getValue();
                    e8.j_2.e(live, "live");
                    e8.j_2.e(states, "raw");
                    // Empty states are returned unchanged, and so is the original map when the
                    // alias map is empty, since the copy is made on the first alias entry.
                    if (!states.isEmpty()) {
                        HashMap merged = null;
                        for (Map.Entry entry : (Set<Map.Entry>) LiveStates.aliasMap(live, states).entrySet()) {
                            int channelNumber = ((Number) entry.getKey()).intValue();
                            int sourceNumber = ((Number) entry.getValue()).intValue();
                            if (merged == null) {
                                merged = new HashMap<>(states);
                            }
                            // Each aliased channel takes its source's status when that status is
                            // present and not Ok; otherwise its own entry is removed. Example:
                            // states {10=OffAir} with alias 5→10 give {10=OffAir, 5=OffAir}.
                            AvailabilityStatus status = (AvailabilityStatus) states.get(sourceNumber);
                            if (status != null && status != AvailabilityStatus.Ok) {
                                merged.put(channelNumber, status);
                                continue;
                            }
                            merged.remove(Integer.valueOf(channelNumber));
                        }
                        if (merged != null) {
                            states = merged;
                        }
                    }
                    return states;
                }
            default:
                {
                    AccountRepository owner = this.owner;
                    LiveCatalog live = ((CatalogState) owner.accountState.getValue()).live;
                    k0.u_2 faults = owner.faults;
                    Set offAir = (Set) owner.offAirChannels.getValue();
                    HashSet locked = owner.lockedKeys();
                    e8.j_2.e(live, "live");
                    Iterable listed = live.listed;
                    e8.j_2.e(faults, "faults");
                    e8.j_2.e(offAir, "offAir");
                    Object result;
                    // With no faults, no off-air channels and no overrides the branch returns
                    // r7.v_2.k without scanning any channel.
                    if (faults.isEmpty() && offAir.isEmpty() && live.overrides.isEmpty()) {
                        result = r7.v_2.k;
                    } else {
                        HashMap map = new HashMap<>();
                        HashSet listedKeys = new HashSet<>();
                        for (Channel channel : (Iterable<Channel>) listed) {
                            listedKeys.add(channel.channelKey());
                        }
                        // Channels in live.all whose channelKey is not among the listed ones go to
                        // putStatus first and the listed channels after them, all writing into the
                        // same map.
                        for (Channel channel : (List<Channel>) live.all) {
                            if (!listedKeys.contains(channel.channelKey())) {
                                LiveStates.putStatus(live, faults, offAir, locked, map, channel);
                            }
                        }
                        for (Channel channel : (Iterable<Channel>) listed) {
                            LiveStates.putStatus(live, faults, offAir, locked, map, channel);
                        }
                        result = map;
                    }
                    return result;
                }
        }
    }
}
