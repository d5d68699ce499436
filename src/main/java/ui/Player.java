package ui;

/** The player an activity shows media in (see BaseActivity.player()). */
public interface Player {
}
