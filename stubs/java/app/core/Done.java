// Stand-in for kotlin.Unit under an invented name (as lang.UnitValue): INSTANCE is kotlin.Unit.INSTANCE itself.
package app.core;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
