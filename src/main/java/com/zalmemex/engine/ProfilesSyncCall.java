/*
 * Reuses two untyped fields in three roles, and each entry point casts them to its own types.
 * build opens a VOD path with byte-array keys through the native engine. run encodes a list of
 * profile operations into one request, sends it to the engine through TVCore and decodes the reply
 * into a write result. b returns a single extractor built from a factory and a format. Only those
 * casts tie an instance to a role, so a mismatched pair fails with ClassCastException.
 */
package com.zalmemex.engine;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Map;

public final class ProfilesSyncCall
  implements NativeCall, EngineTaskBase, l4.p_2
{
  public final Object keys;
  public final Object path;
  
  public ProfilesSyncCall(Object paramObject1, Object paramObject2)
  {
    // The first argument goes into path and the second into keys, the reverse of the declared
    // field order.
    path = paramObject1;
    keys = paramObject2;
  }
  
  public Object build(long paramLong)
  {
    return NativeEngine.vodOpen(paramLong, (String)path, (byte[][])keys);
  }
  
  public Object run()
    throws TVCoreException
  {
    TVCore localTVCore = (TVCore)path;
    ArrayList ops = (ArrayList)keys;
    // Each op becomes one field-1 submessage. Its item, blob, profile and account parts are
    // written only when non-null, and the delete flag only when it is set.
    EngineAdapter request = new EngineAdapter(3);
    for (Object element : ops)
    {
      Profiles.Op op = (Profiles.Op)element;
      EngineAdapter entry = new EngineAdapter(3);
      entry.writeString(op.profileId, 1);
      entry.writeLong(2, op.atMs);
      entry.writeBool(3, op.queued);
      entry.writeBool(4, op.persist);
      Profiles.Item item = op.item;
      if (item != null) {
        entry.writeMessage(10, item.toProto());
      }
      Profiles.Blob blob = op.blob;
      if (blob != null)
      {
        EngineAdapter blobEntry = new EngineAdapter(3);
        blobEntry.writeString(blob.name, 1);
        blobEntry.writeString(blob.json, 2);
        blobEntry.writeLong(3, blob.atMs);
        entry.writeMessage(11, blobEntry);
      }
      Profiles.Row profile = op.profile;
      if (profile != null) {
        entry.writeMessage(12, profile.toProto());
      }
      if (op.deleteProfile) {
        entry.writeBool(13, true);
      }
      Profiles.Account account = op.account;
      if (account != null) {
        entry.writeMessage(14, account.toProto());
      }
      request.writeMessage(1, entry);
    }
    byte[] response = localTVCore.callEngine(4610, ((ByteArrayOutputStream)request.target).toByteArray());
    ArrayList list = new ArrayList();
    ArrayList list1 = new ArrayList();
    ProtoReader reader = new ProtoReader(response);
    long l2 = 0L;
    while (reader.hasNext()) {
      // The field number is the tag shifted right by three. Field 1 is a varint, fields 2 and 3
      // are repeated lists, and anything else is skipped. If field 1 is absent, the first value
      // stays 0, and absent lists come back empty.
      switch (reader.tag >>> 3)
      {
      default: 
        reader.skipField();
        break;
      case 3: 
        reader.readRepeatedInto(list1);
        break;
      case 2: 
        reader.readRepeatedInto(list);
        break;
      case 1: 
        l2 = reader.readVarint();
        break;
      }
    }
    return new Profiles.WriteResult(l2, Profiles.toIntList(list), Profiles.toIntList(list1));
  }
  
  public l4.m_2[] b(Uri paramUri, Map paramMap)
  {
    a3.e0_2 factory = (a3.e0_2)path;
    i3.s_2 format = (i3.s_2)keys;
    return new l4.m_2[] { new i5.h_2(factory.F(format), format) };
  }
}
