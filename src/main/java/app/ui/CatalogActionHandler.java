/*
 * Maps one argument to one action on an AuthViewModel, with the kind given at construction
 * choosing the branch that a(Object) runs; the argument's type differs per kind. Most branches
 * return q7.m_2.a, while kinds 5, 6, 8 and 9 return a looked-up value, a disposer or a new Prefs.
 * The class also feeds itself: kinds 12 and 14 run a fresh kind-11 handler for the profile switch,
 * and kind 14 hands a kind-15 handler to reconnect.
 */
package app.ui;

import app.channels.SettingsOptions;
import app.guide.AccountSettings;
import app.guide.Recording;
import app.guide.Prefs;
import app.pin.AuthViewModel;
import app.playback.LoginError;
import app.guide.Channel;
import app.playback.NavEntry;
import app.playback.Navigator;
import app.playback.PlayerSession;
import app.playback.ProfilesRoute;
import kotlin.jvm.functions.Function1;
import app.sync2.TvVideoController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Ações da tela de catálogo sobre o viewModel, escolhidas por {@code kind}. */
public final class CatalogActionHandler implements d8.c_2 {
   /**
    * Values 0 to 14 have their own case; every other value, such as the 15 used by the retry flow,
    * runs the default branch.
    */
   public final int kind;
   public final AuthViewModel viewModel;

   public CatalogActionHandler(AuthViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object a(Object arg) {
      // Each case casts arg unchecked, so the caller must pass the type matching kind or a
      // ClassCastException is thrown; kinds 0 and 2 both set showHelp, and kinds 1 and 3 both set
      // the search query.
      switch (kind) {
         case 0: {
            boolean enabled = (Boolean) arg;
            this.viewModel.showHelp.setValue(enabled);
            return q7.m_2.a;
         }
         case 1: {
            String text = (String) arg;
            this.viewModel.getSearchQueryState().setValue(text);
            return q7.m_2.a;
         }
         case 2: {
            boolean enabled = (Boolean) arg;
            this.viewModel.showHelp.setValue(enabled);
            return q7.m_2.a;
         }
         case 3: {
            String text = (String) arg;
            this.viewModel.getSearchQueryState().setValue(text);
            return q7.m_2.a;
         }
         case 4: {
            Recording recording = (Recording) arg;
            this.viewModel.openRecording(recording);
            return q7.m_2.a;
         }
         case 5: {
            int index = (Integer) arg;
            // Returns the catalog's channel at index instead of q7.m_2.a; kind 6 returns that
            // channel's title the same way.
            return this.viewModel.getCatalog().channel(index);
         }
         case 6: {
            int index = (Integer) arg;
            return this.viewModel.getCatalog().channelTitle(index);
         }
         case 7: {
            LoginError error = (LoginError) arg;
            // A null error is a no-op; otherwise its message is shown through showToast with 3000L
            // and the "error" icon.
            if (error != null) {
               String message = error.getMessage();
               this.viewModel.showToast(3000L, message, "error");
            }
            return q7.m_2.a;
         }
         case 8: {
            AuthViewModel viewModel = this.viewModel;
            viewModel.registerListener(new FunctionAdapter(1, viewModel, AuthViewModel.class, "pairedIn",
                  "pairedIn(Lcom/zalsavan/core/data/SignInResult;)V", 0, 0, 9));
            // Registers an adapter that forwards to the viewModel's pairedIn method, then gives
            // the caller a ListenerDisposer built on the same viewModel.
            return new ListenerDisposer(viewModel, 1);
         }
         case 9: {
            Prefs state = (Prefs) arg;
            List options = SettingsOptions.CHANNEL_HINTS;
            AuthViewModel app = this.viewModel;
            // Without a session the choices are CHANNEL_HINTS alone; with one, the hints come
            // first, followed by each channel whose number passes canOpenChannel, mapped through
            // ItemMapper(29).
            if (app.hasSession()) {
               // opções padrão seguidas dos perfis filtrados
               l8.l_2 profiles = r7.n_2.q0(app.getCatalog().channels());
               d8.c_2 predicate = channel -> app.canOpenChannel(((Channel) channel).number);
               l8.i_2 filtered = l8.k_2.q0(new l8.e_2(profiles, true, predicate), 2);
               Collection base = h2.l_2.M(r7.n_2.x0(options));
               l8.r_2 mapped = l8.k_2.o0(filtered, new ItemMapper(29));
               ArrayList list = new ArrayList<>(base.size() + 10);
               list.addAll(base);
               Iterator iterator = mapped.a.iterator();
               while (iterator.hasNext()) {
                  list.add(mapped.b.a(iterator.next()));
               }
               options = list;
            }
            // startChannel becomes SettingsOptions.nextOption of its current value within the
            // chosen list; the other arguments go through copy$default with the mask shown.
            return Prefs.copy$default(state, null, null, SettingsOptions.nextOption(state.startChannel, options), 0, false, null,
                  false, false, null, 507);
         }
         case 10: {
            String pin = (String) arg;
            AuthViewModel app = this.viewModel;
            // The new PIN is written into a copy of the repository's current settings, which is
            // saved before the confirmation toast shows.
            app.getRepository().saveSettings(AccountSettings.copyDefault(app.getRepository().settings(), null, null, null, null, false,
                  null, pin, null, null, false, null, 16319));
            app.showToast(3000L, "PIN da conta alterado", "lock");
            return q7.m_2.a;
         }
         case 11: {
            AuthViewModel app = this.viewModel;
            String profileKey = app.selectedProfileId();
            Navigator navigator = app.navigator;
            // The back stack is captured before the profile is cleared and navigation happens, so
            // it holds the screen being left: the navigator's groups plus a NavEntry copy of the
            // current entry with its title evaluated now.
            ArrayList backStack = r7.n_2.I0(navigator.getGroups(),
                  new NavEntry(navigator.getCurrent().entryId, navigator.getCurrent().route,
                        (String) ((kotlin.jvm.functions.Function0) navigator.title).invoke(), navigator.getCurrent().saved));
            app.getChannelId = new q7.f_2(profileKey, backStack);
            PlayerSession player = app.getPlayerInstance();
            // A player must be a TvVideoController, since the cast is unchecked.
            if (player != null) {
               ((TvVideoController) player).resetSession();
            }
            app.setSelectedProfileId(null);
            Navigator.navigate(navigator, ProfilesRoute.INSTANCE, false, null, 12);
            return q7.m_2.a;
         }
         case 12: {
            String id = (String) arg;
            // arg must be non-null because equals is called on it; only "switch" acts, by running
            // a kind-11 handler with a null argument.
            if (id.equals("switch")) {
               new CatalogActionHandler(this.viewModel, 11).a(null);
            }
            return q7.m_2.a;
         }
         case 13: {
            String id = (String) arg;
            if (id.equals("exit")) {
               this.viewModel.exit();
            }
            return q7.m_2.a;
         }
         case 14: {
            String id = (String) arg;
            boolean retry = id.equals("retry");
            AuthViewModel viewModel = this.viewModel;
            if (retry) {
               // The kind-15 callback lands in the default branch below; any id other than "retry"
               // or "switch" does nothing.
               viewModel.reconnect((Function1) new CatalogActionHandler(viewModel, 15));
            } else if (id.equals("switch")) {
               new CatalogActionHandler(viewModel, 11).a(null);
            }
            return q7.m_2.a;
         }
         // Reached for kind 15 and any other unlisted kind: pairing restarts when screenListener
         // is set, then a non-null error's message is shown.
         default: {
            LoginError error = (LoginError) arg;
            AuthViewModel viewModel = this.viewModel;
            Function1 code = viewModel.screenListener;
            if (code != null) {
               viewModel.startPairing(code);
            }
            if (error != null) {
               viewModel.showToast(3000L, error.getMessage(), "error");
            }
            return q7.m_2.a;
         }
      }
   }
}
