/*
 * One comparator class whose ordering is chosen by mode at construction, each mode using the
 * stored key. Mode 0 compares channels by their rank for that key in groupRanks. Mode 1 compares a
 * 0 or 1 derived from whether a version's name matches the key. Any other mode compares whether
 * each version's id matches the key.
 */
package app.channels;

import app.guide.Channel;
import app.sync2.VodVersion;

import java.util.Comparator;
import java.util.Map;

public final class FieldComparator implements Comparator {
   public final int mode;
   public final String $key;

   public FieldComparator(String key, int mode) {
      this.mode = mode;
      this.$key = key;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0: {
            // A channel with no rank for the key gets Integer.MAX_VALUE, a value no stored rank
            // can exceed.
            Integer missing = Integer.MAX_VALUE;
            Map ranks = ((Channel)first).groupRanks;
            String key = this.$key;
            Integer firstRank = (Integer)ranks.get(key);
            Integer left = firstRank == null ? missing : firstRank;
            Integer secondRank = (Integer)((Channel)second).groupRanks.get(key);
            return r7.d0_2.Z(left, secondRank != null ? secondRank : missing);
         }
         case 1: {
            Integer matching = 0;
            Integer other = 1;
            VodVersion left = (VodVersion)first;
            String key = this.$key;
            // A null key maps every version to 0, so all versions give equal inputs. Otherwise a
            // matching name gives 0 and any other name gives 1.
            Integer leftRank = key != null && !e8.j_2.a(left.name, key) ? other : matching;
            VodVersion right = (VodVersion)second;
            return r7.d0_2.Z(leftRank, key != null && !e8.j_2.a(right.name, key) ? other : matching);
         }
         default: {
            String secondId = ((VodVersion)second).id;
            String key = this.$key;
            // The second argument's match is passed first and the first argument's second, the
            // reverse of the argument order in modes 0 and 1.
            return r7.d0_2.Z(e8.j_2.a(secondId, key), e8.j_2.a(((VodVersion)first).id, key));
         }
      }
   }
}
