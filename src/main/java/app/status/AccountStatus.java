package app.status;

/** The state of the account's subscription as a card checks it: only Expired changes what it draws. */
public enum AccountStatus {
    Expired
}
