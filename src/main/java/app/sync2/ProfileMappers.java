package app.sync2;

import com.zalmemex.engine.Profiles;

/** The profile mappers under the name the profile sync calls them by (MappersKt holds them). */
public final class ProfileMappers {
    private ProfileMappers() {
    }

    public static Profiles.Row toEngineRow(ProfileRow row) {
        return MappersKt.toEngineRow(row);
    }
}
