package app.launch;

/** A request to open a screen: the route it targets. */
public final class LaunchRequest {
    private final String target;

    public LaunchRequest(String target) {
        this.target = target;
    }

    public String getTarget() {
        return target;
    }
}
