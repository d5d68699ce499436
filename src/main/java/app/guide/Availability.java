package app.guide;

/* Estado de disponibilidade */
public enum Availability {
    /**
     * Five states; their declaration order fixes each ordinal.
     */
    Ok,
    OffPackage,
    OffAir,
    Locked,
    NoNetwork
}
