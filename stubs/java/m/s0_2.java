// Stand-in for an unidentified library type under its R8 name: the app only holds a reference (ScreenTracker.controller, ZapMetrics.tracker), never assigns one and calls no member.
package m;

public abstract class s0_2 {
}
