/*
 * Deferred page load: the constructor stores a resolver, a page request and a kind, and invoke
 * later reads the resolver's api and the request's cursor at call time, returning whatever
 * loadPage yields.
 */
package app.playback;

import functions.Callback0;
import app.remote.PageRequest;
import app.remote.RemoteApi;
import app.remote.SessionResolver;

public final class DataLoader implements Callback0 {
    public final int kind;
    public final PageRequest request;
    public final SessionResolver repository;

    public DataLoader(SessionResolver sessionResolver, PageRequest pageRequest, int kind) {
        this.kind = kind;
        this.repository = sessionResolver;
        this.request = pageRequest;
    }

    @Override
    public final Object invoke() {
        // Every kind, 0 or any other, takes the same path: loadPage with the request's cursor and
        // null as the second argument.
        switch (this.kind) {
            case 0:
                RemoteApi api = this.repository.api;
                PageRequest pageRequest = this.request;
                String cursor = pageRequest.cursor;
                return api.loadPage(cursor, null);
            default:
                RemoteApi api2 = this.repository.api;
                PageRequest pageRequest2 = this.request;
                String cursor2 = pageRequest2.cursor;
                return api2.loadPage(cursor2, null);
        }
    }
}
