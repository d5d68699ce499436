/*
 * Key handler for the PIN dialog, fed one key name at a time. It builds up to four characters in
 * pinText. Unless the dialog creates a PIN, it checks a full PIN against the dialog's expected
 * value or the stored settings PIN. On success it sets pinLength and schedules the next step 180
 * ms later. pinText, errorText and pinLength are shared with the dialog, and the account-blocked
 * flag stops every key except cancel.
 */
package app.pin;

import app.guide.PinHasher;
import app.playback.PinDialog;

import w.a1_2;
import w.g1_2;

public final class PinKeyHandler implements d8.c_2 {
   public final d8.a_2 onCancel;
   public final PinDialog config;
   public final g1_2 pinLength;
   public final a1_2 pinText;
   public final AuthViewModel viewModel;
   public final a1_2 errorText;

   public PinKeyHandler(d8.a_2 onCancel, AuthViewModel viewModel, PinDialog config, g1_2 pinLength, a1_2 pinText, a1_2 errorText) {
      this.onCancel = onCancel;
      this.viewModel = viewModel;
      this.config = config;
      this.pinLength = pinLength;
      this.pinText = pinText;
      this.errorText = errorText;
   }

   @Override
   public final Object a(Object o) {
      String key = (String) o;
      PinDialog config = this.config;
      boolean create = config.create;
      e8.j_2.e(key, "k");
      g1_2 pinLength = this.pinLength;
      // Once a PIN has been accepted pinLength is set to 1, so every later key, cancel included,
      // is ignored.
      if (pinLength.h() <= 0) {
         if (key.equals("cancel")) {
            this.onCancel.b();
         } else {
            AuthViewModel model = this.viewModel;
            if (!(Boolean) model.getAccountBlocked().getValue()) {
               boolean delete = key.equals("del");
               a1_2 pinText = this.pinText;
               a1_2 errorText = this.errorText;
               if (delete) {
                  // del passes the text through m8.f_2.w0 and clears any error.
                  pinText.setValue(m8.f_2.w0((String) pinText.getValue()));
                  errorText.setValue(null);
               } else {
                  // The appended text goes through m8.f_2.N0 with 4; while the result is shorter
                  // than four characters it is only stored, and the error is cleared.
                  String pin = m8.f_2.N0((String) pinText.getValue() + key, 4);
                  if (pin.length() < 4) {
                     pinText.setValue(pin);
                     errorText.setValue(null);
                  } else {
                     if (!create) {
                        e8.s_2 instance = PinHasher.emptyText;
                        String expected = config.expect;
                        String stored = expected;
                        // A null expected value in the dialog config means the PIN saved in
                        // settings is used.
                        if (expected == null) {
                           stored = model.getRepository().settings().pin;
                        }

                        // A wrong PIN empties the field, shows the error and counts a failure; the
                        // attempt counter is reset only after a correct check, never in create
                        // mode.
                        if (!PinHasher.matchesPin(pin, stored)) {
                           pinText.setValue("");
                           errorText.setValue("PIN incorreto. Tente de novo.");
                           model.countPinFailure();
                           return q7.m_2.a;
                        }
                     }

                     pinText.setValue(pin);
                     pinLength.i(1);
                     if (!create) {
                        model.setAttemptCount(0);
                     }

                     // a0.l0_2 runs with the model, the dialog config and the PIN after 180 ms
                     // rather than at once.
                     model.scheduleDelay(180L, new a0.l0_2(model, config, pin, 20));
                  }
               }
            }
         }
      }

      return q7.m_2.a;
   }
}
