/*
 * Binds a view model and a text to one of four actions chosen by kind: set the search query,
 * return resizeMode for the text, save the search and then open VOD detail for the text, or set
 * the query in lowercase.
 */
package app.ui;

import app.pin.AuthViewModel;
import java.util.Locale;
import app.playback.TvSessionViewModel;

public final class TextActionLambda implements d8.a_2 {
    public final String text;
    public final int kind;
    public final AuthViewModel owner;

    public TextActionLambda(AuthViewModel owner, String text, int i) {
        this.kind = i;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                AuthViewModel viewModel = this.owner;
                String input = this.text;
                viewModel.getSearchQueryState().setValue(input);
                return q7.m_2.a;
            case 1:
                AuthViewModel viewModel2 = this.owner;
                String input2 = this.text;
                return viewModel2.resizeMode(input2);
            case 2:
                TvSessionViewModel session = this.owner;
                session.saveSearch();
                session.openVodDetail(this.text, null);
                return q7.m_2.a;
            default:
                AuthViewModel viewModel3 = this.owner;
                String input3 = this.text;
                // Locale.ROOT keeps lowercasing independent of the device locale, so "TITLE"
                // becomes "title" even where Turkish rules apply.
                String lowercase = input3.toLowerCase(Locale.ROOT);
                viewModel3.getSearchQueryState().setValue(lowercase);
                return q7.m_2.a;
        }
    }
}
