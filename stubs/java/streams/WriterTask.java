// Stand-in for kotlinx.coroutines.channels.SendChannel (the channel a producer writes to) under an invented name:
// it is a SendChannel; close(cause) is the real one.
package streams;

import kotlinx.coroutines.channels.SendChannel;

public interface WriterTask<E> extends SendChannel<E> {
}
