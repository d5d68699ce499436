package app.animation;

/**
 * Where a scrolling layout keeps its focused item: Margin (a margin from the edge), Center (centred with
 * paddings) or Anchor (pinned at a fixed offset). A layout with a PadSpec measures its child with unbounded
 * height (ScrollLayoutPolicy).
 */
public interface PadSpec {
}
