/*
 * An action value that pairs a VodState with the key of the item to play next. Equality and
 * hashing use both fields.
 */
package app.channels;

import org.jetbrains.annotations.NotNull;

public final class PlayNext implements ActionMarker {
   public final VodState state;
   @NotNull
   public final String next;

   public PlayNext(VodState state, String next) {
      e8.j_2.e(next, "next");
      this.state = state;
      this.next = next;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PlayNext)) return false;
      PlayNext other = (PlayNext) o;
      if (!e8.j_2.a(this.state, other.state)) return false;
      if (!e8.j_2.a(this.next, other.next)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // state is not checked in the constructor, but hashCode dereferences it, so a null state
      // makes hashCode throw.
      int result = this.state.hashCode() * 31;
      return this.next.hashCode() + result;
   }

   @Override
   public String toString() {
      return "PlayNext(state=" + this.state + ", next=" + this.next + ")";
   }
}
