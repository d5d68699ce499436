/*
 * Static helpers that create an audio-focus request builder for a given focus gain and mark a view
 * structure as password input.
 */
package com.zalmemex.engine;

import android.media.AudioFocusRequest;
import android.view.ViewStructure;

public abstract class ApiHelper {

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int gain) {
        return new AudioFocusRequest.Builder(gain);
    }

    public static void setPasswordInputType(ViewStructure structure) {
        // Text input, password variation.
        structure.setInputType(129);
    }
}
