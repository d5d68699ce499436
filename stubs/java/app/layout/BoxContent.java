// Stand-in for androidx.compose.foundation.layout.BoxScope under an invented name: R8's BoxScope (q.p_2), whose align on R8's
// Modifier and Alignment types gives R8's Modifier; R8's q.q_2 (the real BoxScopeInstance) implements it.
package app.layout;

public interface BoxContent extends q.p_2 {
    /** align */
    default m0.k_2 align(m0.k_2 modifier, m0.d_2 alignment) {
        return a(modifier, alignment);
    }
}
