package app.settings;

/** How channel logos are drawn: as they are, or on the theme's logo backdrop. */
public enum LogoStyle {
    Plain,
    Backdrop,
}
