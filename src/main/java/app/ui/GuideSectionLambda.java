package app.ui;

import app.guide.Channel;
import app.playback.Route;
import kotlin.jvm.functions.Function1;

/**
 * Two merged bodies, chosen by kind. Kind 0 is the route of a title played inside a guide section
 * (contentId names the title; the navigator compares routes with equals). Kind 1 is a channel
 * predicate: true for the channels listed under the section named by section.
 */
public final class GuideSectionLambda implements Route, Function1 {
    public final int kind;
    public final String contentId;
    public final String section;

    /** The route form (kind 0). */
    public GuideSectionLambda(String contentId) {
        this.kind = 0;
        this.contentId = contentId;
        this.section = null;
    }

    /** The predicate form (kind 1). */
    public GuideSectionLambda(String section, int kind) {
        this.kind = kind;
        this.contentId = null;
        this.section = section;
    }

    @Override
    public final Object invoke(Object arg) {
        Channel channel = (Channel) arg;
        return Boolean.valueOf(channel.groups != null && channel.groups.contains(this.section));
    }

    @Override
    public String name() {
        return "section";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideSectionLambda)) {
            return false;
        }
        GuideSectionLambda o = (GuideSectionLambda) other;
        return this.kind == o.kind && java.util.Objects.equals(this.contentId, o.contentId) && java.util.Objects.equals(this.section, o.section);
    }

    public int hashCode() {
        return java.util.Objects.hash(this.kind, this.contentId, this.section);
    }

    public String toString() {
        return this.kind == 0 ? "Section(contentId=" + this.contentId + ")" : "SectionFilter(section=" + this.section + ")";
    }
}
