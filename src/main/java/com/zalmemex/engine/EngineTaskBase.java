package com.zalmemex.engine;

/** The same contract as EngineCallable, under the name the task classes implement. */
public interface EngineTaskBase extends EngineCallable {
}
