/*
 * An immutable options row for one channel: number, name, logo, an optional logo key, an optional
 * current ChannelOptionsProgram, and five flags. equals compares all ten fields, and hashCode
 * folds the same ten in the same order. The nested program takes part through its own hashCode.
 */
package app.channels;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelOptionsView {

    public final int number;

    @NotNull
    public final String name;

    @NotNull
    public final String logo;

    /**
     * logoKey and program may be null; hashCode counts a null as 0.
     */
    @Nullable
    public final String logoKey;

    @Nullable
    public final ChannelOptionsProgram program;

    public final boolean noGuide;
    public final boolean locked;
    public final boolean favorite;
    public final boolean canFavorite;
    public final boolean recordings;

    public ChannelOptionsView(
        int number,
        @NotNull String name,
        @NotNull String logo,
        @Nullable String logoKey,
        @Nullable ChannelOptionsProgram program,
        boolean noGuide,
        boolean locked,
        boolean favorite,
        boolean canFavorite,
        boolean recordings) {

        // Only name and logo are passed to e; logoKey and program are declared nullable.
        e8.j_2.e(name, "name");
        e8.j_2.e(logo, "logo");

        this.number = number;
        this.name = name;
        this.logo = logo;
        this.logoKey = logoKey;
        this.program = program;
        this.noGuide = noGuide;
        this.locked = locked;
        this.favorite = favorite;
        this.canFavorite = canFavorite;
        this.recordings = recordings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelOptionsView)) {
            return false;
        }
        ChannelOptionsView other = (ChannelOptionsView) o;
        if (this.number != other.number) return false;
        if (!e8.j_2.a(this.name, other.name)) return false;
        if (!e8.j_2.a(this.logo, other.logo)) return false;
        if (!e8.j_2.a(this.logoKey, other.logoKey)) return false;
        if (!e8.j_2.a(this.program, other.program)) return false;
        if (this.noGuide != other.noGuide) return false;
        if (this.locked != other.locked) return false;
        if (this.favorite != other.favorite) return false;
        if (this.canFavorite != other.canFavorite) return false;

        return this.recordings == other.recordings;
    }

    @Override
    public int hashCode() {
        // Starts from number itself rather than a string hash, then multiplies by 31 before adding
        // each further field. With every flag false, each of the five flags adds 1237 at its step.
        int result = this.number;
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.logo.hashCode();
        result = 31 * result + (this.logoKey == null ? 0 : this.logoKey.hashCode());
        result = 31 * result + (this.program == null ? 0 : this.program.hashCode());
        result = 31 * result + (this.noGuide ? 1231 : 1237);
        result = 31 * result + (this.locked ? 1231 : 1237);
        result = 31 * result + (this.favorite ? 1231 : 1237);
        result = 31 * result + (this.canFavorite ? 1231 : 1237);

        return 31 * result + (this.recordings ? 1231 : 1237);
    }

    @Override
    public String toString() {
        // Absent logoKey or program print as "null", since string concatenation renders a null
        // that way.
        return "ChannelOptionsView(number=" + this.number +
            ", name=" + this.name +
            ", logo=" + this.logo +
            ", logoKey=" + this.logoKey +
            ", program=" + this.program +
            ", noGuide=" + this.noGuide +
            ", locked=" + this.locked +
            ", favorite=" + this.favorite +
            ", canFavorite=" + this.canFavorite +
            ", recordings=" + this.recordings + ")";
    }
}
