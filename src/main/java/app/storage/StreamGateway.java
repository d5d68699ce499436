package app.storage;

import java.io.File;

/** A store that keeps each key's data in a file of its own. */
public interface StreamGateway {
    /** The file the key's data is kept in. */
    File fileFor(String key);
}
