package app.playback;

import app.guide.Settings2;
import app.guide.SettingsStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The option callback of the settings' side menus: kind 3 is "Canais regionais" (keys "reg:" + the
 * grouping mode, stored as the settings' region), kind 4 is "Meu estado" (keys "uf:" + the state code,
 * "" for automatic). The menu closes first; a key without the kind's prefix changes nothing.
 */
public final class SideMenuAction implements Function1 {
    public final TvSessionViewModel vm;
    public final int kind;

    public SideMenuAction(TvSessionViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        String key = (String) arg;
        vm.clearOverlay();
        SettingsStore store = vm.getRepository();
        Settings2 settings = store.current();
        if (kind == 3) {
            if (key.startsWith("reg:")) {
                // Mask 16382 replaces only region.
                store.update(Settings2.copy$default(settings, key.substring(4), null, null, null, false, null, null, null, null, false, null, 16382));
            }
        } else if (key.startsWith("uf:")) {
            // Mask 16351 replaces only stateCode.
            store.update(Settings2.copy$default(settings, null, null, null, null, false, key.substring(3), null, null, null, false, null, 16351));
        }
        return Unit.INSTANCE;
    }
}
