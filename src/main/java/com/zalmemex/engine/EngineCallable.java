package com.zalmemex.engine;

/** An operation that TVCore.dispatch runs on the worker pool; its result goes to the callback. */
public interface EngineCallable {
    Object run() throws TVCoreException, ProtocolException;
}
