// Stand-in for androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver under its R8 name (the real class
// is final and keeps its state private): j the audio attributes, i the routed device, a() the output devices,
// b() takes new capabilities and tells the listener when they changed.
package t3;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import java.util.Arrays;
import java.util.List;

public final class e_2 {
    public final Context context;
    public final AudioCapabilitiesReceiver.Listener listener;
    public AudioAttributes j;
    public AudioDeviceInfo i;
    /** The last capabilities. */
    public b_2 k;

    public e_2(Context context, AudioCapabilitiesReceiver.Listener listener, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.j = audioAttributes;
        this.i = routedDevice;
    }

    /** The output devices. */
    public List<AudioDeviceInfo> a() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    /** onNewAudioCapabilities. */
    public void b(b_2 capabilities) {
        if (!capabilities.equals(k)) {
            k = capabilities;
            listener.onAudioCapabilitiesChanged(capabilities.real);
        }
    }
}
