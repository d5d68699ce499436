/*
 * An action value wrapping one VodState. Equality compares the wrapped state and hashCode returns
 * its hash, so a null state makes hashCode throw.
 */
package app.channels;

public final class State implements ActionMarker {
   public final VodState state;

   public State(VodState state) {
      this.state = state;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof State)) return false;
      State other = (State) o;
      if (!e8.j_2.a(this.state, other.state)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public String toString() {
      return "State(state=" + this.state + ")";
   }
}
