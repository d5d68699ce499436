package app.sourceinfo;

import java.util.List;

/**
 * A composition group's source information as parsed from its source-info string: whether the
 * group is a call (and the callee name, null when not given), the function and file names (null
 * when missing) and the source locations of its calls.
 */
public final class SourceInfo {
    public final boolean isCall;
    public final String callName;
    public final String functionName;
    public final String fileName;
    public final List<LocationInfo> locations;

    public SourceInfo(boolean isCall, String callName, String functionName, String fileName, List<LocationInfo> locations) {
        this.isCall = isCall;
        this.callName = callName;
        this.functionName = functionName;
        this.fileName = fileName;
        this.locations = locations;
    }
}
