/*
 * Runs one of three engine requests for TVCore, chosen by kind: 0 does a native login and opens a
 * session from the reply, 1 sends profile rows plus an optional account, and any other kind (the
 * list constructor uses 2) sends download asks. Kinds 1 and 2 encode the request with ProtoWriter,
 * send it through TVCore.callEngine under a numeric command, and decode the protobuf reply with
 * ProtoReader into a result object. arg1 and arg2 are untyped and cast per kind inside run, so
 * each construction must pass the types its kind expects, or run fails with a ClassCastException.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EngineTask implements EngineTaskBase {
    /**
     * Selects the branch in run: 0 is login, 1 is the profile merge, and any other value is the
     * download issue.
     */
    public final int kind;
    public final TVCore engine;
    public final Serializable arg1;
    public final Object arg2;

    public EngineTask(TVCore tVCore, Serializable serializable, Object obj, int i6) {
        this.kind = i6;
        this.engine = tVCore;
        this.arg1 = serializable;
        this.arg2 = obj;
    }

    @Override // com.zalmemex.engine.EngineTaskBase
    public final Object run() throws TVCoreException, ProtocolException {
        switch (this.kind) {
            case 0:
                TVCore tVCore = this.engine;
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                // The read lock is held while engineHandle is read and used, which excludes any
                // holder of the write lock. A zero handle fails with code 2003 before any native
                // call is made.
                tVCore.engineLock.readLock().lock();
                byte[] login;
                try {
                    long j = tVCore.engineHandle;
                    if (j == 0) {
                        throw new TVCoreException(2003);
                    }
                    login = NativeEngine.login(j, str, str2);
                } finally {
                    tVCore.engineLock.readLock().unlock();
                }
                // Reached only after the lock is released and the login returned normally; the
                // login reply bytes go to openSession, whose result becomes the task's result.
                tVCore.saveCredential();
                return tVCore.openSession(login);
            case 1:
                TVCore tVCore2 = this.engine;
                ArrayList arrayList = (ArrayList) this.arg1;
                Profiles.Account account = (Profiles.Account) this.arg2;
                // Request for command 4611: each row is a repeated field 1, then the account as
                // field 2 when it is not null.
                ProtoWriter protoWriter = new ProtoWriter(3);
                for (Object row : arrayList) {
                    protoWriter.writeMessage(1, ((Profiles.Row) row).toProto());
                }
                if (account != null) {
                    protoWriter.writeMessage(2, account.toProto());
                }
                byte[] callEngine = tVCore2.callEngine(4611, ((ByteArrayOutputStream) protoWriter.target).toByteArray());
                ArrayList arrayList2 = new ArrayList();
                ProtoReader protoReader = new ProtoReader(callEngine);
                Profiles.Bundle bundle = null;
                // Reply field 1 is the bundle, and a later occurrence replaces an earlier one.
                // Each field 2 is a message whose fields 1 and 2 become a two-element string
                // array, with an empty string for each absent field.
                while (protoReader.hasField()) {
                    int i6 = protoReader.tag >>> 3;
                    if (i6 != 1) {
                        if (i6 != 2) {
                            protoReader.skipField();
                        } else {
                            ProtoReader readMessage = protoReader.readMessage();
                            String str3 = "";
                            String str4 = str3;
                            while (readMessage.hasField()) {
                                int i7 = readMessage.tag >>> 3;
                                if (i7 != 1) {
                                    if (i7 != 2) {
                                        readMessage.skipField();
                                    } else {
                                        str4 = readMessage.readString();
                                    }
                                } else {
                                    str3 = readMessage.readString();
                                }
                            }
                            arrayList2.add(new String[]{str3, str4});
                        }
                    } else {
                        bundle = Profiles.Bundle.parse(protoReader.readMessage());
                    }
                }
                // With no bundle in the reply, one is parsed from a reader over null rather than
                // passing null to MergeResult.
                if (bundle == null) {
                    bundle = Profiles.Bundle.parse(new ProtoReader((byte[]) null));
                }
                return new Profiles.MergeResult(bundle, arrayList2);
            default:
                TVCore tVCore3 = this.engine;
                List list = (List) this.arg2;
                String str5 = (String) this.arg1;
                ProtoWriter protoWriter2 = new ProtoWriter(3);
                // Request for command 1041: each Ask becomes a nested field-1 message with assetId
                // as 1 and replacesLicenseId as 2. The arg1 string follows as field 2, and null is
                // sent as an empty string.
                for (Download.Ask ask : (List<Download.Ask>) list) {
                    ProtoWriter protoWriter3 = new ProtoWriter(3);
                    protoWriter3.writeString(ask.assetId, 1);
                    protoWriter3.writeString(ask.replacesLicenseId, 2);
                    protoWriter2.writeMessage(1, protoWriter3);
                }
                protoWriter2.writeString(str5 == null ? "" : str5, 2);
                byte[] callEngine2 = tVCore3.callEngine(1041, ((ByteArrayOutputStream) protoWriter2.target).toByteArray());
                ArrayList arrayList3 = new ArrayList();
                ProtoReader protoReader2 = new ProtoReader(callEngine2);
                long j6 = 0;
                boolean z = false;
                int i8 = 0;
                int i9 = 0;
                // A top-level field is read only when its wire type matches: 1 must be
                // length-delimited (a grant), while 2 to 4 and 5 must be varints. A matching
                // number with another wire type is skipped rather than misread. Fields 3 and 4 are
                // cast to int, which keeps only their low 32 bits.
                while (protoReader2.hasField()) {
                    int i10 = protoReader2.tag >>> 3;
                    if (i10 != 1 || protoReader2.peekWireType() != 2) {
                        if (i10 == 2 && protoReader2.peekWireType() == 0) {
                            j6 = protoReader2.readVarint();
                        } else if (i10 == 3 && protoReader2.peekWireType() == 0) {
                            i8 = (int) protoReader2.readVarint();
                        } else if (i10 == 4 && protoReader2.peekWireType() == 0) {
                            i9 = (int) protoReader2.readVarint();
                        } else if (i10 == 5 && protoReader2.peekWireType() == 0) {
                            z = protoReader2.readBool();
                        } else {
                            protoReader2.skipField();
                        }
                    } else {
                        ProtoReader readMessage2 = protoReader2.readMessage();
                        byte[] bArr = new byte[0];
                        boolean z8 = false;
                        String str6 = "";
                        String str7 = str6;
                        long j7 = 0;
                        long j8 = 0;
                        String str8 = str7;
                        String str9 = str8;
                        String str10 = str9;
                        // Grant fields 1 to 9 are read the same way: strings and bytes need wire
                        // type 2, numbers and the flag need 0. Absent fields stay empty, 0 or
                        // false, a repeated field keeps its last value, and the values reach Grant
                        // in field-number order.
                        while (readMessage2.hasField()) {
                            int i11 = readMessage2.tag >>> 3;
                            boolean z9 = readMessage2.peekWireType() == 2;
                            boolean z10 = readMessage2.peekWireType() == 0;
                            if (i11 != 1 || !z9) {
                                if (i11 == 2 && z9) {
                                    str6 = readMessage2.readString();
                                } else if (i11 == 3 && z9) {
                                    bArr = readMessage2.readBytes();
                                } else if (i11 == 4 && z9) {
                                    str7 = readMessage2.readString();
                                } else if (i11 == 5 && z10) {
                                    j7 = readMessage2.readVarint();
                                } else if (i11 == 6 && z9) {
                                    str8 = readMessage2.readString();
                                } else if (i11 == 7 && z9) {
                                    str9 = readMessage2.readString();
                                } else if (i11 == 8 && z10) {
                                    j8 = readMessage2.readVarint();
                                } else if (i11 == 9 && z10) {
                                    z8 = readMessage2.readBool();
                                } else {
                                    readMessage2.skipField();
                                }
                            } else {
                                str10 = readMessage2.readString();
                            }
                        }
                        arrayList3.add(new Download.Grant(str10, str6, bArr, str7, j7, str8, str9, j8, z8));
                    }
                }
                return new Download.Issue(arrayList3, j6, i8, i9, z);
        }
    }

    /**
     * Builds a kind-2 task: the list goes in arg2 and the string in arg1, matching the casts in
     * run's default branch, which treats every list item as a Download.Ask.
     */
    public EngineTask(TVCore tVCore, List list, String str) {
        this.kind = 2;
        this.engine = tVCore;
        this.arg2 = list;
        this.arg1 = str;
    }
}
