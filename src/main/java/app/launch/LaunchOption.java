package app.launch;

/** One option of a launch picker: the value it hands to the picker's callback. */
public final class LaunchOption {
    private final String value;

    public LaunchOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
