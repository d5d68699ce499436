// Stand-in for kotlinx.coroutines.CoroutineScope (the scope that owns a producer's channel) under an invented name:
// it is a CoroutineScope.
package streams;

import kotlinx.coroutines.CoroutineScope;

public interface WriterOwner extends CoroutineScope {
}
