package app.sync;

/**
 * Small click actions of the channel lists, chosen by kind. 19 hands the captured channel id to the list's item
 * callback. 8 is the block of ReportDrawnComposition's observed read (GuideProgramRef): it stores the reporter
 * predicate's answer (argument, a Function0 of Boolean) in the receiver, a BooleanRef.
 */
public final class ChannelClickHandler implements d8.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ChannelClickHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 8:
                ((e8.o_2) this.receiver).k = (Boolean) ((kotlin.jvm.functions.Function0) this.argument).invoke();
                return q7.m_2.a;
            case 19:
                ((d8.c_2) this.receiver).a(this.argument);
                return q7.m_2.a;
            default:
                throw new IllegalArgumentException("ChannelClickHandler " + kind);
        }
    }
}
