package app.ui;

import kotlin.jvm.functions.Function1;

/** Click on an avatar card: hands the avatar's ref string to the picker's onClick. */
public final class AvatarSelectAction implements d8.a_2 {
    public final Function1 onClick;
    public final String ref;
    public final int kind;

    public AvatarSelectAction(Function1 onClick, String ref, int kind) {
        this.onClick = onClick;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.onClick.invoke(this.ref);
        return q7.m_2.a;
    }
}
