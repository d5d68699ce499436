package app.sourceinfo;

/** The source location of one call in a composable: its line number, -1 when not given. */
public final class LocationInfo {
    public final int lineNumber;

    public LocationInfo(int lineNumber) {
        this.lineNumber = lineNumber;
    }
}
