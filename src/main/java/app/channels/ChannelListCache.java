/*
 * Memoizes one filtered channel section. filter compares its inputs with those of the last call
 * and returns the stored GuideSection on a match. Otherwise it runs CatalogFilter.filterCatalog,
 * builds the selection set and the number-to-position map, then stores the inputs and the new
 * section in the public fields. Only the most recent call is remembered, so alternating between
 * two input sets recomputes every time.
 */
package app.channels;

import app.guide.Channel;
import app.guide.Praca;
import app.model.GuideSection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelListCache {

    @Nullable
    public List channels;
    @Nullable
    public String group;

    @Nullable
    public ArrayList favoriteIds;
    @Nullable
    public AdultFilter adultFilter;

    @Nullable
    public GuideSection cachedResult;

    @Nullable
    private d8.c_2 tvgId;

    public ChannelListCache() {
        super();
    }

    @NotNull
    public final GuideSection filter(
        d8.c_2 tvgId,
        @NotNull String group,
        @NotNull ArrayList favoriteIds,
        @NotNull List all,
        @NotNull AdultFilter adult) {

        e8.j_2.e(all, "all");
        e8.j_2.e(group, "group");
        e8.j_2.e(adult, "adult");

        // cachedResult is null until the first computation finishes, so the first call always
        // falls through to a full computation.
        GuideSection cached = cachedResult;
        // The channel list must be the same instance, not merely equal, while tvgId, group, favorite
        // ids and adult filter compare by equals. A hit returns the shared cached section.
        if (cached != null && all == this.channels && group.equals(this.group)
            && Objects.equals(tvgId, this.tvgId)
            && favoriteIds.equals(this.favoriteIds) && adult.equals(adultFilter)) {
            return cached;
        }

        // The filtered list comes only from CatalogFilter. The selection loop below scans all
        // rather than this result, so channels filtered out here can still have their numbers
        // added.
        List result = CatalogFilter.filterCatalog(tvgId, group, favoriteIds, all, adult);

        HashSet selectedPracaNumbers = r7.n_2.N0(favoriteIds);

        // A channel counts as selected when one of its pracas is selected.
        if (!selectedPracaNumbers.isEmpty()) {

            // Channel numbers are added to the same set that holds the praca numbers, so
            // section.favorites ends up holding both kinds of number. A number added here is also
            // seen by the contains checks for later channels.
            Iterator items = all.iterator();

            while (items.hasNext()) {

                var element = items.next();

                Channel channel = (Channel) element;

                if (!channel.pracas.isEmpty()) {

                    List pracas = channel.pracas;

                    if (pracas.isEmpty()) {
                        continue;
                    }

                    Iterator rows = pracas.iterator();

                    while (rows.hasNext()) {

                        var rowElement = rows.next();

                        Praca praca = (Praca) rowElement;

                        if (selectedPracaNumbers.contains(praca.getNumber())) {

                            selectedPracaNumbers.add(channel.number);

                            // One matching praca is enough; break skips the rest of that channel's
                            // pracas.
                            break;
                        }

                    }
                }

            }

        }

        e8.j_2.e(group, "group");

        GuideSection section = new GuideSection();
        section.channels = result;
        section.favorites = selectedPracaNumbers;

        // channel number -> position in the filtered list
        HashMap positions = new HashMap<>(result.size() * 2);
        // If two channels share a number, the later position overwrites the earlier one. For a
        // result of channels 5 then 9, positions is {5=0, 9=1}.
        int index = 0;
        for (Object item : result) {
            positions.put(((Channel) item).number, index);
            index++;
        }
        section.positions = positions;

        // The inputs are stored only after the section is complete, so an exception from
        // filterCatalog leaves the previous cache intact.
        this.channels = all;
        this.tvgId = tvgId;
        this.group = group;
        this.favoriteIds = favoriteIds;
        this.adultFilter = adult;
        this.cachedResult = section;

        return section;
    }

}
