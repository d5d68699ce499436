package app.animation;

/** The header part of a view's state (ViewState.header): set by the view that shows a header, null otherwise. */
public interface HeaderSpec {
}
