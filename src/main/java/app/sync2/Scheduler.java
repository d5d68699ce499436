package app.sync2;

/**
 * What ChannelStateBuilder rebuilds the live part with: the line-up mode ("state" keeps per
 * network the channels of the account's region, "network" joins each network's channels into one
 * with its praças), the account's region and the default one when it has none, and the first and
 * second region a network's channel is taken from when none is of the account's region.
 */
public final class Scheduler {
    public final String mode;
    public final String uf;
    public final String defaultUf;
    public final String networkPrimary;
    public final String networkSecondary;

    public Scheduler(String mode, String uf, String defaultUf, String networkPrimary, String networkSecondary) {
        this.mode = mode;
        this.uf = uf;
        this.defaultUf = defaultUf;
        this.networkPrimary = networkPrimary;
        this.networkSecondary = networkSecondary;
    }
}
