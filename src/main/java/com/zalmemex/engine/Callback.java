/*
 * Receives either a typed result through onSuccess or a TVCoreException through onError.
 */
package com.zalmemex.engine;

public interface Callback<T> {
    void onSuccess(T result);
    void onError(TVCoreException exception);
}
