package channel.text;

/** Where a programme stands against the clock: already shown, on the air, or still to come. */
public enum BroadcastState {
    Now,
    Past,
    Future;

    /**
     * The state of a programme from start to end at minute now: an ended programme is Past even
     * when now equals its end; one that started at or before now is Now; the rest are Future.
     */
    public static BroadcastState at(int start, int end, int now) {
        if (end <= now) {
            return Past;
        }
        return start <= now ? Now : Future;
    }
}
