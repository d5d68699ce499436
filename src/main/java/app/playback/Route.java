package app.playback;

/** A navigation destination; {@link #name()} is its screen key. */
public interface Route {
  /**
   * Different routes may share a key. Trackers and rules match on this string.
   */
  String name();
}
