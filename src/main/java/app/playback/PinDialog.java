/*
 * Immutable PIN dialog model with title, body, an optional expected value, a create flag and
 * cancel and done callbacks; the constructor turns a bit mask into defaults, and equals, hashCode
 * and toString cover all six fields.
 */
package app.playback;

import functions.Callback0;
import functions.Callback1;
import app.media.Strings;
import app.media.util.Checks;
import app.media.text.TextAppender;
import app.ui.PlayerTask;
import app.widgets.WidgetAction;

public final class PinDialog implements JsonParser {
    public final String body;
    public final boolean create;
    public final String expect;
    public final Callback0 onCancel;
    public final Callback1 onDone;
    public final String title;

    // Bits of defaults replace expect (4) and onCancel (16) by defaults; bit 8 clears create
    public PinDialog(String title, String body, String expect, PlayerTask onCancel, Callback1 onDone, int defaults) {
        // Chosen before the null checks: with bit 16 set the onCancel argument is ignored and a
        // WidgetAction built with 6 is stored.
        Callback0 cancelAction = (defaults & 16) != 0 ? new WidgetAction(6) : onCancel;
        Checks.checkNotNull(title, "title");
        Checks.checkNotNull(body, "body");
        this.title = title;
        this.body = body;
        this.expect = (defaults & 4) != 0 ? null : expect;
        // create has no argument: it is true unless bit 8 is set, so defaults 12 gives a null
        // expect and create false.
        this.create = (defaults & 8) == 0;
        this.onCancel = cancelAction;
        this.onDone = onDone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinDialog)) {
            return false;
        }
        PinDialog pinDialog = (PinDialog) obj;
        // Getters exist only for body, create and title; expect and the callbacks are read through
        // the public fields.
        return Checks.areEqual(this.title, pinDialog.title) && Checks.areEqual(this.body, pinDialog.body) && Checks.areEqual(this.expect, pinDialog.expect) && this.create == pinDialog.create && Checks.areEqual(this.onCancel, pinDialog.onCancel) && Checks.areEqual(this.onDone, pinDialog.onDone);
    }

    public final String getBody() {
        return this.body;
    }

    public final boolean getCreate() {
        return this.create;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        int hash = TextAppender.hashString(this.title.hashCode() * 31, 31, this.body);
        String expect = this.expect;
        // expect adds 0 when null and create adds 1231 or 1237; onCancel is folded in before the
        // last multiply and onDone is added at the end.
        int cancelHash = (this.onCancel.hashCode() + ((((hash + (expect == null ? 0 : expect.hashCode())) * 31) + (this.create ? 1231 : 1237)) * 31)) * 31;
        return this.onDone.hashCode() + cancelHash;
    }

    @Override
    public final String toString() {
        String title = this.title;
        String body = this.body;
        String expect = this.expect;
        boolean create = this.create;
        Callback0 onCancel = this.onCancel;
        Callback1 onDone = this.onDone;
        // Prints under the label Pin rather than the class name, with a null expect shown as
        // "null".
        StringBuilder sb = Strings.builder("Pin(title=", title, ", body=", body, ", expect=");
        sb.append(expect);
        sb.append(", create=");
        sb.append(create);
        sb.append(", onCancel=");
        sb.append(onCancel);
        sb.append(", onDone=");
        sb.append(onDone);
        sb.append(")");
        return sb.toString();
    }
}
