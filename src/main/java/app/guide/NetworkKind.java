package app.guide;

import com.zalmemex.engine.NetworkType;

/** The kind of network the device is on, with the label the settings show. */
public enum NetworkKind {
    Mobile("Dados m\u00f3veis"),
    WiFi("Wi-Fi"),
    Cable("Cabo"),
    Unknown("Desconhecida");

    private final String label;

    NetworkKind(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    /** The kind of an engine network type. */
    public static NetworkKind of(NetworkType type) {
        if (type == null) {
            return Unknown;
        }
        switch (type) {
            case CELLULAR:
                return Mobile;
            case WIFI:
                return WiFi;
            case ETHERNET:
                return Cable;
            default:
                return Unknown;
        }
    }
}
