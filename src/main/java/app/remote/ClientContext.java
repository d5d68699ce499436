package app.remote;

/** The password login's answer callback; the same callback as a code login's (LoginCallback). */
public interface ClientContext extends LoginCallback {
}
