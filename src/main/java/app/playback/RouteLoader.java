/*
 * Deferred item load: the stored key is passed to the resolver's api.loadItem when invoke runs,
 * and its result is returned as is.
 */
package app.playback;

import functions.Callback0;
import app.remote.RemoteApi;
import app.remote.SessionResolver;

public final class RouteLoader implements Callback0 {
    public final int kind;
    public final String key;
    public final SessionResolver repository;

    public RouteLoader(SessionResolver sessionResolver, String key, int kind) {
        this.kind = kind;
        this.repository = sessionResolver;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind take this same path; the api is read from the resolver at
        // call time, not at construction.
        switch (this.kind) {
            case 0:
                String id = this.key;
                RemoteApi api = this.repository.api;
                return api.loadItem(id);
            default:
                String id2 = this.key;
                RemoteApi api2 = this.repository.api;
                return api2.loadItem(id2);
        }
    }
}
