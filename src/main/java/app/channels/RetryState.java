/*
 * An immutable retry status: a wait count, the seconds left, whether a try is in progress, and a
 * no-network flag. copy builds a variant from a mask and always carries noNetwork over unchanged.
 */
package app.channels;

public final class RetryState {
   public final int waits;
   public final int secondsLeft;
   public final boolean trying;
   public final boolean noNetwork;

   public RetryState(int waits, int secondsLeft, boolean trying, boolean noNetwork) {
      this.waits = waits;
      this.secondsLeft = secondsLeft;
      this.trying = trying;
      this.noNetwork = noNetwork;
   }

   // Set bits of mask keep waits (1), secondsLeft (2) and trying (4); otherwise waits becomes 0,
   // secondsLeft the given value and trying true.
   public static RetryState copy(RetryState state, int secondsLeft, int mask) {
      // copy(s, 10, 1) keeps waits, sets secondsLeft to 10 and sets trying to true; copy(s, 10, 7)
      // returns the same values as s.
      int newWaits = (mask & 1) != 0 ? state.waits : 0;
      int newSecondsLeft = (mask & 2) != 0 ? state.secondsLeft : secondsLeft;
      boolean newTrying = (mask & 4) != 0 ? state.trying : true;
      boolean noNetwork = state.noNetwork;
      return new RetryState(newWaits, newSecondsLeft, newTrying, noNetwork);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RetryState)) return false;
      RetryState other = (RetryState) o;
      if (this.waits != other.waits) return false;
      if (this.secondsLeft != other.secondsLeft) return false;
      if (this.trying != other.trying) return false;

      return this.noNetwork == other.noNetwork;
   }

   @Override
   public int hashCode() {
      // The same 31-multiplier fold as the other value types, with 1231 or 1237 for each flag.
      return ((this.waits * 31 + this.secondsLeft) * 31 + (this.trying ? 1231 : 1237)) * 31
         + (this.noNetwork ? 1231 : 1237);
   }

   @Override
   public String toString() {
      return "RetryState(waits=" + this.waits +
         ", secondsLeft=" + this.secondsLeft +
         ", trying=" + this.trying +
         ", noNetwork=" + this.noNetwork + ")";
   }

   // Initial state; noNetwork is true unless bit 8 of mask is set.
   public RetryState(int mask) {
      // RetryState(0) starts with noNetwork true and RetryState(8) with noNetwork false; the other
      // fields start at 0 and false.
      this(0, 0, false, (mask & 8) == 0);
   }
}
