/*
 * Value pairing the id a failover starts from with the target to switch to next. hashCode calls
 * next.hashCode() directly, so a Failover whose next is null cannot be hashed.
 */
package app.channels;

import app.guide.FailoverTarget;

public final class Failover {
    public final String from;
    public final FailoverTarget next;

    public Failover(String from, FailoverTarget next) {
        e8.j_2.e(from, "from");
        this.from = from;
        this.next = next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failover)) {
            return false;
        }
        Failover failover = (Failover) other;
        if (e8.j_2.a(this.from, failover.from) && e8.j_2.a(this.next, failover.next)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.next.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failover(from=" + this.from + ", next=" + this.next + ")";
    }
}
