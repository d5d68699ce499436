package app.keyboard;

public final class PlaceholderState {
    public final m0.k_2 highlighterModifier;
    public final boolean visible;
    public final boolean isLoading;

    public PlaceholderState(m0.k_2 modifier, boolean visible, boolean isLoading) {
        this.highlighterModifier = modifier;
        this.visible = visible;
        this.isLoading = isLoading;
    }

    public static m0.k_2 applyPlaceholder(PlaceholderState state, m0.k_2 modifier, long color) {
        // Always treats the target as an image, so a visible loading state yields an empty
        // modifier.
        return state.placeholderFor(modifier, color, true);
    }

    /**
     * Returns {@code placeholder} unchanged when not visible; otherwise an empty modifier for images
     * while loading, or a modifier filled with {@code color}.
     */
    public final m0.k_2 placeholderFor(m0.k_2 placeholder, long color, boolean isImage) {
        // highlighterModifier plays no part here. Only visible and isLoading decide the result.
        if (!this.visible) {
            return placeholder;
        }
        m0.h_2 modifier2 = m0.h_2.a;
        if (isImage && this.isLoading) {
            return modifier2;
        }
        return o.b_2.b(modifier2, color, t0.o_2.b);
    }

    public final m0.k_2 getHighlighterModifier() {
        return this.highlighterModifier;
    }
}
