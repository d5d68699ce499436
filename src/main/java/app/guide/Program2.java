/*
 * Immutable entry for one programme in the guide grid, holding id, channel, title, rating, int
 * start and end, category, synopsis and a replay flag. The constructor checks id, title and
 * category and stores rating and synopsis unchecked. equals compares all nine fields, and hashCode
 * folds the same nine in the same order.
 */
package app.guide;

import app.media.text.TextAppender;

/** Um programa na grelha */
public final class Program2 {
    public final String id;
    public final int channel;
    public final String title;
    public final String rating;
    public final int start;
    public final int end;
    public final String category;
    public final String synopsis;
    public final boolean replay;

    public Program2(String id, int channel, String title, String rating, int start, int end, String category, String synopsis, boolean replay) {
        e8.j_2.e(id, "id");
        e8.j_2.e(title, "title");
        e8.j_2.e(category, "category");
        this.id = id;
        this.channel = channel;
        this.title = title;
        this.rating = rating;
        // start and end are stored as given; nothing here requires start to come before end.
        this.start = start;
        this.end = end;
        this.category = category;
        this.synopsis = synopsis;
        this.replay = replay;
    }

    public int hashCode() {
        // Fields enter in declaration order with 31 between steps, from id through synopsis;
        // replay is added last through hashBoolean without a further multiply.
        int hash = TextAppender.hashStep(TextAppender.hashStep(((TextAppender.hashStep(TextAppender.hashStep((this.id.hashCode() * 31 + this.channel) * 31, 31, this.title), 31, this.rating) + this.start) * 31 + this.end) * 31, 31, this.category), 31, this.synopsis);
        return TextAppender.hashBoolean(this.replay) + hash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Program2)) {
            return false;
        }
        Program2 program2 = (Program2) other;
        if (!e8.j_2.a(this.id, program2.id) || this.channel != program2.channel || !e8.j_2.a(this.title, program2.title) || !e8.j_2.a(this.rating, program2.rating) || this.start != program2.start || this.end != program2.end || !e8.j_2.a(this.category, program2.category) || !e8.j_2.a(this.synopsis, program2.synopsis) || this.replay != program2.replay) {
            return false;
        }
        return true;
    }

    public String toString() {
        // The text is labelled Program rather than Program2.
        StringBuilder builder = new StringBuilder("Program(id=");
        builder.append(this.id);
        builder.append(", channel=");
        builder.append(this.channel);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", synopsis=");
        builder.append(this.synopsis);
        builder.append(", replay=");
        builder.append(this.replay);
        builder.append(")");
        return builder.toString();
    }
}
