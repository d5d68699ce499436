package app.ui;

import app.channels.Category;
import app.pin.AuthViewModel;
import app.playback.CatalogType;
import app.playback.ObservedValue;

/**
 * Click of a group chip in the catalog's filter row (GenreFilterContent): the group becomes the
 * selected one, or the selection is cleared when it already was. A group still locked behind the
 * adult PIN (adultGroups) is selected only after the PIN is typed.
 */
public final class GroupFilterClick implements d8.a_2 {
    public final AuthViewModel viewModel;
    public final CatalogType filter;
    public final Category category;
    public final String name;
    public final ObservedValue selection;

    public GroupFilterClick(AuthViewModel viewModel, CatalogType filter, Category category, String name, ObservedValue selection) {
        this.viewModel = viewModel;
        this.filter = filter;
        this.category = category;
        this.name = name;
        this.selection = selection;
    }

    @Override
    public final Object b() {
        if (Boolean.TRUE.equals(this.viewModel.adultGroups().get(this.name))) {
            this.viewModel.askAdultPin(this.name, () -> {
                toggle();
                return kotlin.Unit.INSTANCE;
            });
        } else {
            toggle();
        }
        return q7.m_2.a;
    }

    private void toggle() {
        this.selection.setValue(e8.j_2.a(this.selection.getValue(), this.name) ? null : this.name);
    }
}
