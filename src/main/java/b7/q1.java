package b7;

/**
 * One-argument lambdas chosen by kind. Kind 17 is StyledText's default onTextLayout, which ignores
 * the layout result; it is the only kind created.
 */
public final class q1 implements d8.c_2 {
    public final int kind;

    public q1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object result) {
        return q7.m_2.a;
    }
}
