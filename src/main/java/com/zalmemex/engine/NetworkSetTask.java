/*
 * Holds a mode, flags and a value. Given an engine handle, it passes all three to
 * NativeEngine.setNetwork and returns the result.
 */
package com.zalmemex.engine;

public final class NetworkSetTask implements NativeCall {

  public final int mode;

  public final int flags;

  public final String value;

  @Override // com.zalmemex.engine.NativeCall
  public final Object build(long handle) {
    return NativeEngine.setNetwork(handle, this.mode, this.flags, this.value);
  }

  public NetworkSetTask(int mode, int flags, String value) {
    this.mode = mode;
    this.flags = flags;
    this.value = value;
  }
}
