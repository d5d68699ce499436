/*
 * Immutable message model holding an icon, title, body, buttons, optional meta, icon color and
 * program, and a button callback; the constructor turns a bit mask into defaults, and equals,
 * hashCode and toString cover all nine fields.
 */
package app.playback;

import functions.Callback1;
import app.graphics.ColorValue;
import app.guide.Program2;
import app.media.Strings;
import app.media.util.Checks;
import app.media.text.TextAppender;
import app.ui.UiLambdaDispatcher;
import java.util.List;

public final class Message implements JsonParser {
    public final String body;
    public final List buttons;
    public final String icon;
    public final ColorValue iconColor;
    public final boolean locked;
    public final String meta;
    public final Callback1 onButton;
    public final Program2 program;
    public final String title;

    // Bits of defaults replace meta (16), iconColor (32), program (128) and onButton (256) by defaults; bit 64 clears locked
    public Message(String icon, String title, String body, List buttons, String meta, ColorValue iconColor, Program2 program, Callback1 onButton, int defaults) {
        // The button callback is picked before the null checks, so with bit 256 set the onButton
        // argument is ignored and a UiLambdaDispatcher built with 18 is stored instead.
        Callback1 buttonAction = (defaults & 256) != 0 ? new UiLambdaDispatcher(18) : onButton;
        // title and body must be non-null; icon, buttons, meta, iconColor and program are not
        // checked here.
        Checks.checkNotNull(title, "title");
        Checks.checkNotNull(body, "body");
        this.icon = icon;
        this.title = title;
        this.body = body;
        this.buttons = buttons;
        this.meta = (defaults & 16) != 0 ? null : meta;
        this.iconColor = (defaults & 32) != 0 ? null : iconColor;
        // locked has no argument of its own: it is true unless bit 64 is set. For defaults 48,
        // meta and iconColor become null while locked stays true.
        this.locked = (defaults & 64) == 0;
        this.program = (defaults & 128) != 0 ? null : program;
        this.onButton = buttonAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        // Callbacks count too, so two messages differing only in their onButton objects are equal
        // only if Checks.areEqual finds those callbacks equal.
        return Checks.areEqual(this.icon, message.icon) && Checks.areEqual(this.title, message.title) && Checks.areEqual(this.body, message.body) && Checks.areEqual(this.buttons, message.buttons) && Checks.areEqual(this.meta, message.meta) && Checks.areEqual(this.iconColor, message.iconColor) && this.locked == message.locked && Checks.areEqual(this.program, message.program) && Checks.areEqual(this.onButton, message.onButton);
    }

    public final String getBody() {
        return this.body;
    }

    public final List getButtons() {
        return this.buttons;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final ColorValue getIconColor() {
        return this.iconColor;
    }

    public final boolean getLocked() {
        return this.locked;
    }

    public final String getMeta() {
        return this.meta;
    }

    public final Callback1 getOnButton() {
        return this.onButton;
    }

    public final Program2 getProgram() {
        return this.program;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // icon seeds the chain with a factor of 31, then title, body and buttons are folded in by
        // the TextAppender helpers with the same factor.
        int hash = TextAppender.hashObject(TextAppender.hashString(TextAppender.hashString(this.icon.hashCode() * 31, 31, this.title), 31, this.body), 31, this.buttons);
        String meta = this.meta;
        // Nullable fields meta, iconColor and program add 0 when null, so they never fail here;
        // locked adds 1231 or 1237 like Boolean.hashCode.
        int metaHash = (hash + (meta == null ? 0 : meta.hashCode())) * 31;
        ColorValue iconColor = this.iconColor;
        int colorHash = (((metaHash + (iconColor == null ? 0 : androidx.lifecycle.y_2.t(iconColor.value))) * 31) + (this.locked ? 1231 : 1237)) * 31;
        Program2 program = this.program;
        // onButton is added last, without a further multiply.
        return this.onButton.hashCode() + ((colorHash + (program != null ? program.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String icon = this.icon;
        String title = this.title;
        String body = this.body;
        List buttons = this.buttons;
        String meta = this.meta;
        ColorValue iconColor = this.iconColor;
        boolean locked = this.locked;
        Program2 program = this.program;
        Callback1 onButton = this.onButton;
        // The builder call supplies the prefix up to the body label; the remaining labels follow
        // in field order, with null fields printed as "null".
        StringBuilder sb = Strings.builder("Message(icon=", icon, ", title=", title, ", body=");
        sb.append(body);
        sb.append(", buttons=");
        sb.append(buttons);
        sb.append(", meta=");
        sb.append(meta);
        sb.append(", iconColor=");
        sb.append(iconColor);
        sb.append(", locked=");
        sb.append(locked);
        sb.append(", program=");
        sb.append(program);
        sb.append(", onButton=");
        sb.append(onButton);
        sb.append(")");
        return sb.toString();
    }
}
