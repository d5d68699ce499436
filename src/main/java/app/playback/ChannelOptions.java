/*
 * Immutable pair of a channel number and a reasons flag, compared by value: equals, hashCode and
 * toString all use both fields, so two instances with the same number and flag are interchangeable
 * as map keys.
 */
package app.playback;

public final class ChannelOptions implements JsonParser {
    public final int number;
    public final boolean reasons;

    /**
     * Leaves reasons false.
     */
    public ChannelOptions(int number) {
        this(number, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelOptions) {
                ChannelOptions channelOptions = (ChannelOptions) obj;
                if (this.number == channelOptions.number && this.reasons == channelOptions.reasons) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getNumber() {
        return this.number;
    }

    public final boolean getReasons() {
        return this.reasons;
    }

    @Override
    public final int hashCode() {
        // The flag part uses 1231 for true and 1237 for false, as Boolean.hashCode does; for
        // number 3 and false this gives 93 + 1237 = 1330.
        return (this.number * 31) + (this.reasons ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ChannelOptions(number=" + this.number + ", reasons=" + this.reasons + ")";
    }

    public ChannelOptions(int number, boolean reasons) {
        this.number = number;
        this.reasons = reasons;
    }
}
