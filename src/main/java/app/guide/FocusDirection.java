/*
 * Focus moves right, down or left; Other covers every other case.
 */
package app.guide;

public enum FocusDirection {
   Right,
   Down,
   Left,
   Other;
}
