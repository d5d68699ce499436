/*
 * Status holding a user-facing text, which StateAction's MESSAGE kind builds from the string it
 * also stores on the state.
 */
package app.update;

/** A text for the user about the last step (download or verification). */
public final class UpdateMessage implements UpdateStatus {

    public final String message;

    public UpdateMessage(String message) {
        this.message = message;
    }

    /**
     * Equality and hashCode use the text alone, so two messages with one string count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UpdateMessage && this.message.equals(((UpdateMessage) other).message));
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateMessage(message=" + this.message + ")";
    }
}
