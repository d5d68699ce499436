package app.sync2;

/**
 * Function object for AppMappers.softwareCopy; INSTANCE is the one shared copy, and a() casts its
 * argument to t0.e_2 before delegating.
 */
public final class SoftwareCopyFunction extends e8.h_2 implements d8.c_2 {
    public static final SoftwareCopyFunction INSTANCE = new SoftwareCopyFunction(1, AppMappers.class, "softwareCopy", "softwareCopy(Landroidx/compose/ui/graphics/ImageBitmap;)Landroidx/compose/ui/graphics/ImageBitmap;", 1);

    @Override
    public final Object a(Object obj) {
        t0.e_2 image = (t0.e_2) obj;
        e8.j_2.e(image, "p0");
        return AppMappers.softwareCopy(image);
    }

    public SoftwareCopyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
