/*
 * Runs one of four screen callbacks chosen by kind, each taking a single input. Kinds 0 and 1 take
 * a PIN and ask the TvSessionViewModel to unlock a channel key or a title, running the no-argument
 * callback only when the unlock returns true. Kind 2 takes an optional replacement message for a
 * login result, clears the signing-in flag and, if the entry that started the login is still
 * current or a root route is shown, acts on the result and hands it to the callback. The first
 * constructor sets kind 3, which falls to the default branch: a search filter over programs that
 * records accepted title and channel pairs in a set shared across calls.
 */
package app.playback;

import app.channels.SearchUtils;
import app.errors.InvalidStateException;
import app.guide.LoginFailed;
import app.guide.LoginResult;
import app.guide.LoginSucceeded;
import app.guide.MediaInfo;
import app.guide.PasswordRequired;
import app.guide.Program2;
import app.sync.TaskDispatcher;
import java.util.HashSet;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Callback for several screen actions; {@link #kind} picks the action. */
public final class ActionHandler implements Function1 {
    public final int kind;
    public final int value;
    public final Object owner;
    public final Function callback;
    public final Object argument;

    /**
     * Builds the search filter. Here value is the bound that a program's end is compared against,
     * seen keeps every pair accepted so far, and job is passed to SearchUtils.ensureActive on each
     * call.
     */
    public ActionHandler(int value, HashSet seen, d8.a_2 job, String query) {
        this.kind = 3;
        this.value = value;
        this.owner = seen;
        this.callback = job;
        this.argument = query;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                TvSessionViewModel model = (TvSessionViewModel) owner;
                String key = (String) argument;
                Function0 onUnlocked = (Function0) callback;
                String pin = (String) input;
                Intrinsics.checkNotNullParameter(pin, "pin");
                // value is passed through as the third argument of the unlock call; the same
                // pattern is used for titles in kind 1.
                if (model.unlockChannel(key, pin, value)) {
                    onUnlocked.invoke();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                TvSessionViewModel model = (TvSessionViewModel) owner;
                MediaInfo media = (MediaInfo) argument;
                Function0 onUnlocked = (Function0) callback;
                String pin = (String) input;
                Intrinsics.checkNotNullParameter(pin, "pin");
                if (model.unlockTitle(media, pin, value)) {
                    onUnlocked.invoke();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LoginResult result = (LoginResult) argument;
                TvSessionViewModel model = (TvSessionViewModel) owner;
                Navigator bus = model.navigator;
                Function1 onResult = (Function1) callback;
                String text = (String) input;
                // A non-null input replaces the message of a failed result, keeping its field and
                // passing false as the third argument; a null input, or any other result, leaves
                // the result unchanged.
                if (text != null && result instanceof LoginFailed) {
                    String detail = ((LoginFailed) result).field;
                    result = new LoginFailed(text, detail, false);
                }
                // The flag is cleared before the route check, so it drops even when the result is
                // then discarded.
                model.setSigningIn(false);
                // Only act while the screen that started the login is still current.
                if (bus.getCurrent().entryId == value || RouteRules.isRootRoute(bus.getCurrent().route)) {
                    if (Intrinsics.areEqual(result, PasswordRequired.INSTANCE)) {
                        model.onAuthResult("senha");
                    } else if (Intrinsics.areEqual(result, LoginSucceeded.INSTANCE)) {
                        model.setConnected(true);
                        Navigator.navigate(bus, HomeRoute.INSTANCE, false, null, 12);
                    } else if (!(result instanceof LoginFailed)) {
                        // Only PasswordRequired, LoginSucceeded and LoginFailed are accepted; any
                        // other result throws before the callback runs.
                        throw new InvalidStateException(0);
                    }
                    // The callback receives the possibly rewritten result for each of the three
                    // accepted kinds.
                    onResult.invoke(result);
                }
                return Unit.INSTANCE;
            }

            default: {
                HashSet seen = (HashSet) owner;
                d8.a_2 job = (d8.a_2) callback;
                String query = (String) argument;
                Program2 target = (Program2) input;
                Intrinsics.checkNotNullParameter(target, "it");
                String title = target.title;
                // With value 600 a program ending at 500 passes the end test (500 > 480), one
                // ending at 480 fails. Because seen.add is the last test, a pair is recorded only
                // after all other tests pass, and a second program with the same title and channel
                // is rejected since add returns false.
                SearchUtils.ensureActive(job::invoke);
                // Not yet ended, matching the query, and not already listed.
                return target.end > value - 120 && !m8.m_2.q0(target.id, "g") && SearchUtils.matchesQuery(query, title)
                        && seen.add(title + "|" + target.channel);
            }
        }
    }

    /**
     * Constructor for the PIN kinds: the callback is a Function0, and argument must be a String
     * key for kind 0 or a MediaInfo for kind 1 to match the casts in invoke.
     */
    public ActionHandler(TvSessionViewModel model, Object argument, int value, Function0 callback, int kind) {
        this.kind = kind;
        this.owner = model;
        this.argument = argument;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Builds the login handler; value is the entry id of the screen that started the login,
     * compared with the navigator's current entry when the result arrives.
     */
    public ActionHandler(LoginResult result, TvSessionViewModel model, int value, Function1 callback) {
        this.kind = 2;
        this.argument = result;
        this.owner = model;
        this.value = value;
        this.callback = callback;
    }
}
