package app.channels;

/** Which parts of the list filter a reset clears: Section clears the filter of the section being left. */
public enum FilterScope {
    Section
}
