/*
 * A single function class whose behaviour is chosen by mode, with each mode using matchValue in
 * its own way. The modes cover equality tests on several item types, copies of ProfileData or
 * Prefs with matchValue applied, semantics labels, and a three-level region rank. The argument is
 * cast to the type its mode expects, so passing a value of another type throws ClassCastException.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.guide.Channel;
import app.guide.PendingChange;
import app.guide.Prefs;
import app.guide.Profile;
import app.guide.ProfileData;
import app.focus.FocusTarget;

public final class ProfileSemanticsAction implements d8.c_2 {
    public final int mode;
    public final String matchValue;

    public ProfileSemanticsAction(String matchValue, int mode) {
        this.mode = mode;
        this.matchValue = matchValue;
    }

  @Override
  public final Object a(Object value) {
    switch (mode) {
      // Any mode not listed below, such as 13, falls through to here and treats the value as a
      // FocusTarget. It returns true when the target's key equals matchValue.
      default:
        {
          FocusTarget item = (FocusTarget) value;
          e8.j_2.e(item, "it");
          return e8.j_2.a(item.key, matchValue);
        }
      case 2:
        {
          ProfileData d = (ProfileData) value;
          e8.j_2.e(d, "d");
          // Every history entry equal to matchValue is dropped, duplicates included. The remaining
          // entries keep their order and replace history in the returned copy.
          Iterable<String> $this$filterTo$iv$iv = d.history;
          Collection<String> destination$iv$iv = new ArrayList();

          for (String it : $this$filterTo$iv$iv) {
                if (!e8.j_2.a(it, matchValue)) {
                    destination$iv$iv.add(it);
                }
            }

          return ProfileData.copy(d, null, null, null, null, (List) destination$iv$iv, null, null, null, 239);
        }
      case 11:
        {
          androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
          // Sets the same label as modes 0 and 3, plus a t1.v_2.b call with 5.
          t1.v_2.a($this$semantics, matchValue);
          t1.v_2.b($this$semantics, 5);
          return q7.m_2.a;
        }
      case 12:
        {
          androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
          e8.j_2.e($this$semantics, "$this$semantics");
          // Passes matchValue to t1.v_2.d instead of t1.v_2.a, unlike the other semantics modes.
          t1.v_2.d($this$semantics, matchValue);
          return q7.m_2.a;
        }
      case 5:
        {
          Prefs it = (Prefs) value;
          e8.j_2.e(it, "it");
          // Returns a Prefs copy with matchValue as its first argument; the other arguments are
          // left to copy's defaults.
          return Prefs.copy(it, matchValue, null, null, 0, false, null, false, false, null, 510);

        }
      case 7:
        {
          String id = (String) value;
          e8.j_2.e(id, "it");
          // Uses String.equals, so a null matchValue gives false rather than a match.
          return id.equals(matchValue);
        }
      case 1:
        {
          androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
          e8.j_2.e($this$semantics, "$this$semantics");
          // The label is the fixed prefix followed directly by matchValue.
          t1.v_2.a($this$semantics, "Endere\u00e7o do QR Code: " + matchValue);
          return q7.m_2.a;
        }
      case 0:
        {
          androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
          e8.j_2.e($this$semantics, "$this$semantics");
          t1.v_2.a($this$semantics, matchValue);
          return q7.m_2.a;
        }
      case 10:
        {
          Channel it = (Channel) value;
          e8.j_2.e(it, "it");
          String toRemoteProfile2 = it.region;
          // Ranks a channel: 0 when region equals matchValue, 1 when region is empty, otherwise 2.
          // With matchValue "BR", the regions "BR", "" and "US" give 0, 1 and 2. An empty
          // matchValue gives 0 for an empty region, because the equality test is checked first.
          return e8.j_2.a(toRemoteProfile2, matchValue) ? 0 : toRemoteProfile2.length() == 0 ? 1 : 2;
        }
      case 3:
        {
          androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
          e8.j_2.e($this$semantics, "$this$semantics");
          t1.v_2.a($this$semantics, matchValue);
          return q7.m_2.a;
        }
      case 4:
        {
          ProfileData d = (ProfileData) value;
          e8.j_2.e(d, "d");
          String match = matchValue;
          List b = h2.l_2.M(match);
          Iterable<String> $this$filterTo$iv$iv = d.searches;
          Collection<String> destination$iv$iv = new ArrayList();

          // Move the value to the front of the list and keep at most six entries.
          for (String it : $this$filterTo$iv$iv) {
                // Entries for which m8.m_2.l0 reports true against matchValue are left out before
                // the list from h2.l_2.M is placed ahead of the rest.
                if (!m8.m_2.l0(it, match)) {
                    destination$iv$iv.add(it);
                }
            }

          return ProfileData.copy(d, null, null, null, null, null, null, r7.n_2.L0(6, r7.n_2.H0(b, (List) destination$iv$iv)), null, 191);
        }
      case 6:
        {
          PendingChange it = (PendingChange) value;
          e8.j_2.e(it, "it");
          // True when the pending change's profileId equals matchValue.
          return e8.j_2.a(it.profileId, matchValue);
        }
      case 9:
        {
            ProfileData d = (ProfileData) value;
            e8.j_2.e(d, "it");
            // Replaces the nested prefs with a copy whose first field is matchValue, as mode 5
            // does, inside a copy of the ProfileData.
            return ProfileData.copy(d, null, null, null, null, null, Prefs.copy(d.prefs, matchValue, null, null, 0, false, null, false, false, null, 510), null, null, 223);
        }
      case 8:
        {
          Profile it = (Profile) value;
          e8.j_2.e(it, "it");
          // True when the profile's id equals matchValue.
          return e8.j_2.a(it.id, matchValue);
        }
    }
  }
}
