// Stand-in for androidx.media3.common.ColorInfo (its static ISO mappings) under its R8 name.
package i3;

import androidx.media3.common.ColorInfo;

public final class j_2 {
    /** ColorInfo.isoColorPrimariesToColorSpace. */
    public static int f(int isoColorPrimaries) {
        return ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries);
    }

    /** ColorInfo.isoTransferCharacteristicsToColorTransfer. */
    public static int g(int isoTransferCharacteristics) {
        return ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics);
    }
}
