// Stand-in for media3's DefaultAudioSink.OnRoutingChangedListenerApi24 under its R8 name: an
// AudioRouting.OnRoutingChangedListener for its owner's AudioTrack that keeps the device the track is
// routed to (c), as the sink hands it on to its capabilities receiver.
package t3;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class b0_2 implements AudioRouting.OnRoutingChangedListener {
    public final Object owner;
    /** The device the track is routed to. */
    public volatile AudioDeviceInfo c;

    public b0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        AudioDeviceInfo device = router.getRoutedDevice();
        if (device != null) {
            c = device;
        }
    }
}
