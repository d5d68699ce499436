package app.ui;

/** What a screen installs to be told of list scrolling; LocalDefaults holds the installed one. */
public interface ScrollCallback {
}
