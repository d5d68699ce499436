// Stand-in for a Compose runtime key token (compared by identity, as the runtime's tokens are): the plainest class, since Compose 1.7.7 has no public type for it.
package composition;

public final class CompositionKey {
    public final String name;

    public CompositionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "CompositionKey(" + name + ")";
    }
}
