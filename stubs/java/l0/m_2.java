// Stand-in for the source information of a composition stack-trace frame (diagnostics, newer than Compose 1.7.7) under its R8 name: b the source-information text, a_3 whether it was taken, e its pending action.
package l0;

public final class m_2 {
    public Object b;
    public boolean a_3;
    public Object e;

    public m_2(Object b) {
        this.b = b;
    }
}
