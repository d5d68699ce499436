package app.ui;

import app.launch.SideMenuGroup;
import app.launch.SideMenuItem;
import app.pin.AuthViewModel;
import app.playback.ObservedValue;
import app.playback.SideMenu;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The genre chip of the catalog's filter row (GenreFilterContent). Kind 0 is the chip's click: it
 * opens the "Gênero" side menu with "Todos os gêneros" and one option per genre ("gen:" + genre),
 * the current genre marked. Kind 1 is that menu's option handler: the menu closes and the chosen
 * genre (none for "Todos os gêneros") becomes the selection.
 */
public final class GenreFilterClick implements d8.a_2, d8.c_2 {
    public final AuthViewModel viewModel;
    public final Collection genres;
    public final String current;
    public final ObservedValue selection;
    public final int kind;

    public GenreFilterClick(AuthViewModel viewModel, Collection genres, String current, ObservedValue selection, int kind) {
        this.viewModel = viewModel;
        this.genres = genres;
        this.current = current;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        ArrayList items = new ArrayList<>(this.genres.size() + 1);
        items.add(new SideMenuItem("gen:", "Todos os g\u00eaneros", this.current == null, null));
        for (Object genre : this.genres) {
            String name = String.valueOf(genre);
            items.add(new SideMenuItem("gen:" + name, name, name.equals(this.current), null));
        }
        GenreFilterClick onPick = new GenreFilterClick(this.viewModel, this.genres, this.current, this.selection, 1);
        this.viewModel.showScreen(new SideMenu("G\u00eanero", h2.l_2.M(new SideMenuGroup(null, items)), null, onPick));
        return q7.m_2.a;
    }

    @Override
    public final Object a(Object arg) {
        String id = (String) arg;
        this.viewModel.clearOverlay();
        String genre = m8.f_2.G0(id, "gen:");
        this.selection.setValue(genre.isEmpty() ? null : genre);
        return q7.m_2.a;
    }
}
