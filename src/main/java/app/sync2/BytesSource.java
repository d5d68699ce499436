/*
 * Adapts a non-null byte array to BytesProvider; bytes() returns that same array, so changes to it
 * are visible to every caller.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class BytesSource implements BytesProvider {

    public final byte[] bytes;

    public BytesSource(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "bytes");
        this.bytes = bArr;
    }

    @Override // app.sync2.BytesProvider
    public final byte[] bytes() {
        return this.bytes;
    }
}
