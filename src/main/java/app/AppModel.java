package app;

import app.guide.HistoryStore;
import app.guide.PendingChange;
import app.guide.Profile;
import app.guide.ProfileData;
import app.guide.ProfileSaved;
import app.guide.Settings2;
import app.sync2.PlatformDefaults;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The engine's view model of the account (EngineAdapter's sync roles act on it): the profiles and each
 * profile's data, the account state (UiState), the queue of profile changes waiting to be sent, the
 * profiles open on screen and the one being edited. Profiles and data are snapshot state, so screens
 * reading them recompose; commitState / commitProfiles publish the state and the profile list to the
 * screens that observe the committed values.
 */
public class AppModel {
    /** Profile ids the platform accepts: a UUID. */
    public static final e8.s_2 ID_PATTERN =
            new e8.s_2("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    public final b4.r0_2 profileStore = new b4.r0_2();
    public final k0.u_2 dataById = new k0.u_2();
    public final k0.r_2 profiles = new k0.r_2();
    public final HistoryStore changes = new HistoryStore();
    /** Profiles open on screen, by id. */
    public final Map openProfiles = new LinkedHashMap<>();
    public final PlatformDefaults config;
    /** The wall clock in milliseconds. */
    public final d8.a_2 clock;
    /** Starts sending the queued changes. */
    public final d8.a_2 syncJob;
    /** The activity showing the model, null while none does. */
    public androidx.lifecycle.d0_2 host;
    public String editingProfileId;

    public final w.a1_2 state;
    /** The committed state and profile list, as the screens read them. */
    public final w.a1_2 committedState;
    public final w.a1_2 committedProfiles;
    public final w.a1_2 profileList;
    public final w.a1_2 settings;

    public AppModel(PlatformDefaults config, d8.a_2 clock, d8.a_2 syncJob, UiState initial) {
        this.config = config;
        this.clock = clock;
        this.syncJob = syncJob;
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.state = new w.a1_2(initial, policy);
        this.committedState = new w.a1_2(initial, policy);
        this.committedProfiles = new w.a1_2(new ArrayList<>(), policy);
        this.profileList = new w.a1_2(new ArrayList<>(), policy);
        this.settings = new w.a1_2(initial.settings, policy);
    }

    public UiState uiState() {
        return (UiState) this.state.getValue();
    }

    public void setUiState(UiState state) {
        this.state.setValue(state);
    }

    /** Publishes the current state as the committed one. */
    public void commitState() {
        this.committedState.setValue(uiState());
    }

    /** Publishes a copy of the current profile list as the committed one. */
    public void commitProfiles() {
        this.committedProfiles.setValue(new ArrayList<>(k0.s_2.f(this.profiles).c));
    }

    /** Republishes the profile list the screens show. */
    public void refreshProfiles() {
        this.profileList.setValue(new ArrayList<>(k0.s_2.f(this.profiles).c));
    }

    /** Republishes the account settings the screens show. */
    public void refreshSettings() {
        this.settings.setValue(uiState().settings);
    }

    /** The data of a profile without any: no lists, no progress, the default prefs. */
    public ProfileData defaultProfileData() {
        return new ProfileData(null, 32);
    }

    /** The profile's data, or the default data when it has none yet. */
    public ProfileData dataFor(String id) {
        ProfileData data = (ProfileData) this.dataById.get(id);
        return data != null ? data : defaultProfileData();
    }

    /** Adds a default profile under a new id, with default data. */
    public void createDefaultProfile() {
        String id = UUID.randomUUID().toString();
        this.profiles.add(new Profile(id));
        ProfileData data = defaultProfileData();
        this.dataById.put(id, data);
        this.profileStore.J(id, data);
    }

    /** The change that uploads the whole profile at that position: a save with every field bit set. */
    public ProfileSaved createProfileChange(Profile profile, int position) {
        return new ProfileSaved(profile, position, ((Number) this.clock.b()).longValue(), 31);
    }

    /**
     * Moves everything kept under oldId to newId: the profile, its data in dataById and the profile
     * store, its queued changes, its open entry, the edit target and the selected profile.
     */
    public void replaceProfileId(String oldId, String newId) {
        if (oldId.equals(newId)) {
            return;
        }
        for (int i = 0; i < this.profiles.size(); i++) {
            Profile profile = (Profile) this.profiles.get(i);
            if (profile.id.equals(oldId)) {
                this.profiles.set(i, Profile.copy$default(profile, newId, null, null, false, null, null, 62));
            }
        }
        Object data = this.dataById.remove(oldId);
        if (data != null) {
            this.dataById.put(newId, data);
            this.profileStore.c(oldId);
            this.profileStore.J(newId, data);
        }
        ArrayList entries = this.changes.entries;
        for (int i = 0; i < entries.size(); i++) {
            PendingChange change = (PendingChange) entries.get(i);
            if (change.profileId.equals(oldId)) {
                entries.set(i, new PendingChange(newId, change.changes));
            }
        }
        if (this.openProfiles.containsKey(oldId)) {
            this.openProfiles.put(newId, this.openProfiles.remove(oldId));
        }
        if (oldId.equals(this.editingProfileId)) {
            this.editingProfileId = newId;
        }
        if (oldId.equals(uiState().profileId)) {
            setUiState(UiState.copy(uiState(), null, newId, null, null, 0, 0L, false, 0L, 0L, 509));
        }
    }

    /**
     * updated, whose key setting was just put back to its current value, with the key's sync lock also
     * as in current: a local edit of a setting wins over the remote value and over the remote lock.
     */
    public static Settings2 restoreSetting(Settings2 current, String key, Settings2 updated) {
        Set locked = current.lockedKeys.contains(key)
                ? r7.c0_2.z0(updated.lockedKeys, java.util.Collections.singletonList(key))
                : r7.c0_2.y0(updated.lockedKeys, java.util.Collections.singletonList(key));
        return Settings2.copy$default(updated, null, null, null, null, false, null, null, null, null, false, locked, 8191);
    }
}
