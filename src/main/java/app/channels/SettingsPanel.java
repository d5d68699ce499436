/*
 * Immutable description of one settings panel: title, description, rows, two display flags, an
 * optional notice and an optional attribution line, with value equality. The flags constructor
 * derives the optional parts from bits, and the full constructor assigns the fields directly.
 */
package app.channels;

import app.media.Strings;
import app.media.text.TextAppender;
import java.util.List;

public final class SettingsPanel {
    public final String title;
    public final String description;
    public final List rows;
    public final boolean showProfileHeader;
    public final boolean showSubtitlePreview;
    public final String notice;
    public final String attribution;

    // Bits of flags select which defaults apply to the optional fields
    public SettingsPanel(String title, String description, List rows, String notice, int flags) {
        // Bit 8 hides the profile header, bit 16 hides the subtitle preview, bit 32 drops the
        // notice and bit 64 drops the attribution text; for example, flags 72 (8 + 64) gives no
        // header, a shown preview, the given notice and no attribution.
        this(title, description, rows, (flags & 8) == 0, (flags & 16) == 0, (flags & 32) != 0 ? null : notice, (flags & 64) == 0 ? "Este produto usa a API do TMDB, mas não é endossado nem certificado pelo TMDB." : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsPanel)) {
            return false;
        }
        SettingsPanel settingsPanel = (SettingsPanel) obj;
        // All seven fields must match for two panels to be equal.
        if (!e8.j_2.a(this.title, settingsPanel.title) || !e8.j_2.a(this.description, settingsPanel.description) || !e8.j_2.a(this.rows, settingsPanel.rows) || this.showProfileHeader != settingsPanel.showProfileHeader || this.showSubtitlePreview != settingsPanel.showSubtitlePreview || !e8.j_2.a(this.notice, settingsPanel.notice) || !e8.j_2.a(this.attribution, settingsPanel.attribution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = (((TextAppender.combineHash(TextAppender.combineStringHash(this.title.hashCode() * 31, 31, this.description), 31, this.rows) + (this.showProfileHeader ? 1231 : 1237)) * 31) + (this.showSubtitlePreview ? 1231 : 1237)) * 31;
        String str = this.notice;
        // notice and attribution may be null and then contribute 0, while title and description
        // are dereferenced directly.
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.attribution;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = Strings.startBuilder("SettingsPanel(title=", this.title, ", description=", this.description, ", rows=");
        sbStartBuilder.append(this.rows);
        sbStartBuilder.append(", profileHeader=");
        sbStartBuilder.append(this.showProfileHeader);
        sbStartBuilder.append(", subtitlePreview=");
        sbStartBuilder.append(this.showSubtitlePreview);
        sbStartBuilder.append(", notice=");
        sbStartBuilder.append(this.notice);
        sbStartBuilder.append(", attribution=");
        return Strings.finish(sbStartBuilder, this.attribution, ")");
    }

    public SettingsPanel(String title, String description, List rows, boolean showProfileHeader, boolean showSubtitlePreview, String notice, String attribution) {
        e8.j_2.e(title, "title");
        e8.j_2.e(description, "description");
        this.title = title;
        this.description = description;
        this.rows = rows;
        this.showProfileHeader = showProfileHeader;
        this.showSubtitlePreview = showSubtitlePreview;
        this.notice = notice;
        this.attribution = attribution;
    }
}
