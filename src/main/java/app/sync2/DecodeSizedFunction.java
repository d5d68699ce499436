/*
 * A single shared three-argument callable that takes a BytesProvider, a width and a height, and
 * returns AppMappers.decodeScaled for them.
 */
package app.sync2;

/** Function reference to AppMappers.decodeScaled. */
public final class DecodeSizedFunction extends e8.h_2 implements d8.f_2 {
    public static final DecodeSizedFunction INSTANCE = new DecodeSizedFunction(3, AppMappers.class, "decodeSized",
            "decodeSized(Lcom/zalsavan/core/platform/ImageSource;II)Landroidx/compose/ui/graphics/ImageBitmap;", 1);

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        BytesProvider p0 = (BytesProvider) obj;
        // Both sizes are unboxed through Number.intValue, so a Long or Double argument is narrowed
        // to int before decoding.
        int width = ((Number) obj2).intValue();
        int height = ((Number) obj3).intValue();
        e8.j_2.e(p0, "p0");
        return AppMappers.decodeScaled(p0, width, height);
    }

    public DecodeSizedFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
