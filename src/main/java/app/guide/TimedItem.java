/*
 * An item name plus the timestamp that HistoryComparator mode 0 sorts by.
 */
package app.guide;

public interface TimedItem {
   String getItem();

   long getTimestamp();
}
