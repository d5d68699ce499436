package app.ui;

import app.channels.SettingsOptions;
import app.guide.AccountSettings;
import app.guide.Recording;
import app.guide.Prefs;
import app.pin.AuthViewModel;
import app.playback.AppError;
import app.playback.AppPredicate;
import app.playback.NavEntry;
import app.playback.Navigator;
import app.playback.PlayerController;
import app.playback.ProfilesRoute;
import app.playback.TvApp;
import app.sync2.TvVideoController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Ações da tela de catálogo sobre o viewModel, escolhidas por {@code kind}. */
public final class CatalogActionHandler implements d8.c_2 {
   public final int kind;
   public final AuthViewModel viewModel;

   public CatalogActionHandler(AuthViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   /**
    * Dispatches on kind and casts arg to the type that case expects. Kinds 0 and 2 behave the
    * same, as do 1 and 3. Kinds 5, 6, 8 and 9 return computed values, and the other kinds return
    * q7.m_2.a. Any kind other than 0–14 falls to default. A null arg for the Boolean or Integer
    * cases throws on unboxing.
    */
   @Override
   public final Object a(Object arg) {
      switch (kind) {
         case 0: {
            boolean enabled = (Boolean) arg;
            ViewModelToggles.toggle(this.viewModel, enabled);
            return q7.m_2.a;
         }
         case 1: {
            String text = (String) arg;
            this.viewModel.submitInput(text);
            return q7.m_2.a;
         }
         case 2: {
            boolean enabled = (Boolean) arg;
            ViewModelToggles.toggle(this.viewModel, enabled);
            return q7.m_2.a;
         }
         case 3: {
            String text = (String) arg;
            this.viewModel.submitInput(text);
            return q7.m_2.a;
         }
         case 4: {
            Recording recording = (Recording) arg;
            this.viewModel.openRecording(recording);
            return q7.m_2.a;
         }
         case 5: {
            int index = (Integer) arg;
            return this.viewModel.getStore().find(index);
         }
         case 6: {
            int index = (Integer) arg;
            return h2.l_2.X(TvApp.describeDefault(this.viewModel, index, 6));
         }
         case 7: {
            AppError error = (AppError) arg;
            // A null error shows no notice.
            if (error != null) {
               String message = error.message;
               TvApp.showNoticeDefault(this.viewModel, message, "error");
            }
            return q7.m_2.a;
         }
         case 8: {
            AuthViewModel viewModel = this.viewModel;
            viewModel.getAuth().setSignInListener(new FunctionAdapter(1, viewModel, AuthViewModel.class, "pairedIn",
                  "pairedIn(Lcom/zalsavan/core/data/SignInResult;)V", 0, 0, 9));
            return new ListenerDisposer(viewModel, 1);
         }
         case 9: {
            Prefs state = (Prefs) arg;
            List options = SettingsOptions.CHANNEL_HINTS;
            TvApp app = this.viewModel;
            // Without a session, only SettingsOptions.DEFAULTS is merged. With a session, the
            // defaults come first, followed by the mapped profiles that pass the predicate.
            if (app.getSession() != null) {
               // opções padrão seguidas dos perfis filtrados
               l8.l_2 profiles = r7.n_2.q0(app.getStore().getProfiles());
               AppPredicate predicate = new AppPredicate(app, 6);
               l8.i_2 filtered = l8.k_2.q0(new l8.e_2(profiles, true, predicate), 2);
               Collection base = h2.l_2.M(r7.n_2.x0(options));
               l8.r_2 mapped = l8.k_2.o0(filtered, new ItemMapper(29));
               // The extra 10 is only initial capacity; more profiles still fit because the list
               // grows.
               ArrayList list = new ArrayList<>(base.size() + 10);
               list.addAll(base);
               Iterator iterator = mapped.a.iterator();
               while (iterator.hasNext()) {
                  list.add(mapped.b.a(iterator.next()));
               }
               options = list;
            }
            return Prefs.copy$default(state, null, null, SettingsOptions.nextOption(state.startChannel, options), 0, false, null,
                  false, false, null, 507);
         }
         case 10: {
            String pin = (String) arg;
            TvApp app = this.viewModel;
            app.getAuth().saveSettings(AccountSettings.copyDefault(app.getAuth().getSettings(), null, null, null, null, false,
                  null, pin, null, null, false, null, 16319));
            app.showNotice(3000L, "PIN da conta alterado", "lock");
            return q7.m_2.a;
         }
         case 11: {
            TvApp app = this.viewModel;
            String profileKey = app.getProfileKey();
            Navigator navigator = app.navigator;
            // The current entry is appended to the back stack with the argument taken from
            // argumentSupplier. It is saved together with profileKey before the player stops and
            // navigation moves to the profiles route.
            ArrayList backStack = r7.n_2.I0(navigator.getBackStack(),
                  new NavEntry(navigator.getCurrent().route, navigator.getCurrent().title,
                        (String) ((d8.a_2) navigator.argumentSupplier).b(), navigator.getCurrent().extras));
            app.savedNavigation = new q7.f_2(profileKey, backStack);
            PlayerController player = app.getPlayer();
            // With no player, the app skips stopping and still refreshes auth and navigates.
            if (player != null) {
               ((TvVideoController) player).resetSession();
            }
            app.getAuth().refresh();
            Navigator.navigate(navigator, ProfilesRoute.INSTANCE, false, null, 12);
            return q7.m_2.a;
         }
         case 12: {
            String id = (String) arg;
            // Ids other than "switch" are ignored. A null id throws on equals.
            if (id.equals("switch")) {
               this.viewModel.switchProfile();
            }
            return q7.m_2.a;
         }
         case 13: {
            String id = (String) arg;
            if (id.equals("exit")) {
               this.viewModel.onExit.b();
            }
            return q7.m_2.a;
         }
         case 14: {
            String id = (String) arg;
            boolean retry = id.equals("retry");
            AuthViewModel viewModel = this.viewModel;
            if (retry) {
               // Retry hands back a handler of kind 15, which is outside 0–14 and therefore runs
               // the default case.
               viewModel.retryWith(new CatalogActionHandler(viewModel, 15));
            } else if (id.equals("switch")) {
               viewModel.switchProfile();
            }
            return q7.m_2.a;
         }
         // Pairing restarts only when pairingCode holds a value. The 3000 ms notice appears only
         // for a non-null error.
         default: {
            AppError error = (AppError) arg;
            AuthViewModel viewModel = this.viewModel;
            String code = (String) viewModel.pairingCode.getValue();
            if (code != null) {
               viewModel.startPairing(code);
            }
            if (error != null) {
               viewModel.showNotice(3000L, error.message, "error");
            }
            return q7.m_2.a;
         }
      }
   }
}
