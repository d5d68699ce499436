/*
 * Declares four constants, None, Info, Mini and Recordings, with no fields or methods.
 */
package app.channels;

public enum InfoDisplay {
    None,
    Info,
    Mini,
    Recordings
}
