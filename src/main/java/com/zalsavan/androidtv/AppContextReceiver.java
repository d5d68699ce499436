package com.zalsavan.androidtv;

import app.sync2.AppContext;

import kotlin.jvm.functions.Function1;

/** Receives the SDK context once it opened and puts it into the activity's appContextState. */
public final class AppContextReceiver implements Function1 {
    public final MainActivity activity;

    public AppContextReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object appContext) {
        activity.appContextState.setValue((AppContext) appContext);
        return kotlin.Unit.INSTANCE;
    }
}
