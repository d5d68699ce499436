// Stand-in for kotlin.Unit under an invented name: INSTANCE is kotlin.Unit.INSTANCE itself.
package results;

public final class NoResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
