/*
 * Value type for a failed read, holding a message and two flags, with equality, hash and text form
 * built from all three fields.
 */
package app.playback;

public final class FailedResult implements ReadRequest {
    public final String message;
    public final boolean providerField;
    public final boolean fromDirectory;

    public FailedResult(String message, boolean providerField, boolean fromDirectory) {
        this.message = message;
        this.providerField = providerField;
        this.fromDirectory = fromDirectory;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FailedResult) {
                FailedResult failed = (FailedResult) o;
                // Equality needs the same message and both flags equal; message must be non-null,
                // since equals and hashCode call methods on it.
                if (this.message.equals(failed.message) && this.providerField == failed.providerField && fromDirectory == failed.fromDirectory) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1231 or 1237, the values Boolean.hashCode uses, and each step multiplies
        // by 31.
        int hash = ((this.message.hashCode() * 31) + (this.providerField ? 1231 : 1237)) * 31;
        return (hash + (fromDirectory ? 1231 : 1237));
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ", providerField=" + this.providerField + ", fromDirectory=" + fromDirectory + ")";
    }
}
