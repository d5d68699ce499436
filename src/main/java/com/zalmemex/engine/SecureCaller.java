/*
 * Creates and guards a native core handle. create builds a key vault over per-installation app
 * preferences, resolves the device model and app version, calls NativeEngine.ensureLoaded and runs
 * the constructor. The constructor passes any stored 64-byte device key to NativeEngine.create;
 * without one, it tries to store the key the new handle reports. call runs native opcodes under a
 * shared read lock. close marks the object closed and frees the handle under the write lock,
 * either at once or from a daemon thread.
 */
package com.zalmemex.engine;

import android.content.Context;
import android.content.SharedPreferences;

import cache.CacheKey;
import app.catalog.CredentialVault;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Handle nativo do núcleo com a chave do aparelho guardada no cofre. */
public final class SecureCaller implements AutoCloseable {

    public static final int KIND_EDGE = 0;
    public static final int KIND_PARTNER = 10;

    public static final byte[] EMPTY = new byte[0];

    /**
     * Static, so the read, create and store of the device key are serialized across every instance
     * in the process.
     */
    public static final Object LOCK = new Object();

    /**
     * Each call holds the read lock, and the write lock is taken only to free the handle, so
     * freeing waits for calls in flight.
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final AtomicBoolean closed = new AtomicBoolean();
    public final byte[] devicePub;
    /**
     * 0 means the handle was freed. call reads it once into a local.
     */
    public volatile long handle;

    public SecureCaller(
            InstallationProfile profile,
            String edgeRef,
            String pinnedRef,
            int kind,
            String deviceModel,
            String tvCoreVersion,
            CredentialVault deviceKeyVault
    ) throws TVCoreException {
        byte[][] auths = profile.authorities.toArray(new byte[0][]);
        long h;
        synchronized (LOCK) {
            byte[] existing = deviceKeyVault.read("device");
            byte[] fresh = null;
            // A stored key of any length other than 64 is wiped and dropped. The engine is then
            // created as if no key were stored, so the branch below stores a new one.
            if (existing != null && existing.length != 64) {
                Arrays.fill(existing, (byte) 0);
                existing = null;
            }
            try {
                h = NativeEngine.create(
                        profile.profile, null, auths, existing, 1,
                        deviceModel, tvCoreVersion, edgeRef, pinnedRef, null,
                        null, null, 0, 0, 0, 0, 0, 65536, 31, 0, kind);
            } finally {
                // The key bytes are wiped whether create succeeds or throws.
                CredentialVault.wipe(existing);
            }
            if (existing == null) {
                // Sem chave guardada: tenta persistir a que o núcleo gerou.
                try {
                    fresh = NativeEngine.deviceKeys(h);
                    if (fresh == null || fresh.length != 64) {
                        // A missing or wrong-length key is raised only to land in the next catch,
                        // so construction goes on without a stored key.
                        throw new TVCoreException(11);
                    }
                    deviceKeyVault.write("device", fresh);
                    Arrays.fill(fresh, (byte) 0);
                } catch (TVCoreException e) {
                    // Falha ao guardar a chave não impede a criação.
                    CredentialVault.wipe(fresh);
                } catch (Throwable e) {
                    CredentialVault.wipe(fresh);
                    throw e;
                }
            }
        }
        try {
            this.devicePub = NativeEngine.deviceSignPub(h);
        } catch (TVCoreException e) {
            // Frees the new handle before rethrowing, since the failed constructor leaves no
            // object that could free it later.
            NativeEngine.free(h);
            throw e;
        }
        this.handle = h;
    }

    public static SecureCaller create(
            Context ctx,
            InstallationProfile profile,
            String edgeRef,
            String pinnedRef,
            int kind,
            String deviceModel,
            String tvCoreVersion
    ) throws TVCoreException {
        if (ctx == null || profile == null) {
            throw new TVCoreException(11);
        }
        // Falls back to ctx itself when getApplicationContext returns null.
        Context app = ctx.getApplicationContext() != null
                ? ctx.getApplicationContext() : ctx;
        String id = profile.installationId();
        // The master key account and the vault are scoped by installation id within the shared
        // tvcore.v2 preferences file.
        String deviceAccount = "tvcore.v2." + id;
        CacheKey masterKey = new CacheKey(deviceAccount, false);
        SharedPreferences prefs =
                app.getSharedPreferences("tvcore.v2", Context.MODE_PRIVATE);
        EngineAdapter storage = new EngineAdapter(0, prefs);
        CredentialVault deviceKeys =
                new CredentialVault(masterKey, storage, id, 1);

        String dm = deviceModel != null ? deviceModel : TVCore.deviceModel();
        String version = tvCoreVersion;
        // Without an explicit version, uses the package versionName, or "0" when it is null or the
        // lookup throws.
        if (version == null) {
            try {
                version = app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), 0).versionName;
                if (version == null) version = "0";
            } catch (Exception e) {
                version = "0";
            }
        }
        // Runs before the constructor, which calls into NativeEngine.
        NativeEngine.ensureLoaded();
        return new SecureCaller(profile, edgeRef, pinnedRef, kind,
                dm, version, deviceKeys);
    }

    /** Libera o handle nativo; chamado com o write-lock já tomado, que é solto aqui. */
    public final void freeHandle() {
        try {
            long h = handle;
            handle = 0L;
            if (h != 0L) {
                NativeEngine.free(h);
            }
        } finally {
            // Unlocks even if free throws, so the write lock is not left held.
            rwLock.writeLock().unlock();
        }
    }

    /** Chama um opcode (0..65535) do núcleo com bytes crus; nunca devolve null. */
    public byte[] call(int op, byte[] req) throws TVCoreException {
        // Rejects opcodes outside 0..65535 with error 11 before any lock is taken.
        if (op < 0 || op > 0xFFFF) {
            throw new TVCoreException(11);
        }
        rwLock.readLock().lock();
        try {
            long h = handle;
            // Checked under the read lock. Once close sets closed, new calls fail with 2003 even
            // before the handle is freed.
            if (closed.get() || h == 0L) {
                throw new TVCoreException(2003);
            }
            byte[] resp = NativeEngine.call(h, op, req != null ? req : EMPTY);
            return resp != null ? resp : EMPTY;
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * Fecha o handle. Se houver chamadas em curso, a liberação fica para uma thread
     * daemon que espera o write-lock.
     */
    @Override
    public void close() {
        // Only the first close proceeds; any later call returns at once.
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        // tryLock fails while any call still holds the read lock; freeing is then handed to a
        // background thread instead of blocking the caller.
        if (rwLock.writeLock().tryLock()) {
            freeHandle();
            return;
        }
        Thread cleaner = new Thread(new CallbackTask2(2, this), "tvcore-secure-close");
        cleaner.setDaemon(true);
        cleaner.start();
    }

    /** A chave pública de assinatura do aparelho. */
    public byte[] deviceSignPub() {
        // Returns a copy, so callers cannot change the stored key.
        return devicePub.clone();
    }

}
