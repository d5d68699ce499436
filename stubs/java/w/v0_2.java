// Stand-in for androidx.compose.runtime.MovableContentStateReference under its R8 name: the content c(), its locals e() and parameter g() of a moved movable content.
package w;

import androidx.compose.runtime.MovableContent;

public final class v0_2 {
    private final MovableContent<Object> content;
    private final Object parameter;
    private final m1_2 locals;

    public v0_2(MovableContent<Object> content, Object parameter, m1_2 locals) {
        this.content = content;
        this.parameter = parameter;
        this.locals = locals;
    }

    public final MovableContent<Object> c() {
        return content;
    }

    public final m1_2 e() {
        return locals;
    }

    public final Object g() {
        return parameter;
    }
}
