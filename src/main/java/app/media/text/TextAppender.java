package app.media.text;

/**
 * The shared steps of the data classes' hashCode and toString: one hash step adds a field's hash
 * to the running hash and multiplies by the factor (31), so (h + field.hashCode()) * 31; the
 * toString end appends the last field and the closing text.
 */
public final class TextAppender {
    private TextAppender() {
    }

    /** (hash + the field's hash, 0 for null) * factor. */
    public static int hashStep(int hash, int factor, Object field) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** A hash step for a string field. */
    public static int hashString(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a list field. */
    public static int hashList(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for any field. */
    public static int hashObject(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a collection field. */
    public static int hashStepCollection(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a string field. */
    public static int hashWithString(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for any field. */
    public static int hashWithObject(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a string field. */
    public static int addStringHash(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a list field. */
    public static int addListHash(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for any field. */
    public static int append(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for any field. */
    public static int combine(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for any field. */
    public static int combineHash(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a string field. */
    public static int combineStringHash(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for any field. */
    public static int mix(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for any field. */
    public static int mixHash(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a list field. */
    public static int mixList(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** A hash step for a string field. */
    public static int mixString(int hash, int factor, Object field) {
        return hashStep(hash, factor, field);
    }

    /** Boolean.hashCode: 1231 for true, 1237 for false. */
    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    /** Boolean.hashCode: 1231 for true, 1237 for false. */
    public static int booleanHash(boolean value) {
        return Boolean.hashCode(value);
    }

    /** Double.hashCode of a double field. */
    public static int hashOf(double value) {
        return Double.hashCode(value);
    }

    /** Appends the last field and the closing text to a toString builder and returns the text. */
    public static String appendAndBuild(Object value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last field and the closing text to a toString builder and returns the text. */
    public static String finish(Object value, String end, StringBuilder builder) {
        return appendAndBuild(value, end, builder);
    }
}
