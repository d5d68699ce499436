package app.catalog;

/** A format read from a sample stream, as handed to the reader's onFormatRead and onReadEnd. */
public interface FormatData {
}
