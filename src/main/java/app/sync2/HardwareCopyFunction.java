/*
 * Singleton adapter whose a(Object) casts its argument to t0.e_2 and passes it to e8.j_2.e with
 * the name p0. It then returns AppMappers.hardwareCopy of it; any other argument type throws
 * ClassCastException at the cast.
 */
package app.sync2;

public final class HardwareCopyFunction extends e8.h_2 implements d8.c_2 {
    public static final HardwareCopyFunction INSTANCE = new HardwareCopyFunction(1, AppMappers.class, "hardwareCopy", "hardwareCopy(Landroidx/compose/ui/graphics/ImageBitmap;)Landroidx/compose/ui/graphics/ImageBitmap;", 1);

    @Override
    public final Object a(Object obj) {
        t0.e_2 imageSource = (t0.e_2) obj;
        e8.j_2.e(imageSource, "p0");
        return AppMappers.hardwareCopy(imageSource);
    }

    public HardwareCopyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
