/*
 * Puts "java " followed by the value of count into the semantics Text of a single layout node,
 * which is measured with the box policy aligned top start. The body runs only when the check on
 * $dirty allows it. The semantics modifier is rebuilt only when the text changed or nothing was
 * stored yet; otherwise the stored one is reused. The node's measure policy, composition locals,
 * key hash and modifier are set through ComposeUiNode's setters. A lambda stored at the end calls
 * label again with the same count.
 */
package com.zalsavan.androidtv.host;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import kotlin.Unit;

/** A composable written the way the decompiled code writes them: one layout node whose semantics carry a text. */
public final class JavaLabel {
    private JavaLabel() {
    }

    public static void label(w.a1_2 count, w.f0_2 c, int $changed) {
        c.b0(-1501120343);
        int $dirty = $changed;
        // A zero in bits 6 means the caller said nothing about count, so $dirty gets 4 or 2 from
        // checking count here. ComposeViewHostTest passes 0, so its calls always take this path.
        if (($changed & 6) == 0) {
            $dirty |= c.f(count) ? 4 : 2;
        }
        // For example, $changed 0 with the check false gives $dirty 2, and (2 & 3) != 2 is false.
        // With the check true, $dirty is 4, and (4 & 3) = 0 differs from 2.
        if (!c.R($dirty & 1, ($dirty & 3) != 2)) {
            c.U();
        } else {
            String text = "java " + count.getValue();
            c.a0(1923049230);
            boolean textChanged = c.f(text);
            Object semantics = c.M();
            if (textChanged || semantics == w.j_2.a) {
                // The lambda captures this text, so a changed text needs a new modifier, which is
                // why textChanged forces the rebuild.
                semantics = SemanticsModifierKt.semantics(Modifier.Companion, false, receiver -> {
                    SemanticsPropertiesKt.setText(receiver, new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
                    return Unit.INSTANCE;
                });
                c.j0(semantics);
            }
            c.q(false);
            Object policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long key = c.T;
            // The 64-bit key is folded into an int by XORing its halves. For example, 0x100000002
            // gives 0x100000003, whose low 32 bits are 3.
            int keyHash = (int) (key ^ key >>> 32);
            w.m1_2 locals = c.l();
            Modifier materialized = ComposedModifierKt.materializeModifier(c, (Modifier) semantics);
            c.c0();
            if (c.S) {
                c.k(ComposeUiNode.Companion.getConstructor());
            } else {
                c.m0();
            }
            w.q_2.C(ComposeUiNode.Companion.getSetMeasurePolicy(), policy, c);
            w.q_2.C(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, c);
            w.q_2.C(ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash, c);
            w.q_2.C(ComposeUiNode.Companion.getSetModifier(), materialized, c);
            c.q(true);
        }
        w.r1_2 scopeUpdate = c.s();
        if (scopeUpdate != null) {
            scopeUpdate.d = (composer, changed) -> {
                // $changed | 1 sets the low bit that the check at the top receives as its first
                // argument.
                label(count, (w.f0_2) composer, w.q_2.D($changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
