package app.ui;

/** One of an overlay item's callbacks (ItemDescriptor.primary / secondary): run when the item is dismissed or backed out of. */
public interface ItemView extends d8.a_2 {
}
