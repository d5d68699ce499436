// Stand-in for a Compose runtime entry matched by its key token: key() is the only member callers use.
package composition;

public interface KeyedEntry {
    Object key();
}
