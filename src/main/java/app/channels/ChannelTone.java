/*
 * Three tone constants; their ordinals follow declaration order: Normal 0, Dim 1, Danger 2.
 */
package app.channels;

public enum ChannelTone {
    Normal,
    Dim,
    Danger;
}
