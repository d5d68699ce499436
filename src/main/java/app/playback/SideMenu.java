/*
 * Immutable description of a side menu: a title, option groups, an optional note and the callback
 * run for a chosen option, with equality, hash and text form over all four fields.
 */
package app.playback;

import app.media.text.TextAppender;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Side menu: a title, option groups, an optional note and the callback for a chosen option. */
public final class SideMenu implements JsonParser {
    public final List groups;
    public final Function1 onOption;
    public final String note;
    public final String title;

    public SideMenu(String title, List groups, String note, Function1 onOption) {
        this.title = title;
        this.groups = groups;
        this.note = note;
        this.onOption = onOption;
    }

    /**
     * Shorthand for a menu without a note.
     */
    public SideMenu(String title, List groups, Function1 onOption) {
        this(title, groups, null, onOption);
    }

    public final List getGroups() {
        return this.groups;
    }

    public final String getNote() {
        return this.note;
    }

    public final Function1 getOnOption() {
        return this.onOption;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SideMenu)) {
            return false;
        }
        SideMenu side2 = (SideMenu) o;
        if (!Intrinsics.areEqual(this.title, side2.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, side2.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, side2.note)) {
            return false;
        }
        // The callback takes part in equality, so menus with equal text and groups but different
        // callback objects compare unequal unless the callback defines its own equality.
        return Intrinsics.areEqual(this.onOption, side2.onOption);
    }

    @Override
    public final int hashCode() {
        // title and onOption are hashed without null checks, while a null note adds 0 before the
        // final multiply by 31.
        int hash = TextAppender.mixHash(this.title.hashCode() * 31, 31, this.groups);
        String note = this.note;
        int withNote = (hash + (note == null ? 0 : note.hashCode())) * 31;
        return this.onOption.hashCode() + withNote;
    }

    @Override
    public final String toString() {
        return "Side(title=" + this.title + ", groups=" + this.groups + ", note=" + this.note + ", onOption=" + this.onOption + ")";
    }
}
