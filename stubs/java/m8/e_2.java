// Stand-in for kotlin.text.MatchResult under its R8 name: wraps the real match.
package m8;

import kotlin.text.MatchResult;

public final class e_2 {
    public final MatchResult match;

    public e_2(MatchResult match) {
        this.match = match;
    }

    /** MatchResult.getGroupValues(). */
    public d_2 a() {
        return new d_2(match.getGroupValues());
    }

    @Override
    public String toString() {
        return match.toString();
    }
}
