// Stand-in for androidx.media3.extractor.ExtractorInput under its R8 name: it is an ExtractorInput, the
// real method names hand on to the R8 ones that implementers (OffsetStream) write.
package l4;

import java.io.IOException;

/**
 * An ExtractorInput whose media3 methods forward to single-letter abstract methods. of() adapts a
 * real input in the other direction, and sneaky rethrows its IOExceptions without declaring them.
 * Unlike media3's ExtractorInput, read and the three-argument readFully here declare no
 * IOException. The two-argument advancePeekPosition peeks into a new scratch array of length
 * bytes.
 */
public interface n_2 extends androidx.media3.extractor.ExtractorInput, i3.k_2 {
    /** DataReader.read (R8 code declares no checked exceptions). */
    @Override
    int read(byte[] target, int offset, int length);

    /** readFully(target, offset, length). */
    @Override
    void readFully(byte[] target, int offset, int length);

    /** skip. */
    int e(int length);

    /** peekFully(target, offset, length, allowEndOfInput). */
    boolean g(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** getPeekPosition. */
    long j();

    /** peek. */
    int k(byte[] target, int offset, int length);

    /** resetPeekPosition. */
    void m();

    /** skipFully(length). */
    void n(int length);

    /** skipFully(length, allowEndOfInput). */
    boolean s(int length, boolean allowEndOfInput);

    /** readFully(target, offset, length, allowEndOfInput). */
    boolean u(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** getLength. */
    long v();

    /** peekFully(target, offset, length). */
    void y(byte[] target, int offset, int length);

    /** advancePeekPosition(length). */
    void z(int length);

    @Override
    default int skip(int length) throws IOException {
        return e(length);
    }

    @Override
    default boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return g(target, offset, length, allowEndOfInput);
    }

    @Override
    default long getPeekPosition() {
        return j();
    }

    @Override
    default int peek(byte[] target, int offset, int length) throws IOException {
        return k(target, offset, length);
    }

    @Override
    default void resetPeekPosition() {
        m();
    }

    @Override
    default void skipFully(int length) throws IOException {
        n(length);
    }

    @Override
    default boolean skipFully(int length, boolean allowEndOfInput) throws IOException {
        return s(length, allowEndOfInput);
    }

    @Override
    default boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return u(target, offset, length, allowEndOfInput);
    }

    @Override
    default long getLength() {
        return v();
    }

    @Override
    default void peekFully(byte[] target, int offset, int length) throws IOException {
        y(target, offset, length);
    }

    @Override
    default void advancePeekPosition(int length) throws IOException {
        z(length);
    }

    /** advancePeekPosition(length, allowEndOfInput): peeks the bytes into a scratch array. */
    @Override
    default boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        return g(new byte[length], 0, length, allowEndOfInput);
    }

    @Override
    default <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        throw e;
    }

    /** The real input as an n_2. */
    static n_2 of(androidx.media3.extractor.ExtractorInput real) {
        if (real instanceof n_2) {
            return (n_2) real;
        }
        return new n_2() {
            public int e(int length) { try { return real.skip(length); } catch (IOException x) { throw sneaky(x); } }
            public boolean g(byte[] t, int o, int l, boolean a) { try { return real.peekFully(t, o, l, a); } catch (IOException x) { throw sneaky(x); } }
            public long j() { return real.getPeekPosition(); }
            public int k(byte[] t, int o, int l) { try { return real.peek(t, o, l); } catch (IOException x) { throw sneaky(x); } }
            public void m() { real.resetPeekPosition(); }
            public void n(int length) { try { real.skipFully(length); } catch (IOException x) { throw sneaky(x); } }
            public boolean s(int length, boolean a) { try { return real.skipFully(length, a); } catch (IOException x) { throw sneaky(x); } }
            public boolean u(byte[] t, int o, int l, boolean a) { try { return real.readFully(t, o, l, a); } catch (IOException x) { throw sneaky(x); } }
            public long v() { return real.getLength(); }
            public void y(byte[] t, int o, int l) { try { real.peekFully(t, o, l); } catch (IOException x) { throw sneaky(x); } }
            public void z(int length) { try { real.advancePeekPosition(length); } catch (IOException x) { throw sneaky(x); } }
            public boolean advancePeekPosition(int length, boolean a) { try { return real.advancePeekPosition(length, a); } catch (IOException x) { throw sneaky(x); } }
            public <E extends Throwable> void setRetryPosition(long position, E e) throws E { real.setRetryPosition(position, e); }
            public int read(byte[] t, int o, int l) { try { return real.read(t, o, l); } catch (IOException x) { throw sneaky(x); } }
            public void readFully(byte[] t, int o, int l) { try { real.readFully(t, o, l); } catch (IOException x) { throw sneaky(x); } }
            public long getPosition() { return real.getPosition(); }
        };
    }

    /** Rethrows a checked exception unchanged, as the R8 code (which declares none) does. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
