package app.playback;

/** Routes that leave the menu open when they are opened from it (ViewActions' route-change check). */
public interface ScrollCallback extends Route {
}
