/*
 * Mutable holder whose public int and long fields callers set directly.
 */
package app.guide;

public final class IntLongHolder {
   public int intValue;
   public long longValue;
}
