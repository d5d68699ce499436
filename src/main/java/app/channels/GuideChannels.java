/*
 * Resolves which live channel the guide should open and in which group, and converts between
 * channel numbers and the string keys that identify them. pickChannel tries the preferred number,
 * then the fallback. If neither yields a channel the adult filter allows, it picks the first
 * suitable channel of the group. The result pairs the group, possibly changed, with a key made by
 * channelKeyFor. parseLiveId reads the number back out of a key of the form live:N.
 */
package app.channels;

import app.guide.Channel;
import app.guide.Praca;
import app.guide.Program2;
import app.media.Strings;

import java.util.ArrayList;
import java.util.List;

public final class GuideChannels {
   /**
    * Anchored at both ends to live: followed only by digits, so keys with the prog:, lv: or lf:
    * prefixes never match.
    */
   public static final e8.s_2 livePattern = new e8.s_2("^live:(\\d+)$");

   /**
    * With no lookup the key is live: plus the number, so 12 gives live:12. With a lookup it
    * becomes prog: plus the program id when a program is found and that concatenation is non-null;
    * otherwise it is the fixed lv:guia.
    */
   public static String channelKeyFor(int number, d8.c_2 programLookup) {
      if (programLookup == null) {
         return Strings.concatInt("live:", number);
      }

      Program2 program = (Program2)programLookup.a(number);
      if (program != null) {
         String key = Strings.concatOrNull("prog:", program.id);
         if (key != null) {
            return key;
         }
      }

      return "lv:guia";
   }

   public static q7.f_2 pickChannel(List channels, Integer preferred, Integer fallback, String group, ArrayList favorites, AdultFilter adult) {
      e8.j_2.e(channels, "channels");
      e8.j_2.e(group, "group");
      e8.j_2.e(adult, "adult");
      Channel channel;
      found: {
         if (preferred != null) {
            int number = preferred.intValue();
            Object match = null;
            for (Object candidate : channels) {
               Channel current = (Channel)candidate;
               // Both the preferred and fallback searches skip channels the adult filter rejects,
               // so a blocked preferred number falls through to the fallback.
               if (current.number == number && adult.allows(current)) {
                  match = candidate;
                  break;
               }
            }

            channel = (Channel)match;
            if (channel != null) {
               break found;
            }
         }

         if (fallback != null) {
            int number = fallback.intValue();
            Object match = null;
            for (Object candidate : channels) {
               Channel current = (Channel)candidate;
               if (current.number == number && adult.allows(current)) {
                  match = candidate;
                  break;
               }
            }

            channel = (Channel)match;
         } else {
            channel = null;
         }
      }

      if (channel != null) {
         int number = channel.number;
         if (!CatalogFilter.matchesGroup(group, channel, favorites, adult)) {
            if (channel.adult) {
               group = adult.lockedGroup;
               if (group == null) {
                  group = "Todos";
               }
            } else {
               group = "Todos";
            }
         }

         // A favorite praca of the channel stands in for the channel itself.
         if (group.equals("Favoritos") && !favorites.contains(number)) {
            // Example: with group Favoritos, channel 5 is not a favorite but its praca 51 is, so
            // the key becomes live:51 instead of live:5.
            Object match = null;
            for (Object praca : channel.pracas) {
               if (favorites.contains(((Praca)praca).getNumber())) {
                  match = praca;
                  break;
               }
            }

            Praca praca = (Praca)match;
            if (praca != null) {
               number = praca.getNumber();
            }
         }

         // Passing no lookup makes this a live: key.
         String key = channelKeyFor(number, null);
         return new q7.f_2(group, key);
      }

      Number number;
      // Reached when neither preferred nor fallback gave a channel. For Favoritos, favorites are
      // scanned in list order; the first one that equals a channel's number, or a praca number of
      // a channel that matches the group, wins.
      if (group.equals("Favoritos")) {
         number = null;
         int size = favorites.size();
         favoriteLoop:
         for (int index = 0; index < size; index++) {
            Object favorite = favorites.get(index);
            int favoriteNumber = ((Number)favorite).intValue();
            for (Object candidate : channels) {
               Channel current = (Channel)candidate;
               if (current.number != favoriteNumber) {
                  boolean inPraca = false;
                  for (Object praca : current.pracas) {
                     if (((Praca)praca).getNumber() == favoriteNumber) {
                        inPraca = true;
                        break;
                     }
                  }

                  if (!inPraca) {
                     continue;
                  }
               }

               if (CatalogFilter.matchesGroup(group, current, favorites, adult)) {
                  number = (Integer)favorite;
                  break favoriteLoop;
               }
            }
         }
      } else if (group.equals("Todos")) {
         Object match = null;
         for (Object candidate : channels) {
            if (CatalogFilter.matchesGroup(group, (Channel)candidate, favorites, adult)) {
               match = candidate;
               break;
            }
         }

         Channel first = (Channel)match;
         if (first != null) {
            number = first.number;
         } else {
            number = null;
         }
      } else {
         ArrayList inGroup = new ArrayList<>();
         for (Object candidate : channels) {
            if (CatalogFilter.matchesGroup(group, (Channel)candidate, favorites, adult)) {
               inGroup.add(candidate);
            }
         }

         // Other groups sort their matching channels with the group's own sort and take the first.
         // An empty group leaves number null.
         Channel first = (Channel)r7.n_2.y0(CatalogFilter.sortByGroupKey(group, inGroup));
         if (first != null) {
            number = first.number;
         } else {
            number = null;
         }
      }

      String key;
      // The lf: key is used when no channel number was found, so an empty group named News gives
      // lf:News.
      if (number == null || (key = channelKeyFor(number.intValue(), null)) == null) {
         key = "lf:".concat(group);
      }

      return new q7.f_2(group, key);
   }

   /**
    * Returns the digits after live: as an Integer, so live:42 gives 42, and any other form gives
    * null. A digit run beyond int range makes Integer.parseInt throw NumberFormatException.
    */
   public static Integer parseLiveId(String id) {
      e8.j_2.e(id, "id");
      m8.e_2 match = e8.s_2.a(livePattern, id);
      if (match != null) {
         String digits = (String)((m8.d_2)match.a()).get(1);
         if (digits != null) {
            return Integer.parseInt(digits);
         }
      }

      return null;
   }
}
