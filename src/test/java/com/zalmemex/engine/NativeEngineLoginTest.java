/*
 * Drives the native engine through its JNI library from Java and checks sign-in with a listed
 * account, refusal of a wrong password, resuming a session on a second engine from the saved
 * credential, and fetching the catalog for a signed-in session. Each test gets a fresh engine
 * handle from createEngine and frees it in freeEngine, so no session or ticket carries over
 * between tests. Failures come back as TVCoreException, and the tests check its numeric code
 * through the code helper. strerror and the Directory envelope helpers are static and run without
 * any session.
 */
package com.zalmemex.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The native engine through the real JNI library libtvcore2.so (stubs/tvcore) and its Java side:
 * sign-in with a listed account, refusal of a wrong password, and the catalog for the session.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeEngineLoginTest {
    private long handle;

    @Before
    public void createEngine() throws Exception {
        NativeEngine.ensureLoaded();
        byte[] profile = "installation-profile-of-the-test".getBytes(StandardCharsets.UTF_8);
        handle = NativeEngine.create(profile, null, new byte[0][], null, 1, "Robolectric", "1.0",
                null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // A zero handle means the engine was not created, and every later call in the test would
        // take that handle.
        assertTrue(handle != 0L);
    }

    @After
    public void freeEngine() {
        // Runs after every test, including failed ones, so each engine that createEngine makes is
        // released.
        NativeEngine.free(handle);
    }

    private static int code(Throwable e) {
        // Fails the test with the actual throwable when anything but TVCoreException is thrown, so
        // a wrong exception type is never read as a wrong code.
        assertTrue("TVCoreException expected, got " + e, e instanceof TVCoreException);
        return ((TVCoreException) e).code();
    }

    @Test
    public void logsInWithAListedAccount() throws Exception {
        // A fresh engine has no ticket, so the non-null ticket checked below can only come from
        // this login.
        assertNull(NativeEngine.ticket(handle));
        Session session = Session.fromBytes(NativeEngine.login(handle, "ana@example.com", "ana-tv-2024"));
        assertEquals("ana@example.com", session.login);
        assertFalse(session.sessionId.isEmpty());
        assertEquals(3, session.packageCodes.size());
        assertTrue(session.vod);
        assertTrue(session.adult);
        assertNotNull(NativeEngine.ticket(handle));
        Object[] credential = NativeEngine.credential(handle);
        // The credential is a pair: the second element is a 32-byte secret, and resume takes it
        // back together with the first.
        assertEquals(32, ((byte[]) credential[1]).length);
        assertEquals(64, NativeEngine.deviceKeys(handle).length);
    }

    @Test
    public void refusesAWrongPassword() {
        try {
            NativeEngine.login(handle, "ana@example.com", "wrong");
            fail("login with a wrong password succeeded");
        } catch (Throwable e) {
            assertEquals(1002, code(e));
            assertEquals("wrong user or password", ((TVCoreException) e).reason());
        }
        // A refused login leaves the engine without a ticket, just as it was before the attempt.
        assertNull(NativeEngine.ticket(handle));
    }

    @Test
    public void resumesWithTheCredentialOnANewEngine() throws Exception {
        NativeEngine.login(handle, "bruno@example.com", "bruno-basic");
        Object[] credential = NativeEngine.credential(handle);
        // The second engine is created with the first engine's device keys, and the check below
        // shows that both engines then report the same keys.
        long second = NativeEngine.create(new byte[] {1}, null, new byte[0][], NativeEngine.deviceKeys(handle), 1,
                "Robolectric", "1.0", null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        try {
            assertArrayEquals(NativeEngine.deviceKeys(handle), NativeEngine.deviceKeys(second));
            Session resumed = Session.fromBytes(NativeEngine.resume(second, (String) credential[0], (byte[]) credential[1]));
            assertEquals("bruno@example.com", resumed.login);
            try {
                // Another secret of the right length is still refused with code 1001, so resume
                // depends on the secret itself, not only on its length.
                NativeEngine.resume(second, (String) credential[0], new byte[32]);
                fail("resume with a wrong secret succeeded");
            } catch (Throwable e) {
                assertEquals(1001, code(e));
            }
        } finally {
            // Frees the second engine even if an assertion above fails; freeEngine frees only the
            // first handle.
            NativeEngine.free(second);
        }
    }

    @Test
    public void fetchesTheCatalogOfTheSession() throws Exception {
        try {
            // Call 1024 needs a signed-in session: before login it fails with 1001, the same code
            // as the refused resume.
            NativeEngine.call(handle, 1024, new byte[0]);
            fail("catalog without a session");
        } catch (Throwable e) {
            assertEquals(1001, code(e));
        }
        Session session = Session.fromBytes(NativeEngine.login(handle, "bruno@example.com", "bruno-basic"));
        // The request catalog.get builds (EngineCall kind 6): 1 package codes, 2 etag, 3 true.
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        // The first package code is cast to a single byte before it goes into the request.
        request.write(new byte[] {0x0a, 0x01, (byte) (long) session.packageCodes.get(0), 0x18, 0x01});
        ProtoReader reply = new ProtoReader(NativeEngine.call(handle, 1024, request.toByteArray()));
        String version = "";
        ProtoReader body = null;
        while (reply.next()) {
            // The field number is the tag shifted right by three bits, as in the protobuf wire
            // format: field 1 is read as the version, field 3 as the catalog body, and any other
            // field is skipped.
            switch (reply.tag >>> 3) {
                case 1: version = reply.readString(); break;
                case 3: body = reply.readMessage(); break;
                default: reply.skip(); break;
            }
        }
        Catalog catalog = Catalog.of(version, false, body);
        // Bruno's package 1 opens two channels, none adult, and no on-demand titles.
        assertEquals(2, catalog.channels.size());
        for (Catalog.Channel channel : catalog.channels) assertFalse(channel.adult);
        assertTrue(catalog.titles.isEmpty());
    }

    @Test
    public void strerrorAnswersWithoutAnEngine() {
        // Runs without a handle, so it shows that strerror needs no engine.
        assertEquals("invalid argument", NativeEngine.strerror(11));
    }

    @Test
    public void directorySealsAndOpensEnvelopes() {
        String addr = Directory.encontroAddr("ABCD-1234");
        byte[] sealed = Directory.encontroSeal("ABCD-1234", addr, "hello".getBytes(StandardCharsets.UTF_8));
        assertEquals("hello", new String(Directory.encontroOpen("ABCD-1234", addr, sealed), StandardCharsets.UTF_8));
        // An envelope sealed for one code cannot be opened with another code, and a failed open
        // gives null rather than throwing.
        assertNull(Directory.encontroOpen("WXYZ-9999", addr, sealed));
    }
}
