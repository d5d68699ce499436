package app.guide;

/** Whether the account is connected to a provider. */
public enum ConnectionState {
    NONE
}
