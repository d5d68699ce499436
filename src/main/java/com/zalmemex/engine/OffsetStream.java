/*
 * One class serves several roles, chosen by kind, and each role reads source and offset
 * differently. With kind 1 it wraps an n_2/o_2 source, forwards each call unchanged, and subtracts
 * offset from each reported position or length, so data past offset appears to start at 0. In
 * read, every kind other than 1 reads from an e_2 source and adds each positive count to offset,
 * which makes offset a running total. With a TVCore source, offset holds a captured state version
 * that isCurrent compares.
 */
package com.zalmemex.engine;

import i3.k_2;
import l4.a0_2;
import l4.f0_2;
import l4.h0_2;
import l4.n_2;
import l4.o_2;
import o3.e_2;

/* Kind 0 checks the core's state version, kind 1 shifts an extractor input/output by an offset, kind 3 counts the bytes read from a source. */
public final class OffsetStream implements n_2, o_2, k_2 {
    public final int kind;
    /**
     * Its meaning depends on kind: the subtracted base position, the running byte count, or the
     * captured state version.
     */
    public long offset;
    public final Object source;

    public OffsetStream(int i6, long j, Object obj) {
        this.kind = i6;
        this.offset = j;
        this.source = obj;
    }

    /**
     * Compares the captured value with the core's stateVersion while holding stateLock. It works
     * only when source is a TVCore; any other source fails the cast.
     */
    public boolean isCurrent() {
        TVCore tVCore = (TVCore) this.source;
        synchronized (tVCore.stateLock) {
            if (tVCore.stateVersion != this.offset) {
                return false;
            }
            return true;
        }
    }

    @Override // l4.n_2
    public int e(int i6) {
        return ((n_2) this.source).e(i6);
    }

    @Override // l4.n_2
    public boolean g(byte[] bArr, int i6, int i7, boolean z) {
        return ((n_2) this.source).g(bArr, i6, i7, z);
    }

    /**
     * Example: with the source at 1500 and offset 1000, this reports 500; j and v below apply the
     * same shift.
     */
    @Override // l4.n_2
    public long getPosition() {
        return ((n_2) this.source).getPosition() - this.offset;
    }

    @Override // l4.o_2
    public void i() {
        ((o_2) this.source).i();
    }

    @Override // l4.n_2
    public long j() {
        return ((n_2) this.source).j() - this.offset;
    }

    @Override // l4.n_2
    public int k(byte[] bArr, int i6, int i7) {
        return ((n_2) this.source).k(bArr, i6, i7);
    }

    @Override // l4.n_2
    public void m() {
        ((n_2) this.source).m();
    }

    @Override // l4.n_2
    public void n(int i6) {
        ((n_2) this.source).n(i6);
    }

    @Override // l4.o_2
    public void o(a0_2 a0_2Var) {
        ((o_2) this.source).o(new f0_2(this, a0_2Var, a0_2Var));
    }

    @Override // i3.k_2
    public int read(byte[] bArr, int i6, int i7) {
        // Kind 1 reads straight through and leaves offset alone. Other kinds add only positive
        // counts, so a return of 0 or a negative end marker does not change the total.
        switch (this.kind) {
            case 1:
                return ((n_2) this.source).read(bArr, i6, i7);
            default:
                int read = readSource((e_2) this.source, bArr, i6, i7);
                if (read > 0) {
                    this.offset += read;
                }
                return read;
        }
    }

    @Override // l4.n_2
    public void readFully(byte[] bArr, int i6, int i7) {
        ((n_2) this.source).readFully(bArr, i6, i7);
    }

    @Override // l4.n_2
    public boolean s(int i6, boolean z) {
        return ((n_2) this.source).s(i6, z);
    }

    @Override // l4.n_2
    public boolean u(byte[] bArr, int i6, int i7, boolean z) {
        return ((n_2) this.source).u(bArr, i6, i7, z);
    }

    @Override // l4.n_2
    public long v() {
        return ((n_2) this.source).v() - this.offset;
    }

    @Override // l4.o_2
    public h0_2 x(int i6, int i7) {
        return ((o_2) this.source).x(i6, i7);
    }

    @Override // l4.n_2
    public void y(byte[] bArr, int i6, int i7) {
        ((n_2) this.source).y(bArr, i6, i7);
    }

    @Override // l4.n_2
    public void z(int i6) {
        ((n_2) this.source).z(i6);
    }

    /**
     * The subtraction base is fixed here, and position methods report the source's values minus j
     * from then on.
     */
    public OffsetStream(n_2 n_2Var, long j) {
        this.kind = 1;
        this.source = n_2Var;
        a.a_2.u(n_2Var.getPosition() >= j);
        this.offset = j;
    }

    /**
     * offset keeps its default of 0, so after reads it equals the total bytes read through this
     * object.
     */
    public OffsetStream(e_2 e_2Var) {
        this.kind = 3;
        this.source = e_2Var;
    }

    /**
     * j is the state version that isCurrent compares against later.
     */
    public OffsetStream(TVCore tVCore, long j) {
        this.kind = 0;
        this.source = tVCore;
        this.offset = j;
    }

    /**
     * DataSource.read declares IOException where the reader interfaces here declare none; the
     * IOException still reaches the caller unchanged, as it did in the compiled app.
     */
    private static int readSource(e_2 source, byte[] buffer, int offset, int length) {
        try {
            return source.read(buffer, offset, length);
        } catch (java.io.IOException e) {
            throw OffsetStream.<RuntimeException>rethrow(e);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the given exception is thrown unchanged; the
     * declared return type only lets callers write "throw rethrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
