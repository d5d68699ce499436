// Stand-in for the media3 util constants R8 merged under this name: d is the ITU-T T.35 prefix of HDR10+
// dynamic metadata (country code 0xB5, provider 0x003C, oriented code 0x0001, application 4).
package l3;

public final class f_2 {
    public static final byte[] d = {(byte) 0xB5, 0x00, 0x3C, 0x00, 0x01, 0x04};

    private f_2() {
    }
}
