package app.playback;

import app.sync.ItemClickAction;
import app.ui.ValueSupplier;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Screen stack: navigating pushes the current entry with its title, going back pops it. */
public final class Navigator {
  public Object groups;
  public int routeIndex;
  public Object current;
  // Supplies the title saved with the current entry when it is pushed.
  public Object title;
  public Object defaultRoute;
  public Object onRoute;

  public Navigator(int variant) {
    switch (variant) {
      case 1: {
        // This variant only holds fixed-size buffers.
        groups = new k1.l_2[32];
        current = new float[32];
        title = new byte[32];
        int initialValue = j.r0_2.a;
        defaultRoute = new j.k0_2();
        onRoute = new j.k0_2();
        return;
      }
      default:
        groups = w.q_2.v(EmptyList.INSTANCE);
        // The first entry takes id 0, and routeIndex moves to 1, so every later entry gets a
        // larger, unique id.
        current = w.q_2.v(new NavEntry(this.routeIndex++, SplashRoute.INSTANCE, null));
        title = new ValueSupplier(21);
        defaultRoute = new ValueSupplier(22);
        onRoute = new ItemClickAction(7);
        return;
    }
  }

  /** Bits of {@code defaults}: 2 keeps the back stack, 4 resets keepGroups, 8 drops the argument. */
  public static void navigate(Navigator navigator, Route route, boolean keepGroups, String argument, int defaults) {
    // Without bit 2 the back stack is emptied. goBack and the login handler pass 12 (bits 4 and
    // 8), so they clear the stack, ignore keepGroups and pass no argument.
    int clear = (defaults & 2) != 0 ? 0 : 1;
    boolean keep = (defaults & 4) != 0 ? false : keepGroups;
    String arg = (defaults & 8) != 0 ? null : argument;
    Intrinsics.checkNotNullParameter(route, "route");
    List next;
    // Clearing takes precedence over keepGroups, so keepGroups only matters when bit 2 is set.
    if (clear != 0) {
      next = EmptyList.INSTANCE;
    } else if (keep) {
      next = navigator.getGroups();
    } else {
      // Push the current entry, with its title, before switching.
      next = CollectionsKt.plus(
          navigator.getGroups(),
          new NavEntry(navigator.getCurrent().entryId, navigator.getCurrent().route, (String) ((Function0) navigator.title).invoke(), navigator.getCurrent().saved));
    }
    ((w.j1_2) navigator.groups).setValue(next);
    ((w.j1_2) navigator.current).setValue(new NavEntry(navigator.routeIndex++, route, arg));
    // Tracking uses the id of the entry just created. A null label from labelFor clears the
    // tracker's label.
    m.s0_2 controller = ScreenTracker.controller;
    int entryId = navigator.getCurrent().entryId;
    String name = route.name();
    TypedRoute typed = route instanceof TypedRoute ? (TypedRoute) route : null;
    ScreenTracker.track(ScreenTracker.labelFor(name, typed != null ? typed.kind.name() : null), entryId);
    ((Function1) navigator.onRoute).invoke(route);
  }

  public final List getGroups() {
    return (List) ((w.j1_2) this.groups).getValue();
  }

  public final NavEntry getCurrent() {
    return (NavEntry) ((w.j1_2) this.current).getValue();
  }

  /** Returns to the previous entry; with an empty stack, goes to the default route. */
  public void goBack() {
    NavEntry last = (NavEntry) CollectionsKt.lastOrNull(this.getGroups());
    if (last == null) {
      navigate(this, (Route) ((Function0) this.defaultRoute).invoke(), false, null, 12);
      return;
    }
    Route route = last.route;
    // The restored entry gets a fresh id, so it will not match an id captured when that screen was
    // first shown.
    List remaining = CollectionsKt.dropLast(this.getGroups(), 1);
    ((w.j1_2) this.groups).setValue(remaining);
    ((w.j1_2) this.current).setValue(new NavEntry(this.routeIndex++, route, last.argument, last.saved));
    ((Function1) this.onRoute).invoke(route);
  }
}
