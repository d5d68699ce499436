package app.update;

/** The manifest came but could not be used (bad JSON, expired, wrong channel). */
public final class ErrorResult implements UpdateResult {

    public final String reason;

    public ErrorResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ErrorResult && this.reason.equals(((ErrorResult) other).reason));
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorResult(reason=" + this.reason + ")";
    }
}
