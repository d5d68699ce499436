// Stand-in for kotlin.Unit under its R8 name: a is kotlin.Unit.INSTANCE itself.
package q7;

public final class m_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m_2() {
    }
}
