package app.status;

/**
 * The state of a title's cover: Holding draws the channel badge, Expired the expired badge, None
 * neither.
 */
public enum ItemStatus {
    None,
    Holding,
    Expired
}
