package app.playback;

import kotlin.jvm.internal.Intrinsics;

/** Label of the shown screen and when it was entered, recorded while a controller is attached. */
public abstract class ScreenTracker {
  /**
   * volatile so that a controller set on one thread is seen by track on another.
   */
  public static volatile m.s0_2 controller;
  public static String lastTime;
  public static long lastSeek;
  public static long lastElapsed;
  public static boolean started;
  public static long totalElapsed;
  public static boolean paused;
  public static final NanoTimeSource clock = NanoTimeSource.NANO_TIME;
  public static int lastTimer = -1;
  public static long lastStart = -1L;

  /** Tracking label of a screen key, or null for screens that are not tracked. */
  public static String labelFor(String screen, String kind) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    switch (screen) {
      case "home":
        return "inicio";
      case "live":
        return "lista";
      case "guide":
        return "guia";
      case "catalog":
        // A catalog screen is tracked only for the "Movies" kind. Any other kind, or null, yields
        // no label.
        if (Intrinsics.areEqual(kind, "Movies")) {
          return "filmes";
        }
        break;
      case "settings":
        return "configuracoes";
      default:
        break;
    }
    return null;
  }

  public static void track(String current, int entryId) {
    // Nothing is recorded until a controller is attached.
    if (controller == null) {
      return;
    }
    // An untracked screen clears the label but leaves lastTimer and lastSeek untouched.
    if (current == null) {
      lastTime = null;
      return;
    }
    lastTimer = entryId;
    lastTime = current;
    // In nanoTime units, so it is only comparable with other readings from the same clock.
    lastSeek = ((Number) clock.invoke()).longValue();
  }

  public static void setController(m.s0_2 c) {
    controller = c;
  }
}
