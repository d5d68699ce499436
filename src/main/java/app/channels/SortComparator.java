/*
 * Comparator whose ordering is chosen by mode. Modes 0 and 1 compare programs by start; any other
 * mode compares versions by ChannelRanks.rank of their sortKey.
 */
package app.channels;

import app.guide.Program2;
import app.sync2.VodVersion;

import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int mode;

   public SortComparator(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0:
            return r7.d0_2.Z(((Program2)first).start, ((Program2)second).start);
         case 1:
            return r7.d0_2.Z(((Program2)first).start, ((Program2)second).start);
         default: {
            VodVersion right = (VodVersion)second;
            // The second argument's rank is passed first, the reverse of the argument order in
            // modes 0 and 1.
            return r7.d0_2.Z(ChannelRanks.rank(right.sortKey), ChannelRanks.rank(((VodVersion)first).sortKey));
         }
      }
   }
}
