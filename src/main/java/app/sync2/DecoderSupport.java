package app.sync2;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * What the device's video decoders can play: HEVC (h265) streams and 4K (3840x2160 at 30 fps).
 * Read once from MediaCodecList; the player's quality choice leaves out what the device can't
 * decode.
 */
public final class DecoderSupport {
    private static DecoderSupport device;

    public final boolean hevc;
    public final boolean uhd;

    public DecoderSupport(boolean hevc, boolean uhd) {
        this.hevc = hevc;
        this.uhd = uhd;
    }

    /** The device's decoders, read on first use. */
    public static synchronized DecoderSupport device() {
        if (device == null) {
            boolean hevc = false;
            boolean uhd = false;
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String mime : info.getSupportedTypes()) {
                    if (!mime.startsWith("video/")) {
                        continue;
                    }
                    if (mime.equals("video/hevc")) {
                        hevc = true;
                    }
                    MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(mime).getVideoCapabilities();
                    if (video != null && video.areSizeAndRateSupported(3840, 2160, 30.0)) {
                        uhd = true;
                    }
                }
            }
            device = new DecoderSupport(hevc, uhd);
        }
        return device;
    }

    public String toString() {
        return "DecoderSupport(hevc=" + this.hevc + ", uhd=" + this.uhd + ")";
    }
}
