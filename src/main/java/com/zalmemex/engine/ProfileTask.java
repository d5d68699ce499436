/*
 * Runs per-user requests against the engine. Kind 0 checks a profile and any other kind fetches
 * brand data, each sending the user id in field 1 and decoding the protobuf-style reply. The
 * second constructor instead stores raw request bytes for build, which passes them with userId to
 * NativeEngine.assocStream under call 1027. ref holds the TVCore for run and the byte array for
 * build, so each use depends on which constructor made the task.
 */
package com.zalmemex.engine;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class ProfileTask implements EngineTaskBase, NativeCall {

  public final int kind;
  public final long userId;

  public final Object ref;

  @Override // com.zalmemex.engine.NativeCall
  public Object build(long handle) {
      byte[] bytes = (byte[]) this.ref;
      return NativeEngine.assocStream(userId, 1027, bytes, 0);
  }

  @Override
  public Object run() throws TVCoreException {
      switch (kind) {
        case 0:
          TVCore tvCore = (TVCore) this.ref;
          EngineAdapter writer = new EngineAdapter(3);
          writer.writeLong(1, userId);
          ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) writer.target;
          byte[] response = tvCore.callEngine(4608, byteArrayOutputStream.toByteArray());
          ProtoReader reader = new ProtoReader(response);
          long field2 = 0;
          boolean field1 = false;
          while (reader.next()) {
              int tag = reader.tag >>> 3;
              if (tag == 1) {
                  field1 = reader.readBool();
              } else if (tag != 2) {
                  reader.skip();
              } else {
                  field2 = reader.readVarint();
              }
          }
          // Check takes field 2 first and field 1 second, and absent fields stay 0 and false.
          return new Profiles.Check(field2, field1);
          default:
        TVCore brandCore = (TVCore) this.ref;
        EngineAdapter brandWriter = new EngineAdapter(3);
        brandWriter.writeLong(1, userId);
        byte[] brandResponse = brandCore.callEngine(1038, ((ByteArrayOutputStream) brandWriter.target).toByteArray());
        // texts is indexed by field number, so tags 3 to 16 other than 10 each fill their own
        // slot, while indices 0, 1, 2 and 10 stay empty strings.
        String[] texts = new String[17];
        Arrays.fill(texts, "");
        LinkedHashMap pairs = new LinkedHashMap();
        ProtoReader brandReader = new ProtoReader(brandResponse);
        long brandField2 = 0;
        boolean brandField1 = false;
        Boolean extra1 = null;
        String extra2 = "";
        String extra3 = extra2;
        String extra4 = extra3;
        String field18 = extra4;
        String extra5 = field18;
        String extra6 = extra5;
        String field20 = extra6;
        boolean field19 = false;
        while (brandReader.next()) {
            int tag = brandReader.tag >>> 3;
            // Each field is matched on both its number and its wire type, where 0 is varint and 2
            // is length-delimited. A field with the expected number but another wire type is
            // skipped like an unknown one.
            if (tag == 1 && brandReader.wireType() == 0) {
                brandField1 = brandReader.readBool();
            } else if (tag == 2 && brandReader.wireType() == 0) {
                brandField2 = brandReader.readVarint();
            } else {
                if (tag == 10 && brandReader.wireType() == 2) {
                    ProtoReader pairReader = brandReader.readMessage();
                    String key = "";
                    String value = key;
                    while (pairReader.next()) {
                        int pairTag = pairReader.tag >>> 3;
                        if (pairTag == 1) {
                            key = pairReader.readString();
                        } else if (pairTag != 2) {
                            pairReader.skip();
                        } else {
                            value = pairReader.readString();
                        }
                    }
                    // Each tag 10 entry is one key/value pair, and a missing part becomes an empty
                    // string. Insertion order is kept, and a repeated key keeps its last value.
                    pairs.put(key, value);
                } else if (tag == 17 && brandReader.wireType() == 2) {
                    ProtoReader extraReader = brandReader.readMessage();
                    while (extraReader.next()) {
                        switch (extraReader.tag >>> 3) {
                            case 1:
                                // extra1 stays null unless the nested message carries field 1,
                                // which separates an absent flag from false.
                                extra1 = Boolean.valueOf(extraReader.readBool());
                                break;
                            case 2:
                                extra2 = extraReader.readString();
                                break;
                            case 3:
                                extra3 = extraReader.readString();
                                break;
                            case 4:
                                extra4 = extraReader.readString();
                                break;
                            case 5:
                                extra5 = extraReader.readString();
                                break;
                            case 6:
                                extra6 = extraReader.readString();
                                break;
                            default:
                                extraReader.skip();
                                break;
                        }
                    }
                } else if (tag >= 3 && tag <= 16 && tag != 10 && brandReader.wireType() == 2) {
                    texts[tag] = brandReader.readString();
                } else if (tag == 18 && brandReader.wireType() == 2) {
                    field18 = brandReader.readString();
                } else if (tag == 19 && brandReader.wireType() == 0) {
                    field19 = brandReader.readBool();
                } else if (tag == 20 && brandReader.wireType() == 2) {
                    field20 = brandReader.readString();
                } else {
                    brandReader.skip();
                }
            }
        }
        // In the argument list, field18 goes between extra4 and extra5.
        return new Brand(brandField1, brandField2, texts, pairs, extra1, extra2, extra3, extra4, field18, extra5, extra6, field19, field20);
      }


  }

  public ProfileTask(TVCore tvCore, long userId, int kind) {
    this.kind = kind;
    this.ref = tvCore;
    this.userId = userId;
  }

  public ProfileTask(long userId, byte[] bytes) {
    // ref holds the request bytes that build sends.
    this.kind = 2;
    this.userId = userId;
    this.ref = bytes;
  }
}
