package app.guide;

/** The account's package as the account card shows it: its name and description. */
public final class AccountInfo {
    public final String name;
    public final String description;

    public AccountInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
