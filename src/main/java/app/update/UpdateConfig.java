/*
 * Holds the update engine settings. The settings store and the enabled flag come from the
 * constructor, while handler is always a new CatalogMapper(25) and clock is the shared
 * CurrentTimeFunction instance.
 */
package app.update;

import java.util.List;

import app.channels.CatalogMapper;
import d8.c_2;
import e8.j_2;
import r7.c0_2;

/** Configuração do motor de atualização. */
public final class UpdateConfig {

    public static final int defaultMode;

    public final UpdateStateHolder settings;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 handler;
    public final CurrentTimeFunction clock;

    public UpdateConfig(String url, List list, String canal, UpdateStateHolder settingsStore, boolean enabled) {
        CurrentTimeFunction nowMs = CurrentTimeFunction.INSTANCE;
        CatalogMapper catalogMapper = new CatalogMapper(25);
        j_2.e(url, "url");
        j_2.e(canal, "canal");
        this.settings = settingsStore;
        this.enabled = enabled;
        this.handler = catalogMapper;
        this.clock = nowMs;
    }

    static {
        // Fixed at 0, and set before the host list call runs.
        defaultMode = 0;
        // Local/emulator host list; the result is not kept.
        c0_2.B0(new String[]{"10.0.2.2", "127.0.0.1", "localhost"});
    }
}
