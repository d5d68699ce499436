/*
 * Produces an engine call result from a native handle.
 */
package com.zalmemex.engine;

public interface NativeCall {

    Object build(long handle);

}
