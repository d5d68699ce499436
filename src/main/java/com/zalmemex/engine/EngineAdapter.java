/*
 * Bundles many unrelated jobs behind one class. The kind value, fixed in the constructor, says
 * which job an instance does, and target holds the object that job works on; each method casts
 * target before use. The roles seen here are merging a remote sync bundle into the AppModel,
 * taking EBML element callbacks for a d5.g_2 extractor, writing protobuf-style wire data into a
 * ByteArrayOutputStream, keeping a start-sorted cue list, mapping network types to upload
 * policies, forwarding to a ViewStructure and reacting to steering-manifest loads. Most methods
 * never check kind, so a method called for the wrong role fails with ClassCastException. The
 * extractor callbacks share state through the extractor's fields across calls, so element order
 * matters: a master element starts before its children, and a block header is read before its
 * frames.
 */
package com.zalmemex.engine;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.Surface;
import android.view.ViewStructure;

import app.AppModel;
import app.sync2.ProfileBlob;
import app.Defaults;
import app.sync2.ProfileItem;
import app.PlayerController;
import app.sync2.ProfileRow;
import app.ProfileRules;
import app.RowComparator;
import app.RowHelpers;
import app.sync2.ProfilesAccount;
import app.sync2.ProfilesBundle;
import app.UiState;

import app.channels.AspectRatio;

import host.HostActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import b4.k0_2;
import g4.o_2;
import k0.r_2;

import app.guide.TimedItem;
import app.guide.HistoryStore;
import app.guide.FallbackKt;
import app.guide.ProfileSaved;
import app.guide.PendingChange;
import app.guide.PinHasher;
import app.guide.Prefs;
import app.guide.Profile;
import app.guide.ProfileData;
import model.ProfileDataHolder;
import app.guide.ProfileDeleteChange;
import app.guide.WatchProgress;
import app.guide.SettingsKeys;
import app.guide.Settings2;
import app.guide.AccountChanged;

import org.json.JSONObject;

import ui.BaseActivity;
import ui.HomeScreen;
import app.playback.Navigator;
import ui.Player;

/**
 * Multi-purpose adapter: {@link #kind} selects the role, {@link #target} holds the object used in that role.
 */
public class EngineAdapter implements b4.t_2, e4.a_2, e4.d_2, g4.j_2, w3.u_2, j4.i0_2, i5.d_2, m.q_2, m.t0_2 {
    /**
     * Fixed at construction. The int and vector constructors branch on it to build target, and
     * get() reads it to choose between an array of specs and a single spec.
     */
    public final int kind;
    /**
     * Public and mutable. Every role method casts it to the type that role needs.
     */
    public Object target;
    /**
     * Kind 23 (TvVideoController.trackPrefs): a pending video size, null when none. While it is
     * set, the next prepared player gets its video size limits lifted, and the value is cleared.
     */
    public Object pendingSize;

    /**
     * Stores both values unchanged; the caller must pass a target whose type matches the methods
     * it will call for this kind.
     */
    public EngineAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Follows item.b to its f tag and returns the tag only when it is a LiveStream; a null item, a
     * null config or a tag of any other type gives null.
     */
    public static LiveStream liveStreamOf(i3.d0_2 item) {
        if (item != null) {
            i3.a0_2 config = item.b;
            if (config != null) {
                Object tag = config.f;
                if (tag instanceof LiveStream) {
                    return (LiveStream) tag;
                }
            }
        }
        return null;
    }

    /**
     * A, B, h and j all pass their arguments unchanged to the a3.a0_2 in target, which the kind 26
     * vector constructor builds; G only touches that target and always answers false.
     */
    @Override
    public long A(m.p_2 start, m.p_2 end, m.p_2 velocity) {
        return ((a3.a0_2) target).A(start, end, velocity);
    }

    @Override
    public m.p_2 B(m.p_2 start, m.p_2 end, m.p_2 velocity) {
        return ((a3.a0_2) target).B(start, end, velocity);
    }

    /**
     * Merges a remote sync bundle into the local profiles, profile data and settings, keeping values that still
     * have pending local edits.
     */
    public void applySyncBundle(ProfilesBundle bundle, Map map) {
        e8.j_2.e(bundle, "bundle");
        ArrayList rows = bundle.profiles;
        AppModel model = (AppModel) this.target;
        b4.r0_2 profileStore = model.profileStore;
        k0.u_2 dataById = model.dataById;
        r_2 profiles = model.profiles;
        // Every old-to-new id pair in map goes through replaceProfileId before the local profiles
        // and pending changes are read below, so those reads come after the renames.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            model.replaceProfileId((String) entry.getKey(), (String) entry.getValue());
        }
        profiles.getClass();
        Iterable localProfiles = k0.s_2.f(profiles).c;
        Iterable pending = r7.n_2.O0(model.changes.entries);
        // Bit masks of locally edited profile fields, by profile id.
        HashMap fieldMasks = new HashMap<>();
        // Only FieldChange entries count. Masks from several pending entries for one profile are
        // ORed together: edits with fields 1 and then 4 leave mask 5. The merge further down reads
        // bit 1 as name, 2 as color, 4 as restricted, 8 as theme and 0x10 as pin.
        for (PendingChange entry : (Iterable<PendingChange>) pending) {
            Iterable entryChanges = entry.changes;
            ArrayList fieldChanges = new ArrayList<>();
            for (Object change : entryChanges) {
                if (change instanceof ProfileSaved) {
                    fieldChanges.add(change);
                }
            }
            int size = fieldChanges.size();
            int index = 0;
            while (index < size) {
                Object item = fieldChanges.get(index);
                index++;
                ProfileSaved fieldChange = (ProfileSaved) item;
                String id = fieldChange.profile.id;
                Integer mask = (Integer) fieldMasks.get(id);
                fieldMasks.put(id, (mask != null ? mask.intValue() : 0) | fieldChange.mask);
            }
        }
        Set changedIds = fieldMasks.keySet();
        e8.j_2.d(changedIds, "<get-keys>(...)");
        ArrayList deletions = new ArrayList<>();
        // A pending entry counts as a deletion when any one of its changes is a ProfileDeletion.
        // Its profileId then joins deletedIds, which removes that profile from the remote rows and
        // from the kept local profiles alike.
        for (Object item : pending) {
            List entryChanges = ((PendingChange) item).changes;
            if (entryChanges.isEmpty()) {
                continue;
            }
            Iterator iterator = entryChanges.iterator();
            while (iterator.hasNext()) {
                if ((TimedItem) iterator.next() instanceof ProfileDeleteChange) {
                    deletions.add(item);
                    break;
                }
            }
        }
        ArrayList deletedIdList = new ArrayList<>(r7.o_2.l0(deletions, 10));
        int deletionCount = deletions.size();
        int deletionIndex = 0;
        while (deletionIndex < deletionCount) {
            Object item = deletions.get(deletionIndex);
            deletionIndex++;
            deletedIdList.add(((PendingChange) item).profileId);
        }
        Set deletedIds = r7.n_2.R0(deletedIdList);
        // The map capacity comes from r7.y_2.m0 and is never allowed below 16.
        int localCapacity = r7.y_2.m0(r7.o_2.l0(localProfiles, 10));
        LinkedHashMap localById = new LinkedHashMap<>(localCapacity < 16 ? 16 : localCapacity);
        for (Object item : localProfiles) {
            localById.put(((Profile) item).id, item);
        }
        // The remote rows pass through r7.n_2.K0 with RowComparator(7) before deleted ids are
        // filtered out. The order they end up in decides both which duplicate row wins and the
        // order of the final profile list.
        Iterable sortedRows = r7.n_2.K0(rows, new RowComparator(7));
        ArrayList remoteRows = new ArrayList<>();
        for (Object item : sortedRows) {
            if (!deletedIds.contains(((ProfileRow) item).id)) {
                remoteRows.add(item);
            }
        }
        ArrayList merged = new ArrayList<>();
        int remoteCount = remoteRows.size();
        int remoteIndex = 0;
        // Each remaining remote row becomes a Profile. A later row whose id is already in merged
        // is skipped, so the first row for an id is the one used.
        while (remoteIndex < remoteCount) {
            Object item = remoteRows.get(remoteIndex);
            remoteIndex++;
            ProfileRow row = (ProfileRow) item;
            boolean present = false;
            int mergedCount = merged.size();
            for (int i = 0; i < mergedCount; i++) {
                if (e8.j_2.a(((Profile) merged.get(i)).id, row.id)) {
                    present = true;
                    break;
                }
            }
            if (present) {
                continue;
            }
            e8.j_2.e(row, "row");
            String id = row.id;
            String name = row.name;
            // The row color is rebuilt through ColorFormat.of and then stored as a string, so the
            // Profile does not keep the raw row value.
            String color = FallbackKt.avatarRef(row.avatarRef).toString();
            boolean restricted = row.kids;
            String theme = row.maxRating;
            // An empty remote theme falls back to "L".
            if (theme.length() == 0) {
                theme = "L";
            }
            String pin = row.pinHash;
            e8.s_2 pattern = PinHasher.emptyText;
            // A pin that PinRules.isValid rejects is dropped to null rather than stored.
            if (!app.sync2.AppViewModelKt.isValidPin(pin)) {
                pin = null;
            }
            Profile profile = new Profile(id, name, color, restricted, theme, pin);
            Profile local = (Profile) localById.get(id);
            Integer mask = (Integer) fieldMasks.get(id);
            int fields;
            if (mask != null) {
                fields = mask;
            } else {
                fields = 0;
            }
            // A profile that exists locally and has a nonzero edit mask keeps the local value of
            // each masked field and takes the rest from the row. For example, mask 0x12 keeps the
            // local color and pin, while name, restricted and theme come from the remote row.
            if (local != null && fields != 0) {
                profile = Profile.copy$default(profile, null, (fields & 1) != 0 ? local.name : name,
                        (fields & 2) != 0 ? local.avatarRef : color, (fields & 4) != 0 ? local.kids : restricted,
                        (fields & 8) != 0 ? local.maxRating : theme, (fields & 0x10) != 0 ? local.pin : pin, 1);
            }
            merged.add(profile);
        }
        ProfileData defaults = model.defaultProfileData();
        // A local profile with no remote row is kept only if it is not deleted and either has
        // pending field edits, or the bundle has no profile rows at all and
        // ProfileRules.hasLocalData reports data beyond the defaults. So with any remote rows
        // present, an unedited local-only profile is dropped.
        for (Profile profile : (Iterable<Profile>) localProfiles) {
            boolean present = false;
            int mergedCount = merged.size();
            for (int i = 0; i < mergedCount; i++) {
                if (e8.j_2.a(((Profile) merged.get(i)).id, profile.id)) {
                    present = true;
                    break;
                }
            }
            if (present) {
                continue;
            }
            String id = profile.id;
            if (!deletedIds.contains(id)) {
                if (!changedIds.contains(id)) {
                    if (!rows.isEmpty()) {
                        continue;
                    }
                    Set keys = Defaults.KEYS;
                    if (!ProfileRules.hasLocalData(profile, model.dataFor(id), defaults)) {
                        continue;
                    }
                }
                merged.add(profile);
            }
        }
        // The clock value is read once, and every progress timestamp below is converted against
        // this same instant.
        long now = ((Number) model.clock.b()).longValue();
        Set openIds = model.openProfiles.keySet();
        e8.j_2.d(openIds, "<get-keys>(...)");
        Iterable openIdList = (Iterable) openIds;
        int levelCapacity;
        // For every open profile, prefs.level is read through dataFor before the loop below writes
        // dataById, so that level can be put back onto the merged data afterwards.
        LinkedHashMap levels = new LinkedHashMap<>(
                (levelCapacity = r7.y_2.m0(r7.o_2.l0(openIdList, 10))) < 16 ? 16 : levelCapacity);
        for (Object item : openIdList) {
            String openId = (String) item;
            e8.j_2.b(openId);
            levels.put(item, model.dataFor(openId).prefs.lastChannel);
        }
        int rowCount = remoteRows.size();
        int rowIndex = 0;
        // Builds a ProfileData for each remote row, then stores it under the row id in both
        // dataById and the profile store.
        while (rowIndex < rowCount) {
            Object item = remoteRows.get(rowIndex);
            rowIndex++;
            ProfileRow row = (ProfileRow) item;
            // Collects the changes of every pending entry for this row, in queue order, so they
            // can be applied on top of the remote data.
            ArrayList rowPending = new ArrayList<>();
            for (Object entry : pending) {
                if (e8.j_2.a(((PendingChange) entry).profileId, row.id)) {
                    rowPending.add(entry);
                }
            }
            ArrayList rowChanges = new ArrayList<>();
            int pendingCount = rowPending.size();
            int pendingIndex = 0;
            while (pendingIndex < pendingCount) {
                Object entry = rowPending.get(pendingIndex);
                pendingIndex++;
                r7.s_2.n0(rowChanges, ((PendingChange) entry).changes);
            }
            e8.j_2.e(row, "row");
            String id = row.id;
            Iterable items = row.items;
            // Items flagged deleted are excluded before any kind is read, so they never reach
            // progress or the key lists.
            ArrayList liveItems = new ArrayList<>();
            for (Object entry : items) {
                if (!((ProfileItem) entry).removed) {
                    liveItems.add(entry);
                }
            }
            Map progress = new LinkedHashMap<>();
            // Items of kind 4 become progress entries keyed by item key. Each one keeps position,
            // duration and updatedAt, with an empty string as the third value; a repeated key
            // keeps the later item.
            ArrayList progressItems = RowHelpers.ofKind(4, liveItems);
            int progressCount = progressItems.size();
            int progressIndex = 0;
            while (progressIndex < progressCount) {
                Object entry = progressItems.get(progressIndex);
                progressIndex++;
                ProfileItem itemRow = (ProfileItem) entry;
                progress.put(itemRow.key, new WatchProgress(itemRow.fraction, itemRow.device, "", itemRow.atMs));
            }
            Iterable blobs = row.blobs;
            int blobCapacity = r7.y_2.m0(r7.o_2.l0(blobs, 10));
            if (blobCapacity < 16) {
                blobCapacity = 16;
            }
            // Blobs are indexed by key, and a later blob with the same key replaces an earlier
            // one.
            LinkedHashMap blobsByKey = new LinkedHashMap<>(blobCapacity);
            for (Object entry : blobs) {
                blobsByKey.put(((ProfileBlob) entry).name, entry);
            }
            // Kind 1 item keys are sorted with RowComparator(10) and turned into numbers by
            // m8.m_2.r0; any key for which that yields null is left out of the list.
            Iterable firstKindItems = r7.n_2.K0(RowHelpers.ofKind(1, liveItems), new RowComparator(10));
            ArrayList numericKeys = new ArrayList<>();
            for (ProfileItem itemRow : (Iterable<ProfileItem>) firstKindItems) {
                Integer number = m8.m_2.r0(itemRow.key);
                if (number != null) {
                    numericKeys.add(number);
                }
            }
            List firstKindKeys = r7.n_2.t0(numericKeys);
            Iterable secondKindItems = r7.n_2.K0(RowHelpers.ofKind(2, liveItems), new RowComparator(11));
            ArrayList secondKeys = new ArrayList<>(r7.o_2.l0(secondKindItems, 10));
            for (ProfileItem itemRow : (Iterable<ProfileItem>) secondKindItems) {
                secondKeys.add(itemRow.key);
            }
            List secondKindKeys = r7.n_2.t0(secondKeys);
            ArrayList thirdKindItems = RowHelpers.ofKind(3, liveItems);
            ArrayList thirdKeys = new ArrayList<>(r7.o_2.l0(thirdKindItems, 10));
            int thirdCount = thirdKindItems.size();
            int thirdIndex = 0;
            while (thirdIndex < thirdCount) {
                Object entry = thirdKindItems.get(thirdIndex);
                thirdIndex++;
                thirdKeys.add(((ProfileItem) entry).key);
            }
            Set thirdKindKeys = r7.n_2.R0(thirdKeys);
            List history = RowHelpers.readList(blobsByKey, "history");
            ProfileBlob prefsBlob = (ProfileBlob) blobsByKey.get("prefs");
            JSONObject prefsJson;
            if (prefsBlob != null) {
                Object parsedPrefs;
                // A blob that fails to parse is caught here. The caught value goes through
                // h2.l_2.o, and when the result is a q7.h_2 the prefs JSON is treated as absent,
                // the same as a missing blob.
                try {
                    parsedPrefs = new JSONObject(prefsBlob.json);
                } catch (Throwable e) {
                    parsedPrefs = h2.l_2.o(e);
                }
                if (parsedPrefs instanceof kotlin.Result.Failure) {
                    parsedPrefs = null;
                }
                prefsJson = (JSONObject) parsedPrefs;
            } else {
                prefsJson = null;
            }
            // parsePrefs receives null both when the blob is missing and when it could not be
            // parsed.
            Prefs prefs = ProfileRules.parsePrefs(prefsJson);
            List searches = RowHelpers.readList(blobsByKey, "searches");
            ProfileBlob versionsBlob = (ProfileBlob) blobsByKey.get("versions");
            Map versions;
            // The versions blob is read as a flat JSON object, and each top-level key maps to
            // json.optString of its value. A parse failure, like a missing blob, falls back to
            // r7.v_2.k.
            if (versionsBlob != null) {
                Object parsedVersions;
                try {
                    JSONObject json = new JSONObject(versionsBlob.json);
                    Iterator<String> keys = json.keys();
                    e8.j_2.d(keys, "keys(...)");
                    l8.i_2 sequence = l8.k_2.l0(keys);
                    Map result = new LinkedHashMap<>();
                    for (Iterator iterator = ((l8.a_2) sequence).iterator(); iterator.hasNext();) {
                        Object key = iterator.next();
                        result.put(key, json.optString((String) key));
                    }
                    parsedVersions = result;
                } catch (Throwable e) {
                    parsedVersions = h2.l_2.o(e);
                }
                if (parsedVersions instanceof kotlin.Result.Failure) {
                    parsedVersions = null;
                }
                versions = (Map) parsedVersions;
            } else {
                versions = null;
            }
            if (versions == null) {
                versions = r7.v_2.k;
            }
            ProfileData data = new ProfileData(firstKindKeys, secondKindKeys, progress, thirdKindKeys, history, prefs,
                    searches, versions);
            // When this profile has pending local changes, data is replaced by the data field of
            // the holder that a.a_2.V returns for those changes. Rows without pending changes keep
            // the remote data unchanged.
            if (!rowChanges.isEmpty()) {
                data = a.a_2.V(new ProfileDataHolder(data), rowChanges).data;
            }
            // For a profile that is open, Prefs.copy receives the level captured before the merge,
            // so an open profile keeps its current level whatever the bundle holds.
            Number level = (Integer) levels.get(id);
            if (level != null) {
                int value = level.intValue();
                data = ProfileData.copy$default(data, null, null, null, null, null,
                        Prefs.copy$default(data.prefs, null, null, null, value, false, null, false, false, null, 503), null, null,
                        223);
            }
            Map dataProgress = data.progress;
            Map adjusted = new LinkedHashMap<>(r7.y_2.m0(dataProgress.size()));
            // Only progress entries with updatedAt above zero are rewritten, passing
            // RowHelpers.relativeTime(updatedAt, now) into Progress.copy. Entries with zero or
            // negative updatedAt are copied unchanged.
            for (Map.Entry entry : (Set<Map.Entry>) dataProgress.entrySet()) {
                Object key = entry.getKey();
                WatchProgress value = (WatchProgress) entry.getValue();
                long updatedAt = value.position;
                if (updatedAt > 0L) {
                    value = WatchProgress.copy(value, RowHelpers.relativeTime(updatedAt, now), 0L, 11);
                }
                adjusted.put(key, value);
            }
            ProfileData updated = ProfileData.copy$default(data, null, null, adjusted, null, null, null, null, null, 251);
            // dataById and the profile store are both written here, so each merged remote profile
            // has matching entries in the two.
            dataById.put(id, updated);
            profileStore.J(id, updated);
        }
        // Every local id that did not end up in merged is removed. This covers deleted profiles
        // and local-only profiles dropped above. Their data leaves dataById and the profile store
        // now, and after the state is committed the host is moved off any of them it is showing.
        ArrayList localIds = new ArrayList<>(r7.o_2.l0(localProfiles, 10));
        for (Profile profile : (Iterable<Profile>) localProfiles) {
            localIds.add(profile.id);
        }
        Iterable distinctIds = r7.n_2.t0(localIds);
        ArrayList removedIds = new ArrayList<>();
        nextId: for (Object item : distinctIds) {
            String localId = (String) item;
            if (!merged.isEmpty()) {
                int mergedCount = merged.size();
                int mergedIndex = 0;
                while (mergedIndex < mergedCount) {
                    Object entry = merged.get(mergedIndex);
                    mergedIndex++;
                    if (e8.j_2.a(((Profile) entry).id, localId)) {
                        continue nextId;
                    }
                }
            }
            removedIds.add(item);
        }
        int removedCount = removedIds.size();
        int removedIndex = 0;
        while (removedIndex < removedCount) {
            Object item = removedIds.get(removedIndex);
            removedIndex++;
            String removedId = (String) item;
            dataById.remove(removedId);
            profileStore.c(removedId);
        }
        // The profile list is refilled in place, keeping the same list object: profiles from
        // remote rows come first, then the kept local-only profiles.
        profiles.clear();
        r7.s_2.n0(profiles, merged);
        // The edited profile is dropped when it is gone or was changed remotely.
        if (model.editingProfileId != null) {
            boolean inMerged = false;
            int mergedCount = merged.size();
            for (int i = 0; i < mergedCount; i++) {
                if (e8.j_2.a(((Profile) merged.get(i)).id, model.editingProfileId)) {
                    inMerged = true;
                    break;
                }
            }
            boolean inRemote = false;
            if (inMerged) {
                int count = remoteRows.size();
                for (int i = 0; i < count; i++) {
                    if (e8.j_2.a(((ProfileRow) remoteRows.get(i)).id, model.editingProfileId)) {
                        inRemote = true;
                        break;
                    }
                }
            }
            if (!inMerged || inRemote) {
                model.editingProfileId = null;
            }
        }
        // Settings merge. Only keys listed both in the bundle's keys and in SettingKeys.LOCKABLE
        // count as locked, and only locked keys let remote values through.
        Settings2 current = model.uiState().settings;
        ProfilesAccount remote = bundle.account;
        String defaultPin = model.config.accountPin;
        e8.j_2.e(defaultPin, "defaultPin");
        Iterable remoteKeys = remote.userSet;
        ArrayList lockableKeys = new ArrayList<>();
        for (Object item : remoteKeys) {
            String key = (String) item;
            if (SettingsKeys.pinKeys.contains(key)) {
                lockableKeys.add(item);
            }
        }
        Set locked = r7.n_2.R0(lockableKeys);
        String remotePin = remote.pinHash;
        e8.s_2 pinPattern = PinHasher.emptyText;
        if (!app.sync2.AppViewModelKt.isValidPin(remotePin)) {
            remotePin = null;
        }
        // An invalid or missing remote pin falls back to the configured default pin, not to the
        // current one.
        String pin = remotePin == null ? defaultPin : remotePin;
        String parentalMax = remote.parentalMax;
        // The remote parentalMax is used only when that key is locked and its value is one of
        // SettingKeys.RATINGS; otherwise the current value stays.
        if (!locked.contains("parentalMax") || !SettingsKeys.ratingLevels.contains(parentalMax)) {
            parentalMax = null;
        }
        Settings2 remoteApplied = Settings2.copy$default(current, null, null, null,
                parentalMax == null ? current.maxRating : parentalMax,
                locked.contains("pinUnrated") ? remote.pinUnrated : current.pinForUnrated, null, pin, null, null, false,
                r7.c0_2.z0(r7.c0_2.y0(current.lockedKeys, (Iterable) SettingsKeys.pinKeys), (Iterable) locked), 8103);
        // Pending local settings edits then take priority over the remote values. Their fields
        // masks are ORed, and bit 1 restores the current pin, bit 2 the current parentalMax and
        // bit 4 the current pinUnrated. For example, mask 3 keeps the local pin and parental limit
        // but takes pinUnrated from the bundle.
        ArrayList allChanges = new ArrayList<>();
        for (PendingChange entry : (Iterable<PendingChange>) pending) {
            r7.s_2.n0(allChanges, entry.changes);
        }
        ArrayList settingsChanges = new ArrayList<>();
        int changeCount = allChanges.size();
        int changeIndex = 0;
        while (changeIndex < changeCount) {
            Object item = allChanges.get(changeIndex);
            changeIndex++;
            if (item instanceof AccountChanged) {
                settingsChanges.add(item);
            }
        }
        int settingsCount = settingsChanges.size();
        int settingsMask = 0;
        int settingsIndex = 0;
        while (settingsIndex < settingsCount) {
            Object item = settingsChanges.get(settingsIndex);
            settingsIndex++;
            settingsMask |= ((AccountChanged) item).mask;
        }
        Settings2 withPin = (settingsMask & 1) != 0
                ? Settings2.copy$default(remoteApplied, null, null, null, null, false, null, current.pin, null, null, false,
                        null, 16319)
                : remoteApplied;
        Settings2 withParental = (settingsMask & 2) != 0
                ? AppModel.restoreSetting(current, "parentalMax",
                        Settings2.copy$default(withPin, null, null, null, current.maxRating, false, null, null, null, null,
                                false, null, 16375))
                : withPin;
        Settings2 withUnrated = (settingsMask & 4) != 0
                ? AppModel.restoreSetting(current, "pinUnrated",
                        Settings2.copy$default(withParental, null, null, null, null, current.pinForUnrated, null, null, null, null,
                                false, null, 16367))
                : withParental;
        // A selected profile that did not survive the merge is cleared, so the UI state never
        // points at a removed id.
        String selectedId = model.uiState().profileId;
        boolean selectedKept = false;
        if (selectedId != null && !merged.isEmpty()) {
            int mergedCount = merged.size();
            for (int i = 0; i < mergedCount; i++) {
                if (e8.j_2.a(((Profile) merged.get(i)).id, selectedId)) {
                    selectedKept = true;
                    break;
                }
            }
        }
        if (!selectedKept) {
            selectedId = null;
        }
        // The new state is committed before profiles and settings are refreshed, and the
        // removed-profile navigation runs only after all of that.
        model.setUiState(UiState.copy(model.uiState(), null, selectedId, null, withUnrated, 0, 0L, false, 0L, 0L, 501));
        model.commitState();
        model.commitProfiles();
        model.refreshProfiles();
        model.refreshSettings();
        // For each removed id, the code acts only when a host exists and its activity is showing
        // that id. In that case playback stops, the media is cleared and navigation goes to a
        // HomeScreen; ids the activity is not showing are skipped.
        int closeCount = removedIds.size();
        int closeIndex = 0;
        while (closeIndex < closeCount) {
            Object item = removedIds.get(closeIndex);
            closeIndex++;
            String removedId = (String) item;
            androidx.lifecycle.d0_2 host = model.host;
            if (host != null) {
                e8.j_2.e(removedId, "id");
                BaseActivity activity = (HostActivity) host.l;
                if (!e8.j_2.a(activity.currentProfileId(), removedId)) {
                    continue;
                }
                Player player = activity.player();
                if (player != null) {
                    ((PlayerController) player).stop();
                }
                activity.setMedia(null);
                activity.media = null;
                Navigator.navigate(activity.navigation, new HomeScreen(false), false, null, 12);
            }
        }
    }

    /**
     * Receives binary element bodies for the d5.g_2 extractor in target. For ids 161 and 163, V
     * carries progress across calls: 0 before the track number is read, 1 before the block header,
     * and 2 once sizes and timing are known. Steps already done are not repeated when V is past
     * them.
     */
    public void onBinaryElement(int id, int size, l4.n_2 input) throws i3.l0_2 {
        d5.g_2 extractor = (d5.g_2) this.target;
        d5.i_2 varintReader = extractor.b;
        SparseArray tracks = extractor.c;
        l3.v_2 seekIdScratch = extractor.m;
        l3.v_2 scratch = extractor.k;
        if (id == 161 || id == 163) {
            if (extractor.V == 0) {
                // b0 takes the track number from varintReader, and c0 takes that reader's c. The
                // size sums below subtract c0 as bytes already consumed from the element.
                extractor.b0 = (int) varintReader.b(input, false, true, 8);
                extractor.c0 = varintReader.c;
                extractor.X = -9223372036854775807L;
                extractor.V = 1;
                scratch.J(0);
            }
            d5.f_2 track = (d5.f_2) tracks.get(extractor.b0);
            // A block for a track that is not in the tracks table is skipped over for its
            // remaining size - c0 bytes, and V resets to 0 for the next block.
            if (track == null) {
                input.n(size - extractor.c0);
                extractor.V = 0;
                return;
            }
            track.d0.getClass();
            if (extractor.V == 1) {
                extractor.q(input, 3);
                // Bits 1 and 2 of the third header byte choose the lacing. For example, a flags
                // byte of 0x06 gives 3, which takes the varint branch below, and 0x02 gives 1.
                int lacing = (scratch.a_3[2] & 6) >> 1;
                // Without lacing there is one frame. Its size is what remains after the track
                // number and the three header bytes.
                if (lacing == 0) {
                    extractor.Z = 1;
                    int[] sizes = extractor.a0;
                    if (sizes == null) {
                        // a0 is reused across blocks and only ever grows, to at least double its
                        // length. Its length can therefore exceed Z, and Z, not a0.length, is the
                        // frame count.
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    extractor.a0 = sizes;
                    sizes[0] = size - extractor.c0 - 3;
                } else {
                    extractor.q(input, 4);
                    // The stored count byte is one less than the frame count, so 0 means one frame
                    // and 255 means 256.
                    int frameCount = (scratch.a_3[3] & 0xff) + 1;
                    extractor.Z = frameCount;
                    int[] sizes = extractor.a0;
                    if (sizes == null) {
                        sizes = new int[frameCount];
                    } else if (sizes.length < frameCount) {
                        sizes = new int[Math.max(sizes.length * 2, frameCount)];
                    }
                    extractor.a0 = sizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            int frame = 0;
                            int total = 0;
                            int offset = 4;
                            int last;
                            while (true) {
                                // Sizes are read for every frame except the last. The last frame
                                // takes what remains: size minus c0, minus offset (header and lace
                                // bytes read so far), minus the other frames. For example, with
                                // size 100, c0 1 and two frames with a single lace byte of 30,
                                // offset ends at 5 and the last frame gets 100 - 1 - 5 - 30 = 64.
                                last = extractor.Z - 1;
                                if (frame >= last) {
                                    break;
                                }
                                extractor.a0[frame] = 0;
                                while (true) {
                                    int next = offset + 1;
                                    extractor.q(input, next);
                                    int value = scratch.a_3[offset] & 0xff;
                                    // Lace bytes add up until one is below 255. For example, 255,
                                    // 255, 10 give a frame of 520 bytes.
                                    int frameSize = extractor.a0[frame] += value;
                                    if (value != 255) {
                                        total += frameSize;
                                        frame++;
                                        offset = next;
                                        break;
                                    }
                                    offset = next;
                                }
                            }
                            extractor.a0[last] = size - extractor.c0 - offset - total;
                        } else {
                            if (lacing != 3) {
                                throw i3.l0_2.a("Unexpected lacing value: " + lacing, null);
                            }
                            // EBML lacing: the first size is a varint, later ones are signed differences.
                            int frame = 0;
                            int total = 0;
                            int offset = 4;
                            int last;
                            while (true) {
                                last = extractor.Z - 1;
                                if (frame >= last) {
                                    break;
                                }
                                extractor.a0[frame] = 0;
                                int next = offset + 1;
                                extractor.q(input, next);
                                if (scratch.a_3[offset] == 0) {
                                    throw i3.l0_2.a("No valid varint length mask found", null);
                                }
                                // The position of the leading set bit gives the varint length: bit
                                // 0 means one byte, bit 1 means two, and so on. That marker bit is
                                // masked off and the following bytes are appended in big-endian
                                // order.
                                int bit = 0;
                                long value;
                                int end;
                                while (true) {
                                    if (bit >= 8) {
                                        value = 0L;
                                        end = next;
                                        break;
                                    }
                                    int mask = 1 << 7 - bit;
                                    if ((scratch.a_3[offset] & mask) == 0) {
                                        bit++;
                                        continue;
                                    }
                                    end = next + bit;
                                    extractor.q(input, end);
                                    value = scratch.a_3[offset] & 0xff & ~mask;
                                    for (; next < end; next++) {
                                        value = value << 8 | scratch.a_3[next] & 0xff;
                                    }
                                    if (frame > 0) {
                                        // After the first frame, each value is a signed
                                        // difference, made by subtracting 2^(7·bit+6) - 1. For
                                        // example, the one-byte lace 0x85 gives 5 - 63 = -58, so
                                        // this frame is 58 bytes shorter than the previous one.
                                        value -= (1L << bit * 7 + 6) - 1L;
                                    }
                                    break;
                                }
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw i3.l0_2.a("EBML lacing sample size out of range.", null);
                                }
                                int frameSize = (int) value;
                                int[] frameSizes = extractor.a0;
                                if (frame != 0) {
                                    frameSize += frameSizes[frame - 1];
                                }
                                frameSizes[frame] = frameSize;
                                total += frameSize;
                                frame++;
                                offset = end;
                            }
                            extractor.a0[last] = size - extractor.c0 - offset - total;
                        }
                    } else {
                        // Fixed-size lacing splits the remaining bytes evenly using integer
                        // division. For example, 100 bytes over 3 frames gives 33 each.
                        int remaining = size - extractor.c0 - 4;
                        int count = extractor.Z;
                        Arrays.fill(sizes, 0, count, remaining / count);
                    }
                }
                byte[] header = scratch.a_3;
                // header[0] is a signed byte, so the relative timecode is signed 16-bit. For
                // example, 0xFF 0xFE gives -2, which s() converts and adds to the cluster time T.
                int high = header[0] << 8;
                int timecode = header[1] & 0xff | high;
                long clusterTime = extractor.T;
                extractor.W = extractor.s(timecode) + clusterTime;
                // d0 becomes 1 when the track's f is 1, or when this is id 163 with the top bit of
                // the flags byte set; otherwise it is 0.
                extractor.d0 = track.f != 1 && (id != 163 || (scratch.a_3[2] & 0x80) != 128) ? 0 : 1;
                extractor.V = 2;
                extractor.Y = 0;
            }
            // For id 163 every frame is passed to u and then committed via j with time W +
            // Y·track.g/1000. For example, g 20000 puts frame 2 at W + 40. V then resets so the
            // next block starts fresh.
            if (id == 163) {
                while (true) {
                    int frame = extractor.Y;
                    if (frame >= extractor.Z) {
                        break;
                    }
                    int written = extractor.u(input, track, extractor.a0[frame], false);
                    long blockTime = extractor.W;
                    extractor.j(track, extractor.Y * track.g / 1000 + blockTime, extractor.d0, written, 0);
                    extractor.Y++;
                }
                extractor.V = 0;
                return;
            }
            // For id 161, frames are only passed to u with true, and u's results replace the
            // stored sizes. V stays at 2 here, which lets a later id 165 body attach to this
            // block.
            while (true) {
                int frame = extractor.Y;
                if (frame >= extractor.Z) {
                    return;
                }
                int[] frameSizes = extractor.a0;
                frameSizes[frame] = extractor.u(input, track, frameSizes[frame], true);
                extractor.Y++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw i3.l0_2.a("Unexpected id: " + id, null);
                                }
                                extractor.i(id);
                                input.readFully(extractor.B.y = new byte[size], 0, size);
                                return;
                            }
                            extractor.i(id);
                            input.readFully(extractor.B.m = new byte[size], 0, size);
                            return;
                        }
                        // A body shorter than four bytes is right-aligned into the zeroed
                        // four-byte scratch, so it gets leading zero bytes before D is read from
                        // offset 0.
                        Arrays.fill(seekIdScratch.a_3, (byte) 0);
                        input.readFully(seekIdScratch.a_3, 4 - size, size);
                        seekIdScratch.M(0);
                        extractor.D = (int) seekIdScratch.B();
                        return;
                    }
                    byte[] keyId = new byte[size];
                    input.readFully(keyId, 0, size);
                    extractor.i(id);
                    extractor.B.l = new l4.g0_2(keyId, 1, 0, 0);
                    return;
                }
                extractor.i(id);
                input.readFully(extractor.B.k = new byte[size], 0, size);
                return;
            }
            extractor.i(id);
            d5.f_2 track = extractor.B;
            int fourcc = track.i;
            // Only two fourcc values keep this body as P; for any other track it is skipped
            // unread.
            if (fourcc != 1685485123 && fourcc != 1685480259) {
                input.n(size);
                return;
            }
            input.readFully(track.P = new byte[size], 0, size);
            return;
        }
        // A body for id 165 is read only while a block header is current (V == 2). It is kept only
        // for additional id 4 on a track whose codec is "V_VP9"; anything else is skipped.
        if (extractor.V == 2) {
            d5.f_2 track = (d5.f_2) tracks.get(extractor.b0);
            int additionalId = extractor.e0;
            l3.v_2 additional = extractor.r;
            if (additionalId != 4 || !"V_VP9".equals(track.c)) {
                input.n(size);
                return;
            }
            additional.J(size);
            input.readFully(additional.a_3, 0, size);
            // When f is false and the data starts with l3.f_2.d, the buffer is reset to zero
            // length, so that content is not kept.
            if (!extractor.f) {
                byte[] data = additional.a_3;
                byte[] prefix = l3.f_2.d;
                if (size >= prefix.length) {
                    for (int i = 0; i < prefix.length; i++) {
                        if (data[i] != prefix[i]) {
                            return;
                        }
                    }
                    additional.J(0);
                    return;
                }
            }
        }
    }

    /**
     * false writes nothing, because writeLong omits zero values.
     */
    public void writeBool(int field, boolean value) {
        writeLong(field, value ? 1L : 0L);
    }

    /**
     * Null or empty input writes nothing at all, not even a tag. Otherwise it writes a
     * length-delimited field (wire type 2): key, byte count as a varint, then the bytes.
     */
    public void writeBytes(int field, byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            writeTag(field, 2);
            writeVarint(bytes.length);
            ((ByteArrayOutputStream) target).write(bytes, 0, bytes.length);
        }
    }

    @Override
    public boolean G() {
        ((a3.a0_2) target).getClass();
        return false;
    }

    /** Gives every profile a valid id and queues a full upload for profiles without pending field edits. */
    public void queueUnsyncedProfiles() {
        AppModel model = (AppModel) this.target;
        HistoryStore changes = model.changes;
        r_2 profiles = model.profiles;
        // An empty list first gets a default profile, so the loop always has at least one profile
        // to queue.
        if (profiles.isEmpty()) {
            model.createDefaultProfile();
        }
        // The edit target is cleared whether or not any profile gets queued.
        model.editingProfileId = null;
        nextProfile: for (Profile profile : (Iterable<Profile>) k0.s_2.f(profiles).c) {
            e8.s_2 idPattern = AppModel.ID_PATTERN;
            String id = profile.id;
            // An id that ID_PATTERN rejects is replaced by a random UUID through replaceProfileId,
            // and the rest of this pass uses the new id.
            if (!idPattern.b(id)) {
                String newId = UUID.randomUUID().toString();
                e8.j_2.b(newId);
                model.replaceProfileId(id, newId);
                id = newId;
            }
            // The pending list is read again for each profile because reset and add below change
            // it. A profile with any FieldChange pending is skipped, so its queued edits survive.
            List pending = r7.n_2.O0(changes.entries);
            if (!pending.isEmpty()) {
                for (PendingChange entry : (List<PendingChange>) pending) {
                    if (e8.j_2.a(entry.profileId, id)) {
                        List entryChanges = entry.changes;
                        if (entryChanges.isEmpty()) {
                            continue;
                        }
                        Iterator iterator = entryChanges.iterator();
                        while (iterator.hasNext()) {
                            if ((TimedItem) iterator.next() instanceof ProfileSaved) {
                                continue nextProfile;
                            }
                        }
                    }
                }
            }
            // The profile's queue is otherwise reset and holds just one change, built by
            // createProfileChange from the profile and its position in the list.
            changes.removeProfile(id);
            ListIterator iterator = profiles.listIterator();
            int index = 0;
            while (true) {
                k0.c0_2 cursor = (k0.c0_2) iterator;
                if (cursor.hasNext()) {
                    if (!e8.j_2.a(((Profile) cursor.next()).id, id)) {
                        index++;
                        continue;
                    }
                } else {
                    index = -1;
                }
                changes.addProfileEntries(id, Collections.singletonList(model.createProfileChange((Profile) profiles.get(index), index)));
                break;
            }
        }
        // The state is committed and the profiles saved before syncJob.b() is called.
        model.commitState();
        model.commitProfiles();
        model.syncJob.b();
    }

    /**
     * The checks run in priority order. A constrained network always gets UploadPolicy.none(), a
     * metered one uses the CELLULAR entry whatever its real type, and only then is the state's own
     * type looked up; a metered WIFI state, for example, follows the cellular policy. This method
     * and setPolicy synchronize on this instance.
     */
    public synchronized UploadPolicy policyFor(NetworkState state) {
        if (state.constrained) {
            return UploadPolicy.none();
        }
        if (state.metered) {
            return (UploadPolicy) ((EnumMap) target).get(NetworkType.CELLULAR);
        }
        return (UploadPolicy) ((EnumMap) target).get(state.type);
    }

    /**
     * getExtras, setClassName, setContentDescription, setDimens, setId, setText, setTextSize and
     * getStructure all act on the ViewStructure held in target.
     */
    public Bundle getExtras() {
        return ((ViewStructure) target).getExtras();
    }

    /** Returns the index of the first cue starting after {@code time}. */
    public int indexAfter(long time) {
        ArrayList cues = (ArrayList) this.target;
        // A linear scan over cues that b() keeps sorted by start. A cue starting exactly at time
        // is not after it: with starts 0, 5 and 9 and time 5, the result is 2. When no cue starts
        // later, the result is the list size.
        for (int i = 0; i < cues.size(); i++) {
            if (time < ((i5.a_2) cues.get(i)).b) {
                return i;
            }
        }
        return cues.size();
    }

    /**
     * Stores integer element values by id into the extractor, into the current track B after
     * i(id), or into the entry returned by l(id). Ids with fixed allowed values throw i3.l0_2 for
     * anything else; an accepted value stores nothing.
     */
    public void onIntegerElement(int id, long value) throws i3.l0_2 {
        d5.g_2 extractor = (d5.g_2) this.target;
        if (id != 136) {
            if (id != 137) {
                if (id != 145) {
                    if (id != 146) {
                        if (id != 240) {
                            if (id != 241) {
                                if (id != 20529) {
                                    if (id != 20530) {
                                        if (id == 29636) {
                                            extractor.l(id).a = value;
                                            return;
                                        }
                                        if (id == 29637) {
                                            extractor.i(id);
                                            extractor.B.e = value;
                                            return;
                                        }
                                        switch (id) {
                                            case 131:
                                                {
                                                    // The stored type code is not the raw value: 1
                                                    // becomes 2, 2 becomes 1, 17 becomes 3, 33 becomes 5
                                                    // and anything else becomes -1.
                                                    int trackType = (int) value;
                                                    if (trackType != 1) {
                                                        if (trackType != 2) {
                                                            if (trackType != 17) {
                                                                if (trackType != 33) {
                                                                    extractor.i(id);
                                                                    extractor.B.f = -1;
                                                                    return;
                                                                }
                                                                extractor.i(id);
                                                                extractor.B.f = 5;
                                                                return;
                                                            }
                                                            extractor.i(id);
                                                            extractor.B.f = 3;
                                                            return;
                                                        }
                                                        extractor.i(id);
                                                        extractor.B.f = 1;
                                                        return;
                                                    }
                                                    extractor.i(id);
                                                    extractor.B.f = 2;
                                                    return;
                                                }
                                            case 152:
                                                extractor.l(id).d = value == 1L;
                                                return;
                                            case 155:
                                                extractor.X = extractor.s(value);
                                                return;
                                            case 159:
                                                extractor.i(id);
                                                extractor.B.Q = (int) value;
                                                return;
                                            case 176:
                                                extractor.i(id);
                                                extractor.B.o = (int) value;
                                                return;
                                            case 179:
                                                // While C is set, the values for ids 179 and 247 are
                                                // ignored and fall through to the end of the method.
                                                if (!extractor.C) {
                                                    extractor.h(id);
                                                    extractor.H = extractor.s(value);
                                                    return;
                                                }
                                                break;
                                            case 186:
                                                extractor.i(id);
                                                extractor.B.p = (int) value;
                                                return;
                                            case 215:
                                                extractor.i(id);
                                                extractor.B.d = (int) value;
                                                return;
                                            case 231:
                                                extractor.T = extractor.s(value);
                                                return;
                                            case 238:
                                                extractor.e0 = (int) value;
                                                return;
                                            case 247:
                                                if (!extractor.C) {
                                                    extractor.h(id);
                                                    extractor.I = (int) value;
                                                    return;
                                                }
                                                break;
                                            case 251:
                                                extractor.f0 = true;
                                                return;
                                            case 16871:
                                                extractor.i(id);
                                                extractor.B.i = (int) value;
                                                return;
                                            case 16980:
                                                // The checks on ids 16980, 17029, 17143 and 18401
                                                // accept only the values their messages name as
                                                // supported; an accepted value leaves all fields
                                                // unchanged.
                                                if (value != 3L) {
                                                    throw i3.l0_2.a("ContentCompAlgo " + value + " not supported", null);
                                                }
                                                break;
                                            case 17029:
                                                if (value < 1L || value > 2L) {
                                                    throw i3.l0_2.a("DocTypeReadVersion " + value + " not supported",
                                                            null);
                                                }
                                                break;
                                            case 17143:
                                                if (value != 1L) {
                                                    throw i3.l0_2.a("EBMLReadVersion " + value + " not supported", null);
                                                }
                                                break;
                                            case 18401:
                                                if (value != 5L) {
                                                    throw i3.l0_2.a("ContentEncAlgo " + value + " not supported", null);
                                                }
                                                break;
                                            case 18408:
                                                if (value != 1L) {
                                                    throw i3.l0_2.a("AESSettingsCipherMode " + value + " not supported",
                                                            null);
                                                }
                                                break;
                                            case 21420:
                                                // E is stored relative to the start u set by the
                                                // segment start in onMasterElementStart. For
                                                // example, u 40 and value 1000 give 1040.
                                                extractor.E = value + extractor.u;
                                                return;
                                            case 21432:
                                                {
                                                    // Stereo values 0, 1, 3 and 15 map to 0, 2, 1 and 3.
                                                    // Any other value leaves the track's z unchanged.
                                                    int stereoMode = (int) value;
                                                    extractor.i(id);
                                                    if (stereoMode != 0) {
                                                        if (stereoMode != 1) {
                                                            if (stereoMode != 3) {
                                                                if (stereoMode != 15) {
                                                                    break;
                                                                }
                                                                extractor.B.z = 3;
                                                                return;
                                                            }
                                                            extractor.B.z = 1;
                                                            return;
                                                        }
                                                        extractor.B.z = 2;
                                                        return;
                                                    }
                                                    extractor.B.z = 0;
                                                    return;
                                                }
                                            case 21680:
                                                extractor.i(id);
                                                extractor.B.r = (int) value;
                                                return;
                                            case 21682:
                                                extractor.i(id);
                                                extractor.B.t = (int) value;
                                                return;
                                            case 21690:
                                                extractor.i(id);
                                                extractor.B.s = (int) value;
                                                return;
                                            case 21930:
                                                extractor.i(id);
                                                extractor.B.a0 = value == 1L;
                                                return;
                                            case 21938:
                                                extractor.i(id);
                                                extractor.B.q = (int) value;
                                                return;
                                            case 21998:
                                                extractor.i(id);
                                                extractor.B.h = (int) value;
                                                return;
                                            case 22186:
                                                extractor.i(id);
                                                extractor.B.U = value;
                                                return;
                                            case 22203:
                                                extractor.i(id);
                                                extractor.B.V = value;
                                                return;
                                            case 25188:
                                                extractor.i(id);
                                                extractor.B.R = (int) value;
                                                return;
                                            case 30114:
                                                extractor.g0 = value;
                                                return;
                                            case 30321:
                                                {
                                                    extractor.i(id);
                                                    // Projection values 0 to 3 are stored as they are;
                                                    // any other value leaves u unchanged.
                                                    int projection = (int) value;
                                                    if (projection != 0) {
                                                        if (projection != 1) {
                                                            if (projection != 2) {
                                                                if (projection != 3) {
                                                                    break;
                                                                }
                                                                extractor.B.u = 3;
                                                                return;
                                                            }
                                                            extractor.B.u = 2;
                                                            return;
                                                        }
                                                        extractor.B.u = 1;
                                                        return;
                                                    }
                                                    extractor.B.u = 0;
                                                    return;
                                                }
                                            case 2352003:
                                                extractor.i(id);
                                                extractor.B.g = (int) value;
                                                return;
                                            case 2807729:
                                                extractor.v = value;
                                                return;
                                            default:
                                                switch (id) {
                                                    case 21945:
                                                        {
                                                            extractor.i(id);
                                                            int range = (int) value;
                                                            // Range values are swapped, 1 to 2 and 2 to 1; other
                                                            // values leave C unchanged.
                                                            if (range != 1) {
                                                                if (range != 2) {
                                                                    break;
                                                                }
                                                                extractor.B.C = 1;
                                                                return;
                                                            }
                                                            extractor.B.C = 2;
                                                            return;
                                                        }
                                                    case 21946:
                                                        {
                                                            extractor.i(id);
                                                            // Values that i3.j_2 maps to -1 are ignored, so B
                                                            // and A keep their earlier values.
                                                            int transfer = i3.j_2.g((int) value);
                                                            if (transfer != -1) {
                                                                extractor.B.B = transfer;
                                                                return;
                                                            }
                                                            break;
                                                        }
                                                    case 21947:
                                                        {
                                                            extractor.i(id);
                                                            int colorSpace = i3.j_2.f((int) value);
                                                            if (colorSpace != -1) {
                                                                extractor.B.A = colorSpace;
                                                                return;
                                                            }
                                                            break;
                                                        }
                                                    case 21948:
                                                        extractor.i(id);
                                                        extractor.B.D = (int) value;
                                                        return;
                                                    case 21949:
                                                        extractor.i(id);
                                                        extractor.B.E = (int) value;
                                                        return;
                                                    default:
                                                        break;
                                                }
                                                break;
                                        }
                                    } else if (value != 1L) {
                                        throw i3.l0_2.a("ContentEncodingScope " + value + " not supported", null);
                                    }
                                } else if (value != 0L) {
                                    throw i3.l0_2.a("ContentEncodingOrder " + value + " not supported", null);
                                }
                            } else if (!extractor.C) {
                                // J and K take only the first value seen while they are -1.
                                // Starting id 183 resets them along with I, so each such element
                                // keeps its first value.
                                extractor.h(id);
                                if (extractor.J == -1L) {
                                    extractor.J = value;
                                    return;
                                }
                            }
                        } else if (!extractor.C) {
                            extractor.h(id);
                            if (extractor.K == -1L) {
                                extractor.K = value;
                            }
                        }
                        return;
                    }
                    // Ids 145, 146 and 137 write fields c, b and e of the l(id) entry, and 136
                    // sets B's b0 flag only for the value 1.
                    extractor.l(id).c = value;
                    return;
                }
                extractor.l(id).b = value;
                return;
            }
            extractor.l(id).e = value;
            return;
        }
        extractor.i(id);
        extractor.B.b0 = value == 1L;
    }

    /**
     * Concatenates every stored chunk index in map insertion order, which is the order
     * addChunkIndex accepted them. For example, indexes with 3 and 2 chunks give arrays of 5. The
     * int size arrays are joined here, and the three long arrays are joined through a.a_2.H.
     */
    public l4.i_2 mergeChunkIndexes() {
        ArrayList sizes = new ArrayList<>();
        ArrayList offsets = new ArrayList<>();
        ArrayList durations = new ArrayList<>();
        ArrayList times = new ArrayList<>();
        for (l4.i_2 index : (Collection<l4.i_2>) ((LinkedHashMap) this.target).values()) {
            sizes.add(index.b);
            offsets.add(index.c);
            durations.add(index.d);
            times.add(index.e);
        }
        int[][] sizeArrays = (int[][]) sizes.toArray(new int[sizes.size()][]);
        long total = 0L;
        for (int[] array : sizeArrays) {
            total += (long) array.length;
        }
        // The total is summed as a long, so a count too large for an int is detected by comparing
        // it with its int cast before any array is allocated.
        int count = (int) total;
        a.a_2.s(total, "the total number of elements (%s) in the arrays must fit in an int", total == count);
        int[] allSizes = new int[count];
        int position = 0;
        for (int[] array : sizeArrays) {
            System.arraycopy(array, 0, allSizes, position, array.length);
            position += array.length;
        }
        long[] allOffsets = a.a_2.H((long[][]) offsets.toArray(new long[offsets.size()][]));
        long[] allDurations = a.a_2.H((long[][]) durations.toArray(new long[durations.size()][]));
        long[] allTimes = a.a_2.H((long[][]) times.toArray(new long[times.size()][]));
        return new l4.i_2(allSizes, allOffsets, allDurations, allTimes);
    }

    /**
     * Copies the nested adapter's bytes as a length-delimited field. Unlike writeBytes, an empty
     * message still writes its key and a zero length.
     */
    public void writeMessage(int field, EngineAdapter message) {
        byte[] bytes = ((ByteArrayOutputStream) message.target).toByteArray();
        writeTag(field, 2);
        writeVarint(bytes.length);
        ((ByteArrayOutputStream) target).write(bytes, 0, bytes.length);
    }

    /**
     * Returns the stored mode only when the stored pair's k equals content and its l is non-null.
     * A null value, a different content or a null mode all give ContentMode.Auto.
     */
    public AspectRatio modeFor(String content) {
        e8.j_2.e(content, "content");
        q7.f_2 value = (q7.f_2) ((w.j1_2) this.target).getValue();
        if (value != null) {
            if (!e8.j_2.a(value.k, content)) {
                value = null;
            }
            if (value != null) {
                AspectRatio mode = (AspectRatio) value.l;
                if (mode != null) {
                    return mode;
                }
            }
        }
        return AspectRatio.Auto;
    }

    /**
     * Only an inactive call clears the stored value; true leaves it as it is.
     */
    public void clearIfInactive(boolean active) {
        if (!active) {
            ((w.j1_2) target).setValue(null);
        }
    }

    /**
     * Each value is varint-encoded into a temporary kind 3 adapter, and the result is written as
     * one length-delimited field. For example, 1 and 300 give the payload 01 AC 02 with length 3.
     * A negative long takes ten bytes.
     */
    public void writePackedLongs(int field, long[] values) {
        if (values != null && values.length != 0) {
            EngineAdapter packed = new EngineAdapter(3);
            for (long value : values) {
                packed.writeVarint(value);
            }
            writeBytes(field, ((ByteArrayOutputStream) packed.target).toByteArray());
        }
    }

    /**
     * Does nothing while the model has no host.
     */
    public void notifyHost(int value) {
        androidx.lifecycle.d0_2 host = ((AppModel) target).host;
        if (host != null) {
            ((HostActivity) host.l).notifier.i(value);
        }
    }

    /** Fetches a playlist; for HLS playback (kind 2) the listed segments are also indexed. */
    public byte[] fetchPlaylist(String path) throws TVCoreException {
        // The bytes come from running a PlaylistCall on the VodPlayback target and may be null.
        // They are returned whether or not indexing succeeds.
        byte[] data = (byte[]) ((VodPlayback) this.target).run(new VodRequestCall(path, 0));
        VodPlayback playback = (VodPlayback) this.target;
        if (playback.kind == 2) {
            SegmentIndex index = SegmentIndex.EMPTY;
            parse: {
                if (data != null) {
                    ArrayList keys = new ArrayList<>();
                    ArrayList durations = new ArrayList<>();
                    // The playlist is split on line feeds and each line is trimmed, so a trailing
                    // carriage return does not affect parsing.
                    String[] lines = new String(data, StandardCharsets.UTF_8).split("\n");
                    double duration = -1.0;
                    for (String rawLine : lines) {
                        String line = rawLine.trim();
                        // The duration is the text after the eight-character tag up to the first
                        // character 44 (a comma), or to the end of the line. For example,
                        // "#EXTINF:9.5,intro" gives 9.5; an unparsable number abandons the whole
                        // index.
                        if (line.startsWith("#EXTINF:")) {
                            int comma = line.indexOf(44);
                            try {
                                if (comma < 0) {
                                    comma = line.length();
                                }
                                duration = Double.parseDouble(line.substring(8, comma));
                            } catch (NumberFormatException e) {
                                break parse;
                            }
                        } else if (!line.isEmpty() && !line.startsWith("#") && duration >= 0.0) {
                            // Only the part after the last character 47 (a slash) is passed to
                            // SegmentNames.keyOf; a null key abandons the index.
                            int slash = line.lastIndexOf(47);
                            if (slash >= 0) {
                                slash++;
                                line = line.substring(slash);
                            }
                            String key = SegmentNames.keyOf(line);
                            if (key == null) {
                                break parse;
                            }
                            keys.add(key);
                            durations.add(Double.valueOf(duration));
                            duration = -1.0;
                        }
                    }
                    index = SegmentIndex.fromLists(keys, durations);
                }
            }
            // The playback's segments change only when the new index has keys, so an empty or
            // failed parse keeps the previous index.
            if (index.ids.length > 0) {
                playback.segments = index;
            }
        }
        return data;
    }

    /** Writes {@code value} as a base-128 varint. */
    public void writeVarint(long value) {
        ByteArrayOutputStream out = (ByteArrayOutputStream) this.target;
        // The unsigned shift ends the loop for negative values too, after ten bytes. For example,
        // 300 is written as 0xAC 0x02.
        for (; (~0x7fL & value) != 0L; value >>>= 7) {
            out.write((int) (0x7fL & value | 0x80L));
        }
        out.write((int) value);
    }

    /**
     * Every element is written with its own key. Unlike writeString, an empty string still writes
     * a key and a zero length.
     */
    public void writeStrings(int field, List values) {
        for (String value : (List<String>) values) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            writeTag(field, 2);
            writeVarint(bytes.length);
            ((ByteArrayOutputStream) target).write(bytes, 0, bytes.length);
        }
    }

    /** Restores the default settings pin and clears every profile pin. */
    public void resetPins() {
        AppModel model = (AppModel) this.target;
        model.setUiState(UiState.copy(model.uiState(), null, null, null,
                Settings2.copy$default(model.uiState().settings, null, null, null, null, false, null, model.config.accountPin,
                        null, null, false, null, 16319),
                0, 0L, false, 0L, 0L, 503));
        r_2 profiles = model.profiles;
        int size = profiles.size();
        // Only profiles with a pin are replaced, each with a copy whose mask 31 clears that pin;
        // other profiles stay as the same objects.
        for (int i = 0; i < size; i++) {
            if (((Profile) profiles.get(i)).pin != null) {
                profiles.set(i, Profile.copy$default((Profile) profiles.get(i), null, null, null, false, null, null, 31));
            }
        }
        model.commitState();
    }

    /** Returns whether the policy for {@code type} changed. */
    public synchronized boolean setPolicy(NetworkType type, UploadPolicy policy) {
        // put returns the previous value, so storing an equal policy again returns false. The kind
        // 2 constructor fills every type, so there is always a previous value to compare with.
        return !policy.equals(((AbstractMap) (EnumMap) target).put((Object) type, (Object) policy));
    }

    public void setClassName(String className) {
        ((ViewStructure) target).setClassName(className);
    }

    public void setContentDescription(String description) {
        ((ViewStructure) target).setContentDescription(description);
    }

    /**
     * Scroll offsets are always passed as 0.
     */
    public void setDimens(int left, int top, int width, int height) {
        ((ViewStructure) target).setDimens(left, top, 0, 0, width, height);
    }

    @Override
    public void a(i3.i1 value) {}

    /**
     * Package and type are passed as null; only the id and the entry name are set.
     */
    public void setId(String entryName, int id) {
        ((ViewStructure) target).setId(id, null, null, entryName);
    }

    /**
     * Inserts cue after every cue with an equal or earlier start, so the list stays sorted by
     * start. The result is true only when the cue covers time (an unset end counts as open) and no
     * cue placed after it has started by time. For example, with starts 0 and 10, an open cue
     * starting at 5 and time 12, the result is false.
     */
    @Override
    public boolean b(i5.a_2 cue, long time) {
        ArrayList cues = (ArrayList) this.target;
        long start = cue.b;
        a.a_2.u(start != -9223372036854775807L);
        boolean active;
        if (start <= time) {
            long end = cue.d;
            if (end == -9223372036854775807L || time < end) {
                active = true;
            } else {
                active = false;
            }
        } else {
            active = false;
        }
        for (int i = cues.size() - 1; i >= 0; i--) {
            if (start >= ((i5.a_2) cues.get(i)).b) {
                cues.add(i + 1, cue);
                return active;
            }
            if (((i5.a_2) cues.get(i)).b <= time) {
                active = false;
            }
        }
        cues.add(0, cue);
        return active;
    }

    /**
     * setStateTime, setStateFlag and setStateOffset each replace one UiState field through copy
     * with a fixed mask and then commit, so each call persists on its own.
     */
    public void setStateTime(long time) {
        AppModel model = (AppModel) this.target;
        model.setUiState(UiState.copy(model.uiState(), null, null, null, null, 0, 0L, false, 0L, time, 255));
        model.commitState();
    }

    @Override
    public void c(g4.l_2 loadable, long startTime, long duration, int retryCount) {
        // Runs only while tracker.j is true. It builds load info and a media record with type 8,
        // both of whose times come from l3.j0_2.W of the unset value, then posts a k0_2 event
        // carrying retryCount.
        g4.q_2 load = (g4.q_2) loadable;
        h4.f_2 tracker = (h4.f_2) this.target;
        if (!tracker.j) {
            return;
        }
        b4.n_2 info = h4.f_2.a(load, startTime, duration);
        b4.d0_2 dispatcher = tracker.f;
        dispatcher.getClass();
        long time = l3.j0_2.W(-9223372036854775807L);
        b4.s_2 mediaData = new b4.s_2(8, -1, null, 0, null, time, time);
        dispatcher.a(new k0_2(dispatcher, info, mediaData, retryCount, 2));
    }

    public void setStateFlag() {
        AppModel model = (AppModel) this.target;
        model.setUiState(UiState.copy(model.uiState(), null, null, null, null, 0, 0L, true, 0L, 0L, 447));
        model.commitState();
    }

    @Override
    public void clear() {
        ((ArrayList) target).clear();
    }

    /**
     * d, o, r and x treat target as one list that holds from time 0. There is a single event time,
     * 0; negative times get 0 from d and an empty list from r, and d gives -1 for any other time.
     */
    @Override
    public int d(long time) {
        if (time < 0L) {
            return 0;
        }
        return -1;
    }

    public void setStateOffset(long offset) {
        AppModel model = (AppModel) this.target;
        model.setUiState(UiState.copy(model.uiState(), null, null, null, null, 0, offset, false, 0L, 0L, 479));
        model.commitState();
    }

    @Override
    public com.google.common.collect.ImmutableList e(long time) {
        // Only the last cue started by time is consulted. For example, with starts 0 and 5 and
        // ends 20 and 8, time 10 gives empty because cue 1 has ended, even though cue 0 runs to
        // 20.
        int index = indexAfter(time);
        if (index == 0) {
            com.google.common.collect.UnmodifiableListIterator empty = j6.g0_2.l;
            return j6.w0_2.o;
        }
        ArrayList cues = (ArrayList) this.target;
        index--;
        i5.a_2 cue = (i5.a_2) cues.get(index);
        long end = cue.d;
        if (end != -9223372036854775807L && time >= end) {
            com.google.common.collect.UnmodifiableListIterator empty = j6.g0_2.l;
            return j6.w0_2.o;
        }
        return cue.a;
    }

    public void setText(CharSequence text) {
        ((ViewStructure) target).setText(text);
    }

    @Override
    public void f(g4.l_2 loadable, long startTime, long duration) {
        // Runs only while tracker.j is true. It stores the loaded manifest as g and hands it to
        // tracker.c before scheduling the next load.
        g4.q_2 load = (g4.q_2) loadable;
        if (!((h4.f_2) this.target).j) {
            return;
        }
        h4.c_2 manifest = (h4.c_2) load.f;
        manifest.getClass();
        h4.f_2 tracker = (h4.f_2) this.target;
        tracker.g = manifest;
        tracker.c.d(new b.c_2(4, this, manifest));
        tracker = (h4.f_2) this.target;
        Uri uri = tracker.d;
        uri.getClass();
        // When l3.b_2.h gives a first value other than -1, the manifest's reload URI is used as
        // is. Otherwise l3.b_2.p resolves it against the current uri, and a missing reload URI
        // keeps the current one.
        Uri reloadUri = manifest.c;
        if (reloadUri != null) {
            String text = reloadUri.toString();
            if (text != null && l3.b_2.h(text)[0] != -1) {
                uri = reloadUri;
            } else {
                uri = l3.b_2.p(uri.toString(), reloadUri.toString());
            }
        }
        tracker.d = uri;
        long ttl = manifest.b;
        // The next load is scheduled after the manifest's b, or after 300000 when that is unset; g
        // multiplies Retry-After by 1000 to the same unit.
        long delay = ttl == -9223372036854775807L ? 300000L : ttl;
        l3.f0_2 handler = ((h4.f_2) this.target).h;
        handler.getClass();
        h4.f_2 current = (h4.f_2) this.target;
        handler.e(new h4.d_2(current, 0), delay);
        b4.n_2 info = h4.f_2.a(load, startTime, duration);
        b4.d0_2 dispatcher = ((h4.f_2) this.target).f;
        dispatcher.getClass();
        long time = l3.j0_2.W(-9223372036854775807L);
        b4.s_2 mediaData = new b4.s_2(8, -1, null, 0, null, time, time);
        // The y_2 event code here is 0, where s uses 1, so the two completion paths can be told
        // apart.
        dispatcher.a(new b4.y_2(dispatcher, info, mediaData, 0));
    }

    public void setTextSize(float size) {
        ((ViewStructure) target).setTextStyle(size, 0, 0, 0);
    }

    /**
     * Always returns g4.o_2.e, even when tracking is off. Retrying happens through the handler
     * rather than through that return value.
     */
    @Override
    public o_2 g(g4.l_2 loadable, long startTime, long duration, IOException error, int errorCount) {
        g4.q_2 load = (g4.q_2) loadable;
        h4.f_2 tracker = (h4.f_2) this.target;
        boolean enabled = tracker.j;
        o_2 action = g4.o_2.e;
        if (!enabled) {
            return action;
        }
        int responseCode;
        if (error instanceof o3.r_2) {
            // Errors that are not o3.r_2 get Integer.MAX_VALUE as their code, which matches
            // neither 410 nor 429 and so takes the TTL branch.
            responseCode = ((o3.r_2) error).m;
        } else {
            responseCode = Integer.MAX_VALUE;
        }
        boolean stopped = false;
        long delay;
        // A 410 stops tracking: the loader and handler are told to stop, nothing is rescheduled,
        // and stopped is reported as true.
        if (responseCode == 410) {
            g4.o_2 loader = tracker.i;
            loader.getClass();
            loader.c(null);
            l3.f0_2 handler = tracker.h;
            handler.getClass();
            handler.f();
            delay = -9223372036854775807L;
        } else {
            delay = 300000L;
            // A 429 waits for the first Retry-After value in seconds: "30" gives 30000. A missing
            // or unparsable header keeps 300000, and an unparsable one is also logged.
            if (responseCode == 429) {
                List values = (List) load.d.n.get("Retry-After");
                if (values != null) {
                    try {
                        delay = Long.parseLong((String) values.get(0)) * 1000L;
                    } catch (NumberFormatException e) {
                        l3.b_2.r("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long");
                    }
                }
            } else {
                // Other errors reuse the last manifest's b when it is set, or 300000 before any
                // manifest has loaded.
                h4.c_2 manifest = tracker.g;
                if (manifest != null) {
                    long ttl = manifest.b;
                    if (ttl != -9223372036854775807L) {
                        delay = ttl;
                    }
                }
            }
        }
        if (delay != -9223372036854775807L) {
            l3.f0_2 handler = tracker.h;
            handler.getClass();
            handler.e(new h4.d_2(tracker, 1), delay);
        }
        if (delay == -9223372036854775807L) {
            stopped = true;
        }
        tracker.c.d(new h4.e_2(this, error, stopped));
        b4.n_2 info = h4.f_2.a(load, startTime, duration);
        b4.d0_2 dispatcher = tracker.f;
        dispatcher.getClass();
        dispatcher.b(info, 8, error, stopped);
        return action;
    }

    /**
     * Handles the start of each master element. Most branches reset the extractor fields their
     * children fill in, so values never carry over from one element to the next. Outside the ids
     * below, nothing happens.
     */
    public void onMasterElementStart(int id, long start, long size) throws i3.l0_2 {
        d5.g_2 extractor = (d5.g_2) this.target;
        extractor.q0.getClass();
        if (id != 128) {
            if (id != 160) {
                if (id != 174) {
                    if (id != 187) {
                        // Resets the D and E pair that ids 21419 and 21420 fill from the element's
                        // children.
                        if (id == 19899) {
                            extractor.D = -1;
                            extractor.E = -1L;
                            return;
                        }
                        if (id == 20533) {
                            extractor.i(id);
                            extractor.B.j = true;
                            return;
                        }
                        // Only one start position is accepted. A second segment at a different
                        // position throws, and the recorded start later offsets E.
                        if (id == 408125543) {
                            long segmentStart = extractor.u;
                            if (segmentStart != -1L && segmentStart != start) {
                                throw i3.l0_2.a("Multiple Segment elements not supported", null);
                            }
                            extractor.u = start;
                            extractor.t = size;
                            return;
                        }
                        if (id != 475249515) {
                            if (id == 524531317) {
                                // When P is set and S is not, only Q is set; n() is called only in
                                // the other case.
                                if (extractor.P != -1L && !extractor.S) {
                                    extractor.Q = true;
                                    return;
                                }
                                extractor.n();
                                return;
                            }
                            // A new c_2 becomes A, with b and c starting at the unset value.
                            if (id == 182) {
                                d5.c_2 chapter = new d5.c_2();
                                chapter.b = -9223372036854775807L;
                                chapter.c = -9223372036854775807L;
                                extractor.A = chapter;
                                return;
                            }
                            if (id == 183 && !extractor.C) {
                                extractor.h(id);
                                extractor.I = -1;
                                extractor.J = -1L;
                                extractor.K = -1L;
                                return;
                            }
                        } else if (!extractor.C) {
                            extractor.G = true;
                            return;
                        }
                    } else if (!extractor.C) {
                        extractor.h(id);
                        extractor.H = -9223372036854775807L;
                    }
                    return;
                }
                // Starts a new track with defaults in B, and its a copies y, which onStringElement
                // sets for the "webm" doc type. The integer and string elements that follow fill
                // this track through i(id).
                d5.f_2 track = new d5.f_2();
                track.o = -1;
                track.p = -1;
                track.q = -1;
                track.r = -1;
                track.s = -1;
                track.t = 0;
                track.u = -1;
                track.v = 0.0F;
                track.w = 0.0F;
                track.x = 0.0F;
                track.y = null;
                track.z = -1;
                track.A = -1;
                track.B = -1;
                track.C = -1;
                track.D = 1000;
                track.E = 200;
                track.F = -1.0F;
                track.G = -1.0F;
                track.H = -1.0F;
                track.I = -1.0F;
                track.J = -1.0F;
                track.K = -1.0F;
                track.L = -1.0F;
                track.M = -1.0F;
                track.N = -1.0F;
                track.O = -1.0F;
                track.Q = 1;
                track.R = -1;
                track.S = -1;
                track.T = 8000;
                track.U = 0L;
                track.V = 0L;
                track.X = false;
                track.b0 = true;
                track.c0 = "eng";
                extractor.B = track;
                track.a = extractor.y;
                return;
            }
            // Clears f0 and g0, which ids 251 and 30114 set inside this element.
            extractor.f0 = false;
            extractor.g0 = 0L;
            return;
        }
        // Clears h and i of the l(id) entry, which string ids 133 and 17276 fill.
        extractor.l(id).h = null;
        extractor.l(id).i = null;
    }

    @Override
    public m.v_2 get(int index) {
        // Kind 24 indexes the per-dimension specs built by the vector constructor. Every other
        // kind returns its single spec whatever the index is.
        switch (kind) {
            case 24:
                return ((m.w_2[]) target)[index];
            default:
                return (m.w_2) target;
        }
    }

    @Override
    public m.p_2 h(long time, m.p_2 start, m.p_2 end, m.p_2 velocity) {
        return ((a3.a0_2) this.target).h(time, start, end, velocity);
    }

    @Override
    public g4.p_2 i(w3.q_2 multivariantPlaylist, w3.n_2 previous) {
        // Wraps a fresh w3.t_2 for the given playlists in b.v_2 with tag 4; v does the same with
        // the parser supplied by the n7.q_2 target.
        e8.j_2.e(multivariantPlaylist, "multivariantPlaylist");
        w3.t_2 parser = new w3.t_2(multivariantPlaylist, previous);
        return new b.v_2(4, parser);
    }

    /**
     * Null writes nothing, and so does an empty string, because writeBytes skips empty arrays.
     */
    public void writeString(String value, int field) {
        if (value == null) {
            return;
        }
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public m.p_2 j(long time, m.p_2 start, m.p_2 end, m.p_2 velocity) {
        return ((a3.a0_2) this.target).j(time, start, end, velocity);
    }

    public void onStringElement(String value, int id) throws i3.l0_2 {
        d5.g_2 extractor = (d5.g_2) this.target;
        if (id != 133) {
            if (id != 134) {
                if (id != 17026) {
                    if (id != 17276) {
                        if (id != 21358) {
                            if (id != 2274716) {
                                return;
                            }
                            extractor.i(id);
                            extractor.B.c0 = value;
                            return;
                        }
                        extractor.i(id);
                        extractor.B.b = value;
                        return;
                    }
                    extractor.l(id).i = value;
                    return;
                }
                // Only "webm" and "matroska" are accepted, and y is true only for "webm". Ids not
                // listed are ignored without error.
                if (!"webm".equals(value) && !"matroska".equals(value)) {
                    throw i3.l0_2.a("DocType " + value + " not supported", null);
                }
                extractor.y = value.equals("webm");
                return;
            }
            extractor.i(id);
            extractor.B.c = value;
            return;
        }
        extractor.l(id).h = value;
    }

    @Override
    public void k() {
        // Acts only when renderer.q1 holds a surface. The event goes out only if the dispatcher
        // has a handler, but t1 is set in either case.
        j4.m_2 renderer = (j4.m_2) this.target;
        Surface surface = renderer.q1;
        if (surface != null) {
            j4.h0_2 dispatcher = renderer.X0;
            Handler handler = dispatcher.b;
            if (handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new j4.f0_2(dispatcher, surface, elapsedRealtime));
            }
            renderer.t1 = true;
        }
    }

    /**
     * Like notifyHost, does nothing while the model has no host.
     */
    public void updateProgress(int first, int second) {
        androidx.lifecycle.d0_2 host = ((AppModel) target).host;
        if (host != null) {
            ((HostActivity) host.l).updateProgress(first, second);
        }
    }

    @Override
    public void l() {
        // Calls S0 only while a surface is set.
        j4.m_2 renderer = (j4.m_2) this.target;
        if (renderer.q1 != null) {
            renderer.S0(0, 1);
        }
    }

    /** Writes a field key: the field number shifted left by three, ORed with the wire type. */
    public void writeTag(int field, int wireType) {
        // The field number is widened to long before the shift, so a large field number does not
        // overflow int. For example, field 2 with wire type 2 gives the single byte 0x12.
        writeVarint(wireType | (long) field << 3);
    }

    @Override
    public void m(b4.u_2 period) {
        d4.c_2 owner = (d4.c_2) this.target;
        // l is set before the callback runs, so owner.n already sees it when m is called.
        owner.l = true;
        b4.t_2 callback = owner.n;
        callback.getClass();
        callback.m(owner);
    }

    public ViewStructure getStructure() {
        return (ViewStructure) target;
    }

    @Override
    public long n(long time) {
        // Returns the first time after time at which the active cues change: the next start, or an
        // earlier end of the cue before it. For example, with starts 0 and 10 and cue 0 ending at
        // 4, time 2 gives 4. Long.MIN_VALUE means no such time.
        ArrayList cues = (ArrayList) this.target;
        if (cues.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (time < ((i5.a_2) cues.get(0)).b) {
            return ((i5.a_2) cues.get(0)).b;
        }
        for (int i = 1; i < cues.size(); i++) {
            i5.a_2 cue = (i5.a_2) cues.get(i);
            long start = cue.b;
            if (time < start) {
                long previousEnd = ((i5.a_2) cues.get(i - 1)).d;
                if (previousEnd != -9223372036854775807L && previousEnd > time && previousEnd < start) {
                    return previousEnd;
                }
                return start;
            }
        }
        long lastEnd = ((i5.a_2) j6.q_2.i(cues)).d;
        if (lastEnd != -9223372036854775807L && time < lastEnd) {
            return lastEnd;
        }
        return Long.MIN_VALUE;
    }

    public void writeLong(int field, long value) {
        // Zero is never written, which matches the protobuf rule of leaving default values out.
        if (value != 0L) {
            writeTag(field, 0);
            writeVarint(value);
        }
    }

    /**
     * Writes the values as one packed field (wire type 2), each as a varint. A null or empty array
     * writes nothing.
     */
    public void writeLongArray(int field, long[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        EngineAdapter packed = new EngineAdapter(3);
        for (long value : values) {
            packed.writeVarint(value);
        }
        writeMessage(field, packed);
    }

    @Override
    public long o(int index) {
        a.a_2.u(index == 0);
        return 0L;
    }

    @Override
    public void q(b4.d1_2 source) {
        d4.c_2 owner = (d4.c_2) this.target;
        // Passes owner itself, not source, to the callback.
        b4.c1_2 callback = owner.n;
        callback.getClass();
        callback.q(owner);
    }

    @Override
    public List r(long time) {
        if (time >= 0L) {
            return (List) this.target;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public void s(g4.l_2 loadable, long startTime, long duration, boolean released) {
        // Runs only while tracker.j is true, and posts the same record as f but with y_2 code 1.
        g4.q_2 load = (g4.q_2) loadable;
        h4.f_2 tracker = (h4.f_2) this.target;
        if (!tracker.j) {
            return;
        }
        b4.n_2 info = h4.f_2.a(load, startTime, duration);
        b4.d0_2 dispatcher = tracker.f;
        dispatcher.getClass();
        long time = l3.j0_2.W(-9223372036854775807L);
        b4.s_2 mediaData = new b4.s_2(8, -1, null, 0, null, time, time);
        dispatcher.a(new b4.y_2(dispatcher, info, mediaData, 1));
    }

    @Override
    public void t() {
        // Does nothing when the renderer has no session.
        r3.e0_2 session = ((j4.m_2) target).S;
        if (session != null) {
            session.a();
        }
    }

    @Override
    public long u(long time) {
        // Returns the last time at or before time at which the active cues changed, which is a
        // start or an end already reached. For example, with starts 0 and 10 and cue 0 ending at
        // 4, time 6 gives 4. An empty list or a time before the first start gives the unset value.
        ArrayList cues = (ArrayList) this.target;
        if (!cues.isEmpty() && time >= ((i5.a_2) cues.get(0)).b) {
            for (int i = 1; i < cues.size(); i++) {
                long start = ((i5.a_2) cues.get(i)).b;
                if (time == start) {
                    return start;
                }
                if (time < start) {
                    i5.a_2 previous = (i5.a_2) cues.get(i - 1);
                    long end = previous.d;
                    if (end != -9223372036854775807L && end <= time) {
                        return end;
                    }
                    return previous.b;
                }
            }
            i5.a_2 last = (i5.a_2) j6.q_2.i(cues);
            long end = last.d;
            if (end != -9223372036854775807L && time >= end) {
                return end;
            }
            return last.b;
        }
        return -9223372036854775807L;
    }

    @Override
    public g4.p_2 v() {
        g4.p_2 parser = ((w3.u_2) target).v();
        return new b.v_2(4, parser);
    }

    @Override
    public void w(long time) {
        // Drops every cue before the last one started by time. That cue is kept too while it has
        // no end or its end is not before time. For example, with starts 0, 5 and 9, cue 1 ending
        // at 8 and time 6, only cue 0 is removed.
        ArrayList cues = (ArrayList) this.target;
        int index = indexAfter(time);
        if (index == 0) {
            return;
        }
        long end = ((i5.a_2) cues.get(index - 1)).d;
        cues.subList(0, end == -9223372036854775807L || end >= time ? index - 1 : index).clear();
    }

    @Override
    public int x() {
        return 1;
    }

    public void addChunkIndex(l4.i_2 index) {
        Map indexes = (LinkedHashMap) this.target;
        long[] times = index.e;
        // Empty indexes are ignored, and so are indexes whose first time is already a key; the
        // first index with a given start wins. Map order is therefore arrival order, not time
        // order.
        if (times.length > 0 && !indexes.containsKey(times[0])) {
            indexes.put(index.e[0], index);
        }
    }

    public EngineAdapter(int kind) {
        this.kind = kind;
        // Kind 2 gives WIFI and ETHERNET the device-class policy and every other type none. Kind 3
        // starts an empty byte stream for the writer methods, kind 23 leaves target null, and
        // unlisted kinds get a fair ReentrantLock.
        switch (kind) {
            case 2:
                target = new EnumMap<>(NetworkType.class);
                for (NetworkType type : NetworkType.values()) {
                    ((AbstractMap) (EnumMap) target)
                            .put((Object) type,
                            type != NetworkType.WIFI && type != NetworkType.ETHERNET ? (Object) UploadPolicy.none()
                            : (Object) UploadPolicy.deviceClass());
                }
                return;
            case 3:
                target = new ByteArrayOutputStream();
                return;
            case 7:
                target = new ArrayList<>();
                return;
            case 8:
                target = new a3.e0_2(18);
                return;
            case 12:
                target = new CopyOnWriteArrayList<>();
                return;
            case 13:
                target = new kotlin.collections.ArrayDeque();
                return;
            case 19:
                target = w.q_2.v(null);
                return;
            case 20:
                target = new LinkedHashMap<>();
                return;
            case 23:
                return;
            case 25:
                target = new m.w_2(0.01F);
                return;
            default:
                target = new ReentrantLock(true);
                return;
        }
    }

    public EngineAdapter(UUID uuid, int version, byte[] data, UUID[] keyIds) {
        // Builds kind 11 with the uuid as target.
        kind = 11;
        this.target = uuid;
    }

    public EngineAdapter(m.p_2 vector, int kind) {
        this.kind = kind;
        // Kind 26 wraps an animations adapter in a3.a0_2. That adapter is kind 24 over
        // per-dimension specs when a vector is given, otherwise kind 25 with one m.w_2(0.01F). Any
        // other kind builds one m.w_2 per dimension of vector, from vector.a(i), so vector must
        // not be null.
        switch (kind) {
            case 26:
                {
                    int defaultValue = m.u0_2.a;
                    EngineAdapter animations = vector != null ? new EngineAdapter(vector, 24) : new EngineAdapter(25);
                    target = new a3.a0_2(animations);
                    return;
                }
            default:
                {
                    int count = vector.b();
                    m.w_2[] specs = new m.w_2[count];
                    for (int i = 0; i < count; i++) {
                        specs[i] = new m.w_2(vector.a(i));
                    }
                    target = specs;
                    return;
                }
        }
    }
}
