package com.zalmemex.engine;

/** A reply from the engine or the platform that does not parse; callers turn it into code 2009. */
public class ProtocolException extends RuntimeException {
    public ProtocolException(String message) {
        super(message);
    }
}
