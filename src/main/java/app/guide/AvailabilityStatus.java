package app.guide;

// Availability of a channel.
public enum AvailabilityStatus {
    Ok(null, null),

    Off("Desligado", "tv_off"),

    OffAir("Fora do ar", "signal_disconnected"),

    Failed("Com falha", "error"),

    OffPackage("Fora do pacote", "lock");

    /** The badge a channel card shows for this status: its text and Material symbol name (none for Ok). */
    public final String statusText;
    public final String statusIcon;

    AvailabilityStatus(String statusText, String statusIcon) {
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }
}
