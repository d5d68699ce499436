package app.state;

/** Monitor guarding the creation of a shared instance, so only one thread creates it. */
public final class InstanceLock {
}
