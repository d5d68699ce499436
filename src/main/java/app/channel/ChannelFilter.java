package app.channel;

/** The channel a watched block runs for (UpdateStateHolder.runAndWatch); what it reads is recorded under it. */
public class ChannelFilter extends ChannelRef {
}
