// Stand-in for kotlin.Unit under an invented name (as lang.UnitValue): INSTANCE is kotlin.Unit.INSTANCE itself.
package app.lang;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
