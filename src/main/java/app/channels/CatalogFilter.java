package app.channels;

import app.guide.Channel;
import app.guide.Praca;
import app.maps.MapHelper;
import app.util.GuideUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** filtro puro do catálogo por grupo */
public abstract class CatalogFilter {

    public static final int DEFAULT_INDEX = 0;

    static {
        GuideUtils.initTabs(new String[]{"Todos", "Favoritos", "Notícias", "Esportes", "Filmes", "Infantil", "Abertos", "Variedades"});
    }

    public static final List filterCatalog(final Function1 callback1, String str, ArrayList arrayList, List list, AdultFilter adultFilter) {
        Intrinsics.checkNotNullParameter(str, "group");
        Intrinsics.checkNotNullParameter(list, "all");
        Intrinsics.checkNotNullParameter(adultFilter, "adult");
        // An adult group is shown only while the lock is active on exactly that group; then only
        // adult channels listed in it are kept, and any other adult group yields an empty list.
        if (adultFilter.isAdultGroup(str)) {
            if (adultFilter.lockActive && Intrinsics.areEqual(adultFilter.lockedGroup, str)) {
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : list) {
                    Channel channel = (Channel) obj;
                    if (channel.adult && channel.groups.contains(str)) arrayList2.add(obj);
                }
                return sortByGroupKey(str, arrayList2);
            }
            return EmptyList.INSTANCE;
        }
        boolean z = adultFilter.hideAdult;
        boolean z2 = z;
        if (!z) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z2 = false;
                        break;
                    }
                    if (((Channel) it.next()).adult) {
                        z2 = true;
                        break;
                    }
                }
            } else {
                z2 = false;
            }
        }
        if (str.equals("Todos")) {
            if (!z2) return list;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : list) {
                if (adultFilter.allows((Channel) obj2)) arrayList3.add(obj2);
            }
            return arrayList3;
        }
        if (str.equals("Favoritos")) {
            // The result follows the order of the favorites list, not the catalog, and a number
            // listed twice is added twice.
            HashMap map = new HashMap(list.size() * 2);
            for (Object obj3 : list) {
                MapHelper.put(map, ((Channel) obj3).number, obj3);
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object next : arrayList) {
                final int intValue = ((Number) next).intValue();
                Channel channel2 = (Channel) map.get(Integer.valueOf(intValue));
                // Fallback for a number that is no channel's own: take the first channel whose
                // praca list holds it. When one is found, the callback, if given, may supply a
                // replacement channel, and a null answer keeps the found one. Numbers that match
                // nothing are dropped.
                if (channel2 == null) {
                    // favorito que não é número principal: procura o canal pela praça
                    Channel channel3 = null;
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            List praca2 = ((Channel) next2).pracas;
                            if (praca2 == null || !praca2.isEmpty()) {
                                Iterator it3 = praca2.iterator();
                                while (true) {
                                    if (!it3.hasNext()) break;
                                    if (((Praca) it3.next()).getNumber() == intValue) {
                                        channel3 = (Channel) next2;
                                        break;
                                    }
                                }
                                if (channel3 != null) break;
                            }
                        } else break;
                    }
                    if (channel3 != null) {
                        if (callback1 != null) {
                            Channel channel4 = (Channel) callback1.invoke(Integer.valueOf(intValue));
                            channel2 = channel4 == null ? channel3 : channel4;
                        } else {
                            channel2 = channel3;
                        }
                    }
                }
                if (channel2 != null && adultFilter.allows(channel2)) arrayList4.add(channel2);
            }
            return arrayList4;
        }
        ArrayList arrayList5 = new ArrayList();
        for (Object obj4 : list) {
            Channel channel5 = (Channel) obj4;
            if (channel5.groups.contains(str) && adultFilter.allows(channel5)) arrayList5.add(obj4);
        }
        return sortByGroupKey(str, arrayList5);
    }

    /**
     * Single-channel form of the tab test. An adult channel passes only when the group equals the
     * locked group and is listed in adultGroups; a non-adult channel fails in any adult group, and
     * with hideAdult set only kids channels pass. For "Favoritos" a channel matches by its own
     * number or by any praca number, so favorites [12] accept a channel numbered 5 whose pracas
     * include number 12.
     */
    public static final boolean matchesGroup(String str, Channel channel, List list, AdultFilter adultFilter) {
        Intrinsics.checkNotNullParameter(str, "group");
        Intrinsics.checkNotNullParameter(channel, "c");
        Intrinsics.checkNotNullParameter(adultFilter, "adult");
        boolean z = channel.adult;
        if (z) {
            String str2 = adultFilter.lockedGroup;
            if (str2 == null || !str.equals(str2) || !adultFilter.adultGroups.contains(str)) return false;
        } else if (adultFilter.isAdultGroup(str)) {
            return false;
        } else {
            if (adultFilter.hideAdult && (!channel.kids || z)) {
                return false;
            }
        }
        if (str.equals("Todos")) return true;
        if (!str.equals("Favoritos")) return channel.groups.contains(str);
        if (list.contains(channel.number)) return true;
        List list2 = channel.pracas;
        if (list2 == null || !list2.isEmpty()) {
            for (Object obj : list2) {
                if (list.contains(Integer.valueOf(((Praca) obj).getNumber()))) return true;
            }
        }
        return false;
    }

    /**
     * Sorts with FieldComparator only when at least one channel has a rank for this group, and the
     * sort returns a new list. Otherwise, including for an empty list, the input list itself comes
     * back in its own order.
     */
    public static final List sortByGroupKey(String str, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "group");
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((Channel) it.next()).groupRanks.containsKey(str)) {
                    return CollectionsKt.sortedWith(arrayList, new FieldComparator(str, 0));
                }
            }
        }
        return arrayList;
    }
}
