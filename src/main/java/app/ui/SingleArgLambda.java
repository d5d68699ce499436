package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.channels.BarSegment;

/** A one-argument callback; kind 5 (the only one): a timeline segment's semantics, its title as the description. */
public final class SingleArgLambda implements d8.c_2 {
    public final int kind;
    public final Object value;

    public SingleArgLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, ((BarSegment) value).title);
        return q7.m_2.a;
    }
}
