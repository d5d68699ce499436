/*
 * Builds a new AdultFilter from three parts: a live channel state built from a catalog, a program
 * guide built from EPG entries, and a channel-details state with per-key revision counters. Each
 * part is rebuilt only when its input (scheduler, epg, details) is non-null; otherwise the part
 * from previous is reused as is. The guide walks live.channels, so it is built after the live
 * state and sees the new channel list whenever one was built. f makes a fresh copy through k and
 * runs m on it, so m reads only the captured fields and never mutates them.
 */
package app.sync2;

import app.channels.CatalogMapper;
import app.epg.GuideState;
import app.guide.Channel;
import app.guide.StreamVariant;
import app.guide.Praca;
import app.guide.Program2;
import app.guide.TimeBase;
import app.ui.ActionHandler;
import app.ui.SwitchLambda;
import app.ui.UiLambdaDispatcher;
import core.Catalog;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Holds the inputs of one state rebuild as final fields; the super call receives 2 and the
 * continuation, and m does all of the work.
 */
public final class ChannelStateBuilder extends w7.i_2 implements d8.e_2 {
  public final AccountRepository accountRepository;
  public final Scheduler scheduler;
  /**
   * Catalog that m reads for networks, channels, groups, families and version; the details part
   * also compares it by identity with the source stored in the previous details.
   */
  public final Catalog errorInfo;
  /**
   * State to fall back on: its live, guide and details parts are returned unchanged when the
   * matching input is null, and its details supply the revision counters to continue from.
   */
  public final AdultFilter previous;
  /**
   * Its fields k, l and m are read as a channel-id-to-entries map, a start and an end in
   * milliseconds; a null value keeps the previous guide.
   */
  public final q7.k_2 epg;
  /**
   * Used only when an epg bound is zero or negative, to derive a default window around now.
   */
  public final long nowMs;
  /**
   * Detail key to VodDetailEntry map; null keeps the previous details state.
   */
  public final Map details;
  /**
   * Typed Object but always filled from the Set constructor parameter; k and m cast it back to
   * Set.
   */
  public final Object changedKeys;
  /**
   * Becomes the details timestamp only when the catalog differs from the one in the previous
   * details; otherwise the previous timestamp is kept.
   */
  public final long timestamp;

  public ChannelStateBuilder(AccountRepository accountRepository, Scheduler scheduler, Catalog errorInfo, AdultFilter previous, q7.k_2 epg, long nowMs, Map details, Set changedKeys, long timestamp, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.accountRepository = accountRepository;
    this.scheduler = scheduler;
    this.errorInfo = errorInfo;
    this.previous = previous;
    this.epg = epg;
    this.nowMs = nowMs;
    this.details = details;
    this.changedKeys = changedKeys;
    this.timestamp = timestamp;
  }

  @Override
  public final Object f(Object scope, Object continuation) {
    // Creates a fresh instance through k and runs its m, so each run starts from the captured
    // inputs.
    return ((ChannelStateBuilder) k((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).m(q7.m_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation k(Object value, kotlin.coroutines.Continuation continuation) {
    // Copies every captured input into a new instance bound to the given continuation; the value
    // argument is ignored.
    return new ChannelStateBuilder(this.accountRepository, this.scheduler, this.errorInfo, this.previous, this.epg, this.nowMs, this.details, (Set) this.changedKeys, this.timestamp, continuation);
  }

  @Override
  public final Object m(Object result) {
    h2.l_2.c0(result);
    Catalog source = this.errorInfo;
    AdultFilter previous = this.previous;
    kotlin.collections.EmptyList emptyList = r7.u_2.k;
    java.util.Map emptyMap = r7.v_2.k;
    Scheduler scheduler = this.scheduler;
    LiveState live;
    // Without a scheduler there is no mode or state code to filter by, so the previous live state
    // is kept.
    if (scheduler != null) {
      String mode = scheduler.mode;
      List networks = source.getNetworks();
      List channels = source.getChannels();
      List genres = source.getGroups();
      List sortedGenres = r7.n_2.K0(genres, new CatalogCodec(1));
      int genreCapacity = r7.y_2.m0(r7.o_2.l0(sortedGenres, 10));
      // The map keeps the order of sortedGenres, and its initial capacity never drops below 16.
      LinkedHashMap genresById = new LinkedHashMap<>(genreCapacity < 16 ? 16 : genreCapacity);
      for (Object genre : sortedGenres) {
        genresById.put(((ChannelGroup) genre).id, genre);
      }
      // Restricted genre ids come from the unsorted genre list and are used below to exempt adult
      // channels from hiding.
      ArrayList restrictedGenres = new ArrayList<>();
      int genreCount = genres.size();
      for (int i = 0; i < genreCount; i++) {
        Object genre = genres.get(i);
        if (((ChannelGroup) genre).adult) {
          restrictedGenres.add(genre);
        }
      }
      HashSet restrictedGenreIds = new HashSet<>();
      int restrictedCount = restrictedGenres.size();
      for (int i = 0; i < restrictedCount; i++) {
        restrictedGenreIds.add(((ChannelGroup) restrictedGenres.get(i)).id);
      }
      // channel id -> (genre name -> position of the channel inside that genre)
      HashMap positionsByChannel = new HashMap<>();
      HashSet seenNames = new HashSet<>();
      for (ChannelGroup genre : (List<ChannelGroup>) sortedGenres) {
        String genreName = genre.name;
        // Only the first group with a given name in sortedGenres counts; a later group with the
        // same name adds no positions.
        if (seenNames.add(genreName)) {
          int position = 0;
          for (Object channelId : genre.channelIds) {
            int nextPosition = position + 1;
            if (position < 0) {
              h2.l_2.b0();
              throw null;
            }
            Long key = ((Number) channelId).longValue();
            Object existing = positionsByChannel.get(key);
            if (existing == null) {
              HashMap created = new HashMap<>(2);
              positionsByChannel.put(key, created);
              existing = created;
            }
            Map positions = (HashMap) existing;
            // If one channel id appears twice within a group, its first index wins; for ids [5, 7,
            // 5], channel 5 gets position 0.
            if (!positions.containsKey(genreName)) {
              positions.put(genreName, position);
            }
            position = nextPosition;
          }
        }
      }
      ArrayList built = new ArrayList<>(r7.o_2.l0(channels, 10));
      int channelCount = channels.size();
      for (int index = 0; index < channelCount; index++) {
        PChannel channel = (PChannel) channels.get(index);
        int number = channel.number;
        long id = channel.id;
        List genreIds = channel.groupIds;
        // A channel with no positive number takes its id as the number, truncated to int; number 0
        // with id 42 becomes 42.
        if (number <= 0) {
          number = (int) id;
        }
        ArrayList channelGenres = new ArrayList<>();
        // Group ids that match no known group are silently dropped here and in the restricted and
        // kids checks below.
        for (Object genreId : genreIds) {
          ChannelGroup genre = (ChannelGroup) genresById.get((String) genreId);
          if (genre != null) {
            channelGenres.add(genre);
          }
        }
        Iterable sortedChannelGenres = r7.n_2.K0(channelGenres, new CatalogCodec(2));
        ArrayList genreNames = new ArrayList<>(r7.o_2.l0(sortedChannelGenres, 10));
        for (ChannelGroup genre : (Iterable<ChannelGroup>) sortedChannelGenres) {
          genreNames.add(genre.name);
        }
        String name = channel.name;
        List channelFilters = AccountRepository.CHANNEL_FILTERS;
        String initials = AppMappers.initials(name);
        // The first genre name after the CatalogCodec(2) order becomes the primary genre, or ""
        // when the channel has no known group.
        String firstGenre = (String) r7.n_2.y0(genreNames);
        if (firstGenre == null) {
          firstGenre = "";
        }
        // A channel is restricted if it is flagged adult itself or if any of its known groups is
        // flagged adult.
        boolean restricted = channel.adult;
        if (!restricted) {
          for (Object genreId : genreIds) {
            ChannelGroup genre = (ChannelGroup) genresById.get((String) genreId);
            if (genre != null && genre.adult) {
              restricted = true;
              break;
            }
          }
        }
        List genreList = genreNames;
        // The genre list is never empty: a channel without known groups gets a single "" entry.
        if (genreNames.isEmpty()) {
          genreList = h2.l_2.M("");
        }
        String logo = channel.logoKey;
        // Empty logo, family and quality strings become null so that later fallbacks can test for
        // null.
        if (logo.length() == 0) {
          logo = null;
        }
        String streamUrl = channel.familyId;
        if (streamUrl.length() == 0) {
          streamUrl = null;
        }
        String category = channel.quality;
        if (category.length() == 0) {
          category = null;
        }
        boolean enabled = channel.replay;
        boolean featured = channel.off;
        boolean liveFlag = channel.cc;
        boolean audioOnly = channel.subtitles;
        boolean hasEpg = channel.dualAudio;
        int position = channel.videoHeight;
        String city = channel.networkId;
        String uf = channel.uf;
        // Same rule as restricted, applied to the kids flag of the channel and of its groups.
        boolean exclusive = channel.kids;
        if (!exclusive) {
          for (Object genreId : genreIds) {
            ChannelGroup genre = (ChannelGroup) genresById.get((String) genreId);
            if (genre != null && genre.kids) {
              exclusive = true;
              break;
            }
          }
        }
        // A channel listed in no group gets the shared empty map.
        Map positions = (Map) positionsByChannel.get(id);
        if (positions == null) {
          positions = emptyMap;
        }
        // The id passed here is what the rest of this method reads back as updatedAt and uses as
        // the channel key.
        built.add(new Channel(number, name, initials, firstGenre, restricted, genreList, logo, id, streamUrl, category, emptyList, enabled, featured, liveFlag, audioOnly, hasEpg, position, city, uf, emptyList, exclusive, positions));
      }
      // This order drives channelsById, the hiding pass and the order of the final channel list.
      List sortedChannels = r7.n_2.K0(built, r7.d0_2.Y(new CatalogMapper(1), new CatalogMapper(2)));
      int channelCapacity = r7.y_2.m0(r7.o_2.l0(sortedChannels, 10));
      LinkedHashMap channelsById = new LinkedHashMap<>(channelCapacity < 16 ? 16 : channelCapacity);
      for (Object channel : sortedChannels) {
        // If two channels share an id, the later one in sorted order replaces the earlier one in
        // this map.
        channelsById.put(((Channel) channel).updatedAt, channel);
      }
      // Families merge several feeds of one channel into a single entry
      HashMap familyOverrides = new HashMap<>();
      HashSet memberIds = new HashSet<>();
      HashMap numberToMain = new HashMap<>();
      HashMap idToMain = new HashMap<>();
      List families = source.getFamilies();
      int familyCount = families.size();
      // Each family resolves its variants to built channels; variants whose channel is unknown are
      // skipped.
      for (int familyPosition = 0; familyPosition < familyCount; familyPosition++) {
        FamilyEntry family = (FamilyEntry) families.get(familyPosition);
        List members = family.getVariants();
        ArrayList slots = new ArrayList<>();
        int memberCount = members.size();
        for (int i = 0; i < memberCount; i++) {
          Variant member = (Variant) members.get(i);
          Channel memberChannel = (Channel) channelsById.get(member.getChannelId());
          StreamVariant slot;
          if (memberChannel != null) {
            int memberNumber = memberChannel.number;
            long memberId = memberChannel.updatedAt;
            String label = member.getQuality();
            // The slot label falls back from the variant quality to the channel quality and then
            // to "other".
            if (label.length() == 0) {
              label = memberChannel.quality;
              if (label == null) {
                label = "other";
              }
            }
            slot = new StreamVariant(String.valueOf(memberId), memberNumber, label);
          } else {
            slot = null;
          }
          if (slot != null) {
            slots.add(slot);
          }
        }
        // Slots are deduplicated by channel id, and the first occurrence is kept.
        HashSet seenIds = new HashSet<>();
        ArrayList uniqueSlots = new ArrayList<>();
        int slotCount = slots.size();
        for (int i = 0; i < slotCount; i++) {
          Object slot = slots.get(i);
          if (seenIds.add(Long.parseLong(((StreamVariant) slot).id))) {
            uniqueSlots.add(slot);
          }
        }
        Channel main = (Channel) channelsById.get(family.getEntryChannelId());
        // A family is applied only with at least two distinct resolved members and an existing
        // entry channel among them; variants [10, 11] with entry 12 leave all channels separate.
        if (uniqueSlots.size() >= 2 && main != null) {
          long mainId = main.updatedAt;
          int uniqueCount = uniqueSlots.size();
          boolean containsMain = false;
          for (int i = 0; i < uniqueCount; i++) {
            if (Long.parseLong(((StreamVariant) uniqueSlots.get(i)).id) == mainId) {
              containsMain = true;
              break;
            }
          }
          if (!containsMain) {
            continue;
          }
          String familyName = family.getName();
          // An empty family name falls back to the main channel's name.
          if (familyName.length() == 0) {
            familyName = main.name;
          }
          List channelFilters = AccountRepository.CHANNEL_FILTERS;
          String familyInitials = AppMappers.initials(familyName);
          String familyLogo = family.getLogoKey();
          if (familyLogo.length() == 0) {
            familyLogo = null;
          }
          // An empty family logo falls back to the main channel's logoKey.
          if (familyLogo == null) {
            familyLogo = main.logoKey;
          }
          // The merged entry is restricted if the main channel or any member channel is adult.
          boolean familyRestricted = main.adult;
          if (!familyRestricted) {
            for (int i = 0; i < uniqueCount; i++) {
              Channel memberChannel = (Channel) channelsById.get(Long.parseLong(((StreamVariant) uniqueSlots.get(i)).id));
              if (memberChannel != null && memberChannel.adult) {
                familyRestricted = true;
                break;
              }
            }
          }
          String familyKey = family.getId();
          StreamVariant mainSlot = null;
          for (int i = 0; i < uniqueCount; i++) {
            StreamVariant slot = (StreamVariant) uniqueSlots.get(i);
            if (Long.parseLong(slot.id) == mainId) {
              mainSlot = slot;
              break;
            }
          }
          // The containsMain check above guarantees a match, so this throw is not reached.
          if (mainSlot == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
          }
          String mainLabel = mainSlot.quality;
          // Slots in the merged entry follow the UiLambdaDispatcher(21) and (22) order, while
          // mainLabel is taken before that reordering.
          List sortedSlots = r7.n_2.K0(uniqueSlots, r7.d0_2.Y(new UiLambdaDispatcher(21), new UiLambdaDispatcher(22)));
          // The merged entry is featured only if every member resolves to a channel whose off flag
          // is set.
          boolean allFeatured = true;
          for (int i = 0; i < uniqueCount; i++) {
            Channel memberChannel = (Channel) channelsById.get(Long.parseLong(((StreamVariant) uniqueSlots.get(i)).id));
            if (memberChannel == null || !memberChannel.off) {
              allFeatured = false;
              break;
            }
          }
          String familyCity = family.getNetworkId();
          // City and state code are taken as a pair: the family's network and uf when its network
          // id is non-null, otherwise the main channel's networkId and region.
          String city = familyCity == null ? main.networkId : familyCity;
          String familyUf = familyCity != null ? family.getUf() : main.region;
          ArrayList positionMaps = new ArrayList<>();
          for (int i = 0; i < uniqueCount; i++) {
            Channel memberChannel = (Channel) channelsById.get(Long.parseLong(((StreamVariant) uniqueSlots.get(i)).id));
            Map memberPositions;
            if (memberChannel != null) {
              memberPositions = memberChannel.groupRanks;
            } else {
              memberPositions = null;
            }
            if (memberPositions != null) {
              positionMaps.add(memberPositions);
            }
          }
          ArrayList filledMaps = new ArrayList<>();
          int mapCount = positionMaps.size();
          for (int i = 0; i < mapCount; i++) {
            Object positions = positionMaps.get(i);
            if (!((Map) positions).isEmpty()) {
              filledMaps.add(positions);
            }
          }
          // Several members: keep the lowest position per genre
          Map mergedPositions;
          // A single non-empty map is reused as is; with several maps the lowest position per
          // genre is kept, so {News: 3} and {News: 1, Sports: 4} give {News: 1, Sports: 4}.
          if (filledMaps.size() <= 1) {
            mergedPositions = (Map) r7.n_2.y0(filledMaps);
            if (mergedPositions == null) {
              mergedPositions = emptyMap;
            }
          } else {
            HashMap merged = new HashMap<>();
            mergedPositions = merged;
            int filledCount = filledMaps.size();
            for (int i = 0; i < filledCount; i++) {
              for (Map.Entry entry : (Set<Map.Entry>) ((Map) filledMaps.get(i)).entrySet()) {
                String key = (String) entry.getKey();
                int value = ((Number) entry.getValue()).intValue();
                Number current = (Integer) merged.get(key);
                if (current != null) {
                  value = Math.min(current.intValue(), value);
                }
                merged.put(key, value);
              }
            }
          }
          // The merged entry replaces the main channel, keyed by the main channel's id.
          familyOverrides.put(mainId, Channel.copyWith$default(main, familyName, familyInitials, familyRestricted, familyLogo, familyKey, mainLabel, sortedSlots, allFeatured, city, familyUf, null, false, mergedPositions, 6791865));
          // Every member, the main one included, maps its number and id to the main channel; only
          // the other members go into memberIds, so they can be dropped from lists later. A
          // channel in two families keeps the mapping of the later family.
          for (int i = 0; i < uniqueCount; i++) {
            StreamVariant slot = (StreamVariant) uniqueSlots.get(i);
            numberToMain.put(slot.number(), main.getNumber());
            idToMain.put(Long.parseLong(slot.id), main.getUpdatedAt());
            if (Long.parseLong(slot.id) != main.getUpdatedAt()) {
              memberIds.add(Long.parseLong(slot.id));
            }
          }
        }
      }
      // Raw group ids per channel, keyed by id, so the hiding test uses the channel's own groups
      // rather than the merged entry's.
      LinkedHashMap genreIdsByChannel = new LinkedHashMap<>(h2.l_2.g(r7.y_2.m0(r7.o_2.l0(channels, 10))));
      for (int i = 0; i < channelCount; i++) {
        PChannel channel = (PChannel) channels.get(i);
        genreIdsByChannel.put(channel.getId(), channel.groupIds);
      }
      // Restricted channels are hidden unless a restricted genre explains it
      HashSet hiddenIds = new HashSet<>();
      channelLoop:
      for (Channel channel : (List<Channel>) sortedChannels) {
        Channel effective = (Channel) familyOverrides.get(channel.getUpdatedAt());
        if (effective == null) {
          effective = channel;
        }
        // A non-member whose effective entry is restricted is hidden unless one of its own groups
        // is a restricted group; a main channel that is restricted only through an adult member is
        // therefore hidden unless it is in an adult group itself.
        if (!memberIds.contains(channel.getUpdatedAt()) && effective.adult) {
          List genreIds = (List) genreIdsByChannel.get(channel.getUpdatedAt());
          if (genreIds == null) {
            genreIds = emptyList;
          }
          for (Object genreId : genreIds) {
            if (restrictedGenreIds.contains((String) genreId)) {
              continue channelLoop;
            }
          }
          hiddenIds.add(channel.getUpdatedAt());
        }
      }
      // Members of a hidden main channel are hidden with it.
      for (Map.Entry entry : (Set<Map.Entry>) idToMain.entrySet()) {
        long memberId = ((Number) entry.getKey()).longValue();
        if (hiddenIds.contains(((Number) entry.getValue()).longValue())) {
          hiddenIds.add(memberId);
        }
      }
      // An empty state code falls back to the scheduler's default.
      String uf = scheduler.uf;
      if (uf.length() == 0) {
        uf = scheduler.defaultUf;
      }
      // In state mode, the visible main channels and non-family channels are checked per network
      // against the state code.
      if (e8.j_2.a(mode, "state")) {
        ArrayList visible = new ArrayList<>();
        for (Object item : sortedChannels) {
          Channel channel = (Channel) item;
          if (!hiddenIds.contains(channel.getUpdatedAt()) && !memberIds.contains(channel.getUpdatedAt())) {
            visible.add(item);
          }
        }
        ArrayList merged = new ArrayList<>(r7.o_2.l0(visible, 10));
        int visibleCount = visible.size();
        for (int i = 0; i < visibleCount; i++) {
          Channel channel = (Channel) visible.get(i);
          Channel override = (Channel) familyOverrides.get(channel.getUpdatedAt());
          if (override != null) {
            channel = override;
          }
          merged.add(channel);
        }
        ArrayList kept;
        // Filtering by state needs both a state code and network data; without them every merged
        // channel is kept.
        if (uf.length() != 0 && !networks.isEmpty()) {
          // Per network keep the local channel, or a single preferred one
          HashSet outOfState = new HashSet<>();
          for (Map.Entry entry : (Set<Map.Entry>) AppMappers.groupByNetwork(merged, networks).entrySet()) {
            NetworkInfo network = (NetworkInfo) entry.getKey();
            List networkChannels = (List) entry.getValue();
            boolean hasLocal = false;
            for (Object item : networkChannels) {
              if (e8.j_2.a(((Channel) item).region, uf)) {
                hasLocal = true;
                break;
              }
            }
            // A network with a channel in the user's state keeps only its local and region-less
            // channels; otherwise it also keeps the single channel returned by pickPreferred. For
            // uf MG and regions SP and RJ, only the preferred one and any region-less channel
            // survive.
            Channel preferred = hasLocal ? null : AppMappers.pickPreferred(network, networkChannels);
            for (Channel channel : (List<Channel>) networkChannels) {
              if (channel.region.length() > 0 && !e8.j_2.a(channel.region, uf) && channel != preferred) {
                outOfState.add(channel.updatedAt);
              }
            }
          }
          if (!outOfState.isEmpty()) {
            kept = new ArrayList<>();
            int mergedCount = merged.size();
            for (int i = 0; i < mergedCount; i++) {
              Object item = merged.get(i);
              if (!outOfState.contains(((Channel) item).updatedAt)) {
                kept.add(item);
              }
            }
          } else {
            kept = merged;
          }
        } else {
          kept = merged;
        }
        // The identity check is true only when some channel was filtered out; the removed channels
        // are hidden, and then each family member whose main channel was removed is hidden as
        // well.
        if (kept != merged) {
          HashSet keptIds = new HashSet<>();
          int keptCount = kept.size();
          for (int i = 0; i < keptCount; i++) {
            keptIds.add(((Channel) kept.get(i)).getUpdatedAt());
          }
          ArrayList removed = new ArrayList<>();
          int mergedCount = merged.size();
          for (int i = 0; i < mergedCount; i++) {
            Object item = merged.get(i);
            if (!keptIds.contains(((Channel) item).getUpdatedAt())) {
              removed.add(item);
            }
          }
          HashSet removedIds = new HashSet<>();
          int removedCount = removed.size();
          for (int i = 0; i < removedCount; i++) {
            removedIds.add(((Channel) removed.get(i)).getUpdatedAt());
          }
          r7.s_2.n0(hiddenIds, removedIds);
          for (Map.Entry entry : (Set<Map.Entry>) idToMain.entrySet()) {
            long memberId = ((Number) entry.getKey()).longValue();
            if (removedIds.contains(((Number) entry.getValue()).longValue())) {
              hiddenIds.add(memberId);
            }
          }
        }
      }
      // channelList is derived from sortedChannels together with hiddenIds, familyOverrides,
      // idToMain and memberIds; primary then keeps only the entries that are not family members.
      l8.l_2 sequence = r7.n_2.q0(sortedChannels);
      SwitchLambda notHidden = new SwitchLambda(9, hiddenIds);
      List channelList = l8.k_2.r0(l8.k_2.o0(new l8.e_2(sequence, true, notHidden), new ActionHandler(familyOverrides, idToMain, memberIds, 7)));
      ArrayList primary = new ArrayList<>();
      List displayed = primary;
      for (Object item : channelList) {
        if (!memberIds.contains(((Channel) item).getUpdatedAt())) {
          primary.add(item);
        }
      }
      HashSet replacedIds = new HashSet<>();
      // In network mode, applyNetworkFilter may return a new list, and only then are replacements
      // and number remaps computed.
      if (e8.j_2.a(mode, "network")) {
        List filtered = AppMappers.applyNetworkFilter(primary, networks, uf, scheduler.networkPrimary, scheduler.networkSecondary);
        if (filtered != displayed) {
          LinkedHashMap primaryById = new LinkedHashMap<>(h2.l_2.g(r7.y_2.m0(r7.o_2.l0(displayed, 10))));
          int primaryCount = primary.size();
          for (int i = 0; i < primaryCount; i++) {
            Object item = primary.get(i);
            primaryById.put(((Channel) item).getUpdatedAt(), item);
          }
          HashMap replacements = new HashMap<>();
          HashMap numberRemap = new HashMap<>();
          ArrayList filteredList = (ArrayList) filtered;
          int filteredCount = filteredList.size();
          for (int i = 0; i < filteredCount; i++) {
            Channel channel = (Channel) filteredList.get(i);
            long channelId = channel.getUpdatedAt();
            List pracas = channel.pracas;
            // A filtered channel that is a different object from the primary channel with the same
            // id replaces it in channelList.
            if (channel != primaryById.get(channelId)) {
              replacements.put(channel.getUpdatedAt(), channel);
            }
            // Each praca that points at another primary channel replaces that local channel with a
            // copy carrying this channel's name, logo and pracas, and the local number is remapped
            // to this channel's number; a praca pointing back at the channel itself is ignored.
            if (!pracas.isEmpty()) {
              for (Praca praca : (List<Praca>) pracas) {
                Channel local = (Channel) primaryById.get(praca.channelId);
                if (local != null) {
                  if (local.getUpdatedAt() == channel.getUpdatedAt()) {
                    local = null;
                  }
                  if (local != null) {
                    replacements.put(local.getUpdatedAt(),
                        Channel.copyWith$default(local, channel.name, channel.logo, false, null, null, null, null, false,
                        null, null, channel.pracas, false, null, 14680057));
                    numberRemap.put(local.getNumber(), channel.getNumber());
                    replacedIds.add(local.getUpdatedAt());
                  }
                }
              }
            }
          }
          // Family members of a replaced main channel are marked as replaced too, so their groups
          // stop counting as visible.
          for (Map.Entry entry : (Set<Map.Entry>) idToMain.entrySet()) {
            long memberId = ((Number) entry.getKey()).longValue();
            if (replacedIds.contains(((Number) entry.getValue()).longValue())) {
              replacedIds.add(memberId);
            }
          }
          // Family numbers that pointed at a remapped number follow it, and putAll then adds the
          // remapped numbers themselves; with member 101 to main 100 and a remap from 100 to 200,
          // both 101 and 100 end at 200.
          for (Map.Entry entry : (Set<Map.Entry>) numberToMain.entrySet()) {
            Number remapped = (Integer) numberRemap.get(entry.getValue());
            if (remapped != null) {
              entry.setValue(remapped.intValue());
            }
          }
          numberToMain.putAll(numberRemap);
          ArrayList replaced = new ArrayList<>(r7.o_2.l0(channelList, 10));
          for (Channel channel : (List<Channel>) channelList) {
            Channel replacement = (Channel) replacements.get(channel.getUpdatedAt());
            if (replacement != null) {
              channel = replacement;
            }
            replaced.add(channel);
          }
          // From here on, channelList carries the replacements, and displayed is the filtered
          // list.
          channelList = replaced;
          displayed = filtered;
        }
      }
      // Channels from channelList are keyed by number, and then displayed entries win on any
      // shared number; within one list a later channel replaces an earlier one.
      Map byNumber = new LinkedHashMap<>(h2.l_2.g(r7.y_2.m0(r7.o_2.l0(channelList, 10))));
      for (Object item : channelList) {
        byNumber.put(((Channel) item).getNumber(), item);
      }
      Map displayedByNumber = new LinkedHashMap<>(h2.l_2.g(r7.y_2.m0(r7.o_2.l0(displayed, 10))));
      for (Object item : displayed) {
        displayedByNumber.put(((Channel) item).getNumber(), item);
      }
      LinkedHashMap channelsByNumber = new LinkedHashMap<>(byNumber);
      channelsByNumber.putAll(displayedByNumber);
      // Genres that still have at least one visible channel
      ArrayList visibleGenres = new ArrayList<>();
      for (Object item : sortedGenres) {
        ChannelGroup genre = (ChannelGroup) item;
        if (androidx.lifecycle.y_2.G(channels) && channels.isEmpty()) {
          continue;
        }
        for (int i = 0; i < channelCount; i++) {
          PChannel channel = (PChannel) channels.get(i);
          if (!hiddenIds.contains(channel.getId()) && !replacedIds.contains(channel.getId()) && channel.groupIds.contains(genre.id)) {
            visibleGenres.add(item);
            break;
          }
        }
      }
      ArrayList visibleGenreNames = new ArrayList<>(r7.o_2.l0(visibleGenres, 10));
      int visibleGenreCount = visibleGenres.size();
      for (int i = 0; i < visibleGenreCount; i++) {
        visibleGenreNames.add(((ChannelGroup) visibleGenres.get(i)).name);
      }
      ArrayList restrictedVisible = new ArrayList<>();
      for (Object item : sortedGenres) {
        ChannelGroup genre = (ChannelGroup) item;
        if (genre.adult && visibleGenreNames.contains(genre.name)) {
          restrictedVisible.add(item);
        }
      }
      // Restricted names are adult groups whose name is still visible; the set drops repeated
      // names and keeps the sortedGenres order.
      LinkedHashSet restrictedNames = new LinkedHashSet<>();
      int restrictedVisibleCount = restrictedVisible.size();
      for (int i = 0; i < restrictedVisibleCount; i++) {
        restrictedNames.add(((ChannelGroup) restrictedVisible.get(i)).name);
      }
      String sourceId = source.getVersion();
      Map byId = new LinkedHashMap<>(h2.l_2.g(r7.y_2.m0(r7.o_2.l0(channelList, 10))));
      for (Object item : channelList) {
        byId.put(((Channel) item).getUpdatedAt(), item);
      }
      // Only number mappings whose target number is still present in channelsByNumber are
      // published.
      AbstractMap numberMap = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) numberToMain.entrySet()) {
        if (channelsByNumber.get(((Number) entry.getValue()).intValue()) != null) {
          numberMap.put(entry.getKey(), entry.getValue());
        }
      }
      // Featured ids come from raw channels with the off flag that are not hidden; replaced
      // channels are not excluded here.
      ArrayList featuredChannels = new ArrayList<>();
      for (int i = 0; i < channelCount; i++) {
        Object item = channels.get(i);
        PChannel channel = (PChannel) item;
        if (channel.off && !hiddenIds.contains(channel.getId())) {
          featuredChannels.add(item);
        }
      }
      HashSet featuredIds = new HashSet<>();
      int featuredCount = featuredChannels.size();
      for (int i = 0; i < featuredCount; i++) {
        featuredIds.add(((PChannel) featuredChannels.get(i)).getId());
      }
      live = new LiveState(sourceId, channelList, displayed, channelsByNumber, byId, numberMap, visibleGenreNames, featuredIds, restrictedNames);
    } else {
      live = previous.live;
    }
    q7.k_2 epg = this.epg;
    GuideState guide;
    // The guide is rebuilt from the epg snapshot for every channel in live.channels, which is the
    // previous list when the scheduler was null.
    if (epg != null) {
      Map entriesByChannel = (Map) epg.k;
      long start = ((Number) epg.l).longValue();
      long end = ((Number) epg.m).longValue();
      TimeBase timeBase = this.accountRepository.timeBase;
      long now = this.nowMs;
      // Without bounds the guide spans four hours back and twenty hours ahead
      int from = timeBase.toSlot(start <= 0L ? now - 14400000L : start);
      // Both bounds are converted to slots with the account's time base, and every program and
      // filler below is placed in those slot units.
      int to = timeBase.toSlot(end <= 0L ? 72000000L + now : end);
      HashMap programsByNumber = new HashMap<>();
      HashMap programsById = new HashMap<>();
      HashMap entriesById = new HashMap<>();
      for (Channel channel : (List<Channel>) live.channels) {
        long id = channel.updatedAt;
        int number = channel.number;
        List entries = (List) entriesByChannel.get(id);
        if (entries == null) {
          entries = emptyList;
        }
        // Entry start and stop are in seconds and are multiplied by 1000 before conversion, while
        // the window bounds are already in milliseconds.
        List sortedEntries = r7.n_2.K0(entries, new CatalogCodec(0));
        ArrayList programs = new ArrayList<>();
        // cursor marks the end of the last emitted slot; gaps before an entry and after the last
        // entry are filled with filler programs.
        int cursor = from;
        for (Object item : sortedEntries) {
          ProgramEntry entry = (ProgramEntry) item;
          long entryStartSeconds = entry.start;
          long millis = 1000;
          int entryStart = timeBase.toSlot(entryStartSeconds * millis);
          int entryEnd = timeBase.toSlot(entry.stop * millis);
          // Entries of zero or negative length, or entirely outside the window, are dropped. With
          // from 10 and to 50, an entry 5 to 15 is emitted as 10 to 15; a next entry 20 to 30
          // first adds filler from 15 to 20.
          if (entryEnd > entryStart && entryEnd > from && entryStart < to) {
            // An entry overlapping the previous one is clipped to start at cursor, and one ending
            // at or before cursor is skipped; the end is never clipped to the window, so the last
            // program may run past to.
            int begin = Math.max(entryStart, cursor);
            if (begin > cursor) {
              r7.s_2.n0(programs, AppMappers.fillerPrograms(channel, cursor, begin));
            }
            if (entryEnd > begin) {
              // The id is built from the channel number and the unclipped entryStart, while the
              // program itself begins at begin.
              String programId = b.h_2.t(number, entryStart, "p", "_");
              int channelNumber = channel.number;
              String title = entry.title;
              if (title.length() == 0) {
                title = channel.name;
              }
              String rating = entry.rating;
              // A missing rating defaults to "18" on adult channels and to "L" otherwise.
              if (rating.length() == 0) {
                if (channel.adult) {
                  rating = "18";
                } else {
                  rating = "L";
                }
              }
              String category = entry.category;
              if (category.length() == 0) {
                category = channel.category;
              }
              String synopsis = entry.description;
              if (synopsis.length() == 0) {
                synopsis = "Sem sinopse no guia.";
              }
              // A program is flagged when the entry allows replay or replay from the start.
              boolean flagged = entry.replay || entry.replayFromStart;
              programs.add(new Program2(programId, channelNumber, title, rating, begin, entryEnd, category, synopsis, flagged));
              entriesById.put(programId, entry);
              cursor = entryEnd;
            }
          }
        }
        // If the entries end before to, filler covers the rest of the window, so every channel's
        // list reaches to.
        if (cursor < to) {
          r7.s_2.n0(programs, AppMappers.fillerPrograms(channel, cursor, to));
        }
        // Programs are keyed by channel number, so two live channels with the same number keep
        // only the later list.
        programsByNumber.put(number, programs);
        int programCount = programs.size();
        for (int i = 0; i < programCount; i++) {
          Program2 program = (Program2) programs.get(i);
          programsById.put(program.id, program);
        }
      }
      guide = new GuideState(programsByNumber, programsById, entriesById, from, to);
    } else {
      guide = previous.guide;
    }
    Map details = this.details;
    ChannelDetails detailsState;
    if (details != null) {
      ChannelDetails built = AppMappers.buildDetails(source, details);
      ChannelDetails prev = previous.details;
      // Sources are compared by identity, so an equal but newly loaded catalog counts as a
      // different source.
      boolean sameSource = prev.source == source;
      int revision = prev.revision;
      Map revisions = prev.revisions;
      if (sameSource) {
        // Bump the revision of every detail that changed since the last build
        LinkedHashMap changed = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) details.entrySet()) {
          String key = (String) entry.getKey();
          VodDetailEntry value = (VodDetailEntry) entry.getValue();
          // An entry counts as changed when its value is not the same object as before or its key
          // is in changedKeys; a key the previous details lacked counts as changed unless its
          // value is null.
          if (prev.details.get(key) == value && !((Set) changedKeys).contains(key)) {
            continue;
          }
          changed.put(entry.getKey(), entry.getValue());
        }
        Set changedKeySet = changed.keySet();
        // All keys changed in one build share a single bump: at revision 4 with two changed keys,
        // both keys get 5.
        if (!changedKeySet.isEmpty()) {
          revision++;
          HashMap updated = new HashMap<>(revisions);
          for (String key : (Set<String>) changedKeySet) {
            String alias = (String) built.keyAliases.get(key);
            if (alias == null) {
              alias = m8.m_2.o0(key);
            }
            updated.put(alias, revision);
          }
          revisions = updated;
        }
      } else {
        // A new source resets the counters to revision 0 with no per-key revisions and takes this
        // build's timestamp.
        revisions = emptyMap;
        revision = 0;
      }
      detailsState = new ChannelDetails(built.entries, built.sections, built.titles, built.values, built.icons, built.order, built.keyAliases, built.groups, built.summary, built.extras,
          sameSource ? prev.timestamp : timestamp, revision, revisions, source, details, built.highlights, built.footer);
    } else {
      detailsState = previous.details;
    }
    // Each part is either freshly built or carried over from previous, so callers always get a
    // complete state.
    return new AdultFilter(live, guide, detailsState);
  }
}
