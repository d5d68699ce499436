/*
 * Packs several small callbacks into one class. Each constructor stores a case number and up to
 * three captured objects, and a(...) switches on that number, casting the captured slots and its
 * single argument to the types that body needs. The bodies handle on-screen keyboard keys, a guard
 * on the parental-control setting, confirming the end of a device session, unlocking a program or
 * channel after a PIN, routing a login result, matching channels against a search query, merging
 * favorite flags and syncing profiles. The three slots mean different things in each case, so a
 * case number must be paired with a constructor that puts each object where that case reads it.
 */
package app.ui;

import app.animation.Direction;
import app.animation.FocusEngine;
import app.channels.PlaybackController;
import app.channels.ResetTask;
import app.channels.SearchUtils;
import app.guide.Channel;
import app.guide.LoginFailed2;
import app.guide.LoginIdle;
import app.guide.LoginOk;
import app.guide.LoginResult;
import app.guide.Praca;
import app.guide.DeviceSession;
import app.guide.Program2;
import app.media.Strings;
import app.pin.AuthViewModel;
import app.playback.LoginCompleted;
import app.playback.LoginRequired;
import app.playback.Navigator;
import app.playback.PinDialog;
import app.playback.RestartHintAction;
import app.playback.TvSessionViewModel;
import app.sync.TaskDispatcher;
import app.sync2.MappersKt;
import app.sync2.ProfileRow;
import app.sync2.ProfilesAccount;
import app.sync2.TvApiClient;
import com.zalmemex.engine.Callback;
import com.zalmemex.engine.Profiles;
import com.zalmemex.engine.TVCore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

// caseId selects which of the merged callback bodies this instance runs.
public final class ActionHandler implements d8.c_2 {
    /**
     * The first constructor fixes this to 4; the other two take it from the caller. A wrong
     * pairing of number and stored objects fails with ClassCastException on the first call to
     * a(...).
     */
    public final int caseId;
    public final Object receiver;
    public final Object extra;
    public final Object next;

    /**
     * Login-result handler for case 4: the result goes in receiver, the session view model in
     * extra and the follow-up callback in next.
     */
    public ActionHandler(LoginResult receiver, TvSessionViewModel extra, d8.c_2 next) {
        this.caseId = 4;
        this.receiver = receiver;
        this.extra = extra;
        this.next = next;
    }

    @Override
    public final Object a(Object arg) {
        switch (this.caseId) {
            case 0:
                d8.c_2 next = (d8.c_2) this.next;
                String text = (String) this.extra;
                d8.c_2 receiver = (d8.c_2) this.receiver;
                String pinDigits = (String) arg;
                e8.j_2.e(pinDigits, "k");
                // Keys are dispatched by hash code first, and every hash branch still confirms
                // with equals. A string whose hash collides with a command key but is not that key
                // falls through and is appended as text.
                int hashCode = pinDigits.hashCode();
                if (hashCode != 99339) {
                    if (hashCode != 3089282) {
                        // "space" appends a blank and ordinary keys append themselves; in both
                        // cases the new text and 20 go through m8.f_2.N0 before reaching receiver.
                        if (hashCode == 109637894 && pinDigits.equals("space")) {
                            receiver.a(m8.f_2.N0(text.concat(" "), 20));
                        } else {
                            receiver.a(m8.f_2.N0(text.concat(pinDigits), 20));
                        }
                    } else if (pinDigits.equals("done")) {
                        // "done" does not change the text and hands it to next instead of
                        // receiver.
                        next.a(text);
                    } else {
                        receiver.a(m8.f_2.N0(text.concat(pinDigits), 20));
                    }
                } else if (pinDigits.equals("del")) {
                    // "del" sends m8.f_2.w0 of the current text to receiver.
                    receiver.a(m8.f_2.w0(text));
                } else {
                    receiver.a(m8.f_2.N0(text.concat(pinDigits), 20));
                }
                return q7.m_2.a;
            case 1:
                boolean z = false;
                FocusEngine focusEngine = (FocusEngine) this.next;
                AuthViewModel viewModel2 = (AuthViewModel) this.receiver;
                w.a1_2 mutableState = (w.a1_2) this.extra;
                Direction dir = (Direction) arg;
                e8.j_2.e(dir, "dir");
                // Only a Right move while the focus role is "set:parental" and parentalUnlocked is
                // false is intercepted: it opens the PIN dialog and returns true. Every other move
                // returns false and is left to the caller.
                if (dir == Direction.Right && e8.j_2.a(focusEngine.currentRole(), "set:parental")
                        && !((Boolean) viewModel2.parentalUnlocked.getValue()).booleanValue()) {
                    viewModel2.showScreen(new PinDialog("Controle parental", "Digite o PIN da conta para mudar o controle parental.", null, null, new ResultHandler(viewModel2, mutableState, 2), 28));
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                AuthViewModel viewModel3 = (AuthViewModel) this.next;
                String str2 = (String) this.extra;
                DeviceSession profileRef = (DeviceSession) this.receiver;
                String button = (String) arg;
                e8.j_2.e(button, "b");
                // Only the "yes" button ends the device session; any other button returns without
                // doing anything.
                if ("yes".equals(button)) {
                    viewModel3.endDeviceSession(str2, new LambdaHandler(viewModel3, profileRef, 4));
                }
                return q7.m_2.a;
            case 3:
                TvSessionViewModel viewModel4 = (TvSessionViewModel) this.next;
                Program2 program2 = (Program2) this.receiver;
                RestartHintAction onFirstPinDone = (RestartHintAction) this.extra;
                e8.j_2.e((String) arg, "it");
                // The channel is stored as unlocked under its "ch:"-prefixed key before the
                // follow-up runs, so the follow-up already sees it unlocked.
                viewModel4.getUnlockedKeys().put(Strings.prefixed("ch:", program2.channel), Boolean.TRUE);
                onFirstPinDone.invoke();
                break;
            case 4:
                LoginResult variable = (LoginResult) this.receiver;
                TvSessionViewModel viewModel5 = (TvSessionViewModel) this.extra;
                Navigator effect = viewModel5.navigator;
                d8.c_2 onAction = (d8.c_2) this.next;
                String errorMessage = (String) arg;
                // A non-null message replaces a failed result with a new LoginFailed2 that carries
                // that message; LoginOk and LoginIdle results ignore the message.
                if (errorMessage != null && (variable instanceof LoginFailed2)) {
                    variable = new LoginFailed2(errorMessage, false);
                }
                // Signing-in is cleared for every outcome before routing.
                viewModel5.setSigningIn(false);
                // LoginOk moves focus to "codigo" and navigates to LoginCompleted with its login
                // and token. LoginIdle marks the session connected and navigates to LoginRequired.
                // LoginFailed2 skips navigation, and any other LoginResult type throws.
                if (variable instanceof LoginOk) {
                    viewModel5.focusedField.setValue("codigo");
                    LoginOk ok = (LoginOk) variable;
                    Navigator.navigate(effect, new LoginCompleted(ok.login, ok.token), false, null, 12);
                } else if (e8.j_2.a(variable, LoginIdle.INSTANCE)) {
                    viewModel5.setConnected(!false);
                    Navigator.navigate(effect, new LoginRequired(false), false, null, 12);
                } else if (!(variable instanceof LoginFailed2)) {
                    throw new a6.c_2(0);
                }
                // onAction receives the result after any rewrite, so a failure reaches it carrying
                // the message text.
                onAction.a(variable);
                break;
            case 5:
                PlaybackController controller = (PlaybackController) this.next;
                Channel channel = (Channel) this.receiver;
                ResetTask task = (ResetTask) this.extra;
                e8.j_2.e((String) arg, "it");
                // Same unlock as case 3, but keyed on the channel number, followed by task.b().
                controller.app.viewModel.getUnlockedKeys().put(Strings.prefixed("ch:", channel.number), Boolean.TRUE);
                task.b();
                break;
            case 6:
                d8.a_2 scope = (d8.a_2) this.next;
                String query = (String) this.extra;
                TvSessionViewModel viewModel6 = (TvSessionViewModel) this.receiver;
                Channel chan = (Channel) arg;
                e8.j_2.e(chan, "c");
                SearchUtils.ensureActive(scope);
                // A name or category match returns the channel itself. Otherwise its pracas are
                // scanned in order and the first one whose name matches is used.
                if (SearchUtils.matchesQuery(query, chan.name) || SearchUtils.matchesQuery(query, chan.category)) {
                    return chan;
                }
                List<Praca> list = chan.pracas;
                Iterator<Praca> it = list.iterator();
                Praca candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    } else {
                        candidate = it.next();
                        if (SearchUtils.matchesQuery(query, candidate.name)) {
                            break;
                        }
                    }
                }
                Praca matchingPraca = candidate;
                if (matchingPraca != null) {
                    // A matching praca redirects to the catalog channel with that praca's number,
                    // falling back to the original channel when the catalog has none. A channel
                    // with no match at all yields null.
                    Channel targetChannel = viewModel6.getCatalog().channel(matchingPraca.number);
                    return targetChannel == null ? chan : targetChannel;
                }
                return null;
            case 7:
                HashMap<Long, Channel> aliasToMasterKey = (HashMap) this.next;
                HashMap<Long, Long> favoriteIdsByKey = (HashMap) this.receiver;
                HashSet<Long> favoriteKeys = (HashSet) this.extra;
                Channel allowed = (Channel) arg;
                e8.j_2.e(allowed, "ch");
                // updatedAt is the lookup key for both maps; an entry in aliasToMasterKey replaces
                // the channel with its master.
                long itemKey = allowed.updatedAt;
                Channel channel2 = allowed;
                Channel master = aliasToMasterKey.get(itemKey);
                if (master != null) {
                    channel2 = master;
                }
                Long resolvedFavoriteKey = favoriteIdsByKey.get(itemKey);
                Channel favoriteMaster;
                // The favorite's master is looked up only when the key has a favorite id and is in
                // favoriteKeys. For example, key 7 with favoriteIdsByKey {7→3} and 7 in
                // favoriteKeys reads aliasToMasterKey[3].
                if (resolvedFavoriteKey != null && favoriteKeys.contains(itemKey)) {
                    favoriteMaster = aliasToMasterKey.get(resolvedFavoriteKey.longValue());
                } else {
                    favoriteMaster = null;
                }
                // A copy is made only when adult or kids differs from the favorite master, and it
                // takes both flags from that master; otherwise the resolved channel is returned
                // unchanged.
                if (favoriteMaster != null && (channel2.adult != favoriteMaster.adult || favoriteMaster.kids != channel2.kids)) {
                    return Channel.copyWith$default(channel2, null, null, favoriteMaster.adult, null, null, null, null, false, null, null, null, favoriteMaster.kids, null, 12582847);
                }
                return channel2;
            default:
                TvApiClient api = (TvApiClient) this.next;
                List<ProfileRow> list2 = (List) this.receiver;
                ProfilesAccount account = (ProfilesAccount) this.extra;
                Callback onDone = (Callback) arg;
                e8.j_2.e(onDone, "it");
                TVCore tVCore = api.engine;
                // Each ProfileRow is converted to an engine row in list order. The rows and the
                // account fields are then merged through the engine, with the incoming argument as
                // completion callback.
                ArrayList<Profiles.Row> mapped = new ArrayList<>(r7.o_2.l0(list2, 10));
                for (ProfileRow profileRow : list2) {
                    mapped.add(MappersKt.toEngineRow(profileRow));
                }
                e8.j_2.e(account, "<this>");
                tVCore.profilesMerge(mapped, new Profiles.Account(account.pinHash, account.parentalMax, account.pinUnrated, account.userSet, account.changedAtMs, account.mask), onDone);
                break;
        }
        return q7.m_2.a;
    }

    /**
     * General slot order: first object to next, second to receiver, third to extra.
     */
    public ActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.caseId = i;
        this.next = obj;
        this.receiver = obj2;
        this.extra = obj3;
    }

    /**
     * Same slot order as the general constructor, but typed so that a String lands in extra, which
     * is where cases 0, 2 and 6 read their text.
     */
    public ActionHandler(Object obj, String str, Object obj2, int i) {
        this.caseId = i;
        this.next = obj;
        this.extra = str;
        this.receiver = obj2;
    }
}
