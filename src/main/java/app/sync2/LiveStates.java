package app.sync2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.guide.AvailabilityStatus;
import app.guide.Channel;

/** Availability helpers over the live line-up: the alias table and each channel's status. */
public final class LiveStates {
    private LiveStates() {
    }

    /**
     * The aliased channels of live, each to the number of the channel whose stream it shows (the
     * source whose status in states it takes). A channel aliased to itself is left out.
     */
    public static Map aliasMap(LiveCatalog live, Map states) {
        LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) live.aliases.entrySet()) {
            int channel = ((Number) entry.getKey()).intValue();
            int source = ((Number) entry.getValue()).intValue();
            if (channel != source) {
                map.put(channel, source);
            }
        }
        return map;
    }

    /**
     * Puts the channel's status into map under its number: the override for its key first, then
     * Failed for a player fault, then OffAir. Channels behind the PIN (locked keys) and channels
     * with none of these get no entry.
     */
    public static void putStatus(LiveCatalog live, Map faults, Set offAir, Set locked, Map map, Channel channel) {
        String key = channel.channelKey();
        if (locked.contains(key)) {
            return;
        }
        AvailabilityStatus status = (AvailabilityStatus) live.overrides.get(key);
        if (status == null) {
            if (faults.containsKey(channel.number) || faults.containsKey(key)) {
                status = AvailabilityStatus.Failed;
            } else if (offAir.contains(channel.number)) {
                status = AvailabilityStatus.OffAir;
            }
        }
        if (status != null) {
            map.put(channel.number, status);
        }
    }
}
