// Stand-in for the Compose runtime's OperationErrorContext (newer than Compose 1.7.7) under its R8 name: builds the composition stack trace of a failed change.
package a0;

import java.util.List;

public interface k0_2 {
    /** buildStackTrace(currentOffset): the frames above the failing change. */
    List e(Integer currentOffset);

    /** Whether the trace is complete, so only frames with source information count. */
    boolean g();
}
