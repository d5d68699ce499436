// Stand-in for kotlin.ranges.IntProgression under its R8 name: k, l, m are first, last and step of the real progression.
package j8;

import java.util.Iterator;
import kotlin.ranges.IntProgression;

/**
 * Unlike Kotlin's class, not an IntProgression itself; equals, hashCode, toString and iteration
 * defer to the wrapped one.
 */
public class b_2 implements Iterable<Integer> {
    public final IntProgression progression;
    public final int k;
    public final int l;
    public final int m;

    public b_2(IntProgression progression) {
        this.progression = progression;
        this.k = progression.getFirst();
        this.l = progression.getLast();
        this.m = progression.getStep();
    }

    public boolean isEmpty() {
        return progression.isEmpty();
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(progression.iterator());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && progression.equals(((b_2) other).progression);
    }

    @Override
    public int hashCode() {
        return progression.hashCode();
    }

    @Override
    public String toString() {
        return progression.toString();
    }
}
