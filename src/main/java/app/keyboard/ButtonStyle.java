/*
 * Nine button appearance variants. ProgramRow picks Primary, Danger or Secondary for each dialog
 * action.
 */
package app.keyboard;

public enum ButtonStyle {
    Primary,
    Secondary,
    Translucent,
    OnVideo,
    Filter,
    FilterSelected,
    Segment,
    Live,
    Danger
}
