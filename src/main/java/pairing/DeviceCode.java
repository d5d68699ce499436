package pairing;

/**
 * A way to sign in this TV, one per step of the login screen's choice: the phone (the QR code or
 * the code the TV shows, confirmed in the app on a signed-in phone), a login code typed on the TV,
 * or the user name and password. method is what the sign-in records and the login screen's form
 * is chosen by ("qr", "codigo", "senha").
 */
public enum DeviceCode {
    PHONE("Pelo celular", "qr"),
    CODE("Com um c\u00f3digo", "codigo"),
    PASSWORD("Com usu\u00e1rio e senha", "senha");

    private final String label;
    public final String method;

    DeviceCode(String label, String method) {
        this.label = label;
        this.method = method;
    }

    public String label() {
        return label;
    }
}
