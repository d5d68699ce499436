package app.sourceinfo;

/** One parameter of a composable named in its source information, by its index in sorted order. */
public final class ParamInfo {
    public final int sortedIndex;

    public ParamInfo(int sortedIndex) {
        this.sortedIndex = sortedIndex;
    }
}
