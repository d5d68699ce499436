package app.guide;

// Availability of a channel.
public enum AvailabilityStatus {
    Ok,

    Off,

    OffAir,

    Failed,

    OffPackage;

    AvailabilityStatus() {
    }
}
