package app.playback;

/**
 * The account screen opened from the settings ("acct"). Stateless: all instances are equal.
 */
public final class AccountRoute implements Route {

    public static final AccountRoute INSTANCE = new AccountRoute();

    @Override
    public String name() {
        return "account";
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof AccountRoute;
    }

    @Override
    public int hashCode() {
        return "Account".hashCode();
    }

    @Override
    public String toString() {
        return "Account";
    }
}
