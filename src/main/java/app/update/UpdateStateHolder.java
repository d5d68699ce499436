/*
 * Multipurpose holder whose single untyped delegate is cast by each method to the type it needs: a
 * File for the JSON update state, a float buffer for SVG path parsing, or a MediaCodec,
 * RendererHost, AudioRenderer, PlayerHolder, Listener or ContentProviderClient for the media,
 * subscription and font-provider callbacks. Which constructor built the holder decides which
 * methods can run without a ClassCastException. For update state, each getter rereads the file
 * through readState, and each setter hands a mutation callback to writeState under this object's
 * monitor.
 */
package app.update;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.media3.decoder.CryptoConfig;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import app.audio.AudioRenderer;
import app.audio.AudioSinkErrorRunnable;
import app.catalog.FormatData;
import app.catalog.ManagedSource;
import app.catalog.RenderRequest;
import app.catalog.TrackGroups;
import app.channel.ChannelFilter;
import app.channel.ChannelRef;
import app.codec.CodecSink;
import app.decoder.CryptoInfo;
import app.dispatch.EventDispatcher;
import app.events.Listener;
import app.fonts.Lifecycle;
import functions.Callback0;
import functions.Callback1;
import app.io.FilesKt;
import app.log.Logger;
import app.media.Strings;
import app.media.util.Intrinsics;
import app.player.PlayerHolder;
import androidx.media3.common.TrackGroup;
import app.player.Uuids;
import app.render.RendererHost;
import app.render.RendererOptions;
import app.render.RendererSlot;
import kotlin.Result.Failure;
import app.subscription.ChannelEntry;
import app.subscription.ChannelSubscriptionHolder;
import app.subscription.Preconditions;
import app.subscription.SubscriptionBuilder;
import app.sync2.PromptTimestampFunction;
import app.trace.Trace;
import app.trace.TraceScope;
import app.ui.SwitchLambda;
import app.util.GuideUtils;
import app.vector.ArcAbs;
import app.vector.ArcRel;
import app.vector.CloseSegment;
import app.vector.CubicAbs;
import app.vector.CubicRel;
import app.vector.HorizontalAbs;
import app.vector.HorizontalRel;
import app.vector.LineAbs;
import app.vector.LineRel;
import app.vector.MoveAbs;
import app.vector.MoveRel;
import app.vector.NumberParser;
import app.vector.QuadAbs;
import app.vector.QuadRel;
import app.vector.SmoothCubicAbs;
import app.vector.SmoothCubicRel;
import app.vector.SmoothQuadAbs;
import app.vector.SmoothQuadRel;
import app.vector.VerticalAbs;
import app.vector.VerticalRel;
import coroutine.table.SlotTable;

import org.json.JSONObject;

public final class UpdateStateHolder implements CodecSink, ManagedSource, Lifecycle {
   /**
    * Stays null after the no-argument constructor; runAndWatch may replace it with a
    * SubscriptionBuilder, and parsePathData may replace it with a larger float array.
    */
   public Object delegate;

   public UpdateStateHolder(Object delegate) {
      this.delegate = delegate;
   }

   // Parses SVG path data; the holder's delegate is the growable float argument buffer.
   public static ArrayList parsePathData(UpdateStateHolder holder, String pathData) {
      // Precondition: holder.delegate must be a non-empty float[], because the first argument is
      // written at index 0 before any growth. The returned list holds one node per complete
      // argument group.
      ArrayList nodes = new ArrayList<>();
      int end = pathData.length();
      int index;
      // Trims leading and trailing characters at or below space (32), which covers whitespace and
      // control characters, so the main loop sees only the meaningful span.
      for (index = 0; index < end && Intrinsics.compare(pathData.charAt(index), 32) <= 0; index++) {
      }
      for (; end > index && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {
      }
      int count = 0;
      while (index < end) {
         int next;
         char command;
         // skip to the next command letter ('e' belongs to exponents)
         while (true) {
            next = index + 1;
            command = pathData.charAt(index);
            // OR-ing 0x20 lowercases ASCII letters, and the product is <= 0 only for 'a' (97)
            // through 'z' (122). For example, 'M' is 77, lowers to 109, and (109-122)*(109-97) =
            // -156 selects it. 'e' is excluded so that exponents such as 1e5 are not read as
            // commands.
            int lower = command | 0x20;
            if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
               break;
            }
            // When no command letter remains, '\0' marks the rest as ignored, and the outer loop
            // ends because index reaches end.
            if (next >= end) {
               command = '\0';
               break;
            }
            index = next;
         }
         if (command != '\0') {
            int lower = command | 0x20;
            // Close commands take no numbers, so argument parsing is skipped for 'z' and 'Z';
            // count keeps its earlier value, which the close case never reads.
            if (lower != 122) {
               for (; next < end && Intrinsics.compare(pathData.charAt(next), 32) <= 0; next++) {
               }
               boolean isArc = lower == 97;
               count = 0;
               float value;
               do {
                  long parsed;
                  // arc flags are single characters without separators
                  if (isArc && 3 <= count && count < 5) {
                     parsed = NumberParser.parse(next, Math.min(next + 1, end), pathData);
                  } else {
                     parsed = NumberParser.parse(next, end, pathData);
                  }
                  // NumberParser packs its answer into a long: the upper 32 bits are the index
                  // after the number, and the lower 32 bits are the float's raw bits. A NaN value
                  // means no number was found and ends this command's argument loop.
                  next = (int) (parsed >>> 32);
                  value = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                  if (!Float.isNaN(value)) {
                     float[] buffer = (float[]) holder.delegate;
                     int nextCount = count + 1;
                     buffer[count] = value;
                     // The buffer is doubled as soon as it becomes full, so there is always room
                     // for the next write. For example, a length-4 buffer becomes length 8 after
                     // its fourth value, with those four values copied over.
                     if (nextCount >= buffer.length) {
                        float[] grown = new float[nextCount * 2];
                        holder.delegate = grown;
                        System.arraycopy(buffer, 0, grown, 0, buffer.length);
                     }
                     count = nextCount;
                  }
                  // Skips whitespace and commas between numbers, so "10,20 30" yields three
                  // values.
                  for (; next < end && (Intrinsics.compare(pathData.charAt(next), 32) <= 0 || pathData.charAt(next) == ','); next++) {
                  }
               } while (next < end && !Float.isNaN(value));
            }
            float[] args = (float[]) holder.delegate;
            switch (command) {
               case 'A':
                  // Arguments are consumed in whole groups of the command's arity, and an
                  // incomplete trailing group is dropped; for example, L with five numbers yields
                  // two line nodes and ignores the fifth. Arc flag arguments become booleans by
                  // comparing them with zero.
                  for (int i = 0; i <= count - 7; i += 7) {
                     nodes.add(new ArcAbs(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                           Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                  }
                  break;
               case 'C':
                  for (int i = 0; i <= count - 6; i += 6) {
                     nodes.add(new CubicAbs(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                  }
                  break;
               case 'H':
                  for (int i = 0; i <= count - 1; i++) {
                     nodes.add(new HorizontalAbs(args[i]));
                  }
                  break;
               case 'L':
                  for (int i = 0; i <= count - 2; i += 2) {
                     nodes.add(new LineAbs(args[i], args[i + 1]));
                  }
                  break;
               case 'M':
                  // A move with extra coordinate pairs is read as an implicit line list: "M 0 0 10
                  // 10 20 0" gives one MoveAbs and then two LineAbs. The relative 'm' below does
                  // the same with relative nodes.
                  if (count - 2 >= 0) {
                     nodes.add(new MoveAbs(args[0], args[1]));
                     for (int i = 2; i <= count - 2; i += 2) {
                        nodes.add(new LineAbs(args[i], args[i + 1]));
                     }
                  }
                  break;
               case 'Q':
                  for (int i = 0; i <= count - 4; i += 4) {
                     nodes.add(new QuadAbs(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               case 'S':
                  for (int i = 0; i <= count - 4; i += 4) {
                     nodes.add(new SmoothCubicAbs(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               case 'T':
                  for (int i = 0; i <= count - 2; i += 2) {
                     nodes.add(new SmoothQuadAbs(args[i], args[i + 1]));
                  }
                  break;
               case 'V':
                  for (int i = 0; i <= count - 1; i++) {
                     nodes.add(new VerticalAbs(args[i]));
                  }
                  break;
               case 'Z':
               case 'z':
                  nodes.add(CloseSegment.INSTANCE);
                  break;
               case 'a':
                  for (int i = 0; i <= count - 7; i += 7) {
                     nodes.add(new ArcRel(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0F) != 0,
                           Float.compare(args[i + 4], 0.0F) != 0, args[i + 5], args[i + 6]));
                  }
                  break;
               case 'c':
                  for (int i = 0; i <= count - 6; i += 6) {
                     nodes.add(new CubicRel(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                  }
                  break;
               case 'h':
                  for (int i = 0; i <= count - 1; i++) {
                     nodes.add(new HorizontalRel(args[i]));
                  }
                  break;
               case 'l':
                  for (int i = 0; i <= count - 2; i += 2) {
                     nodes.add(new LineRel(args[i], args[i + 1]));
                  }
                  break;
               case 'm':
                  if (count - 2 >= 0) {
                     nodes.add(new MoveRel(args[0], args[1]));
                     for (int i = 2; i <= count - 2; i += 2) {
                        nodes.add(new LineRel(args[i], args[i + 1]));
                     }
                  }
                  break;
               case 'q':
                  for (int i = 0; i <= count - 4; i += 4) {
                     nodes.add(new QuadRel(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               case 's':
                  for (int i = 0; i <= count - 4; i += 4) {
                     nodes.add(new SmoothCubicRel(args[i], args[i + 1], args[i + 2], args[i + 3]));
                  }
                  break;
               case 't':
                  for (int i = 0; i <= count - 2; i += 2) {
                     nodes.add(new SmoothQuadRel(args[i], args[i + 1]));
                  }
                  break;
               case 'v':
                  for (int i = 0; i <= count - 1; i++) {
                     nodes.add(new VerticalRel(args[i]));
                  }
                  break;
               // Any letter outside the SVG command set, such as 'b', is rejected here rather than
               // skipped.
               default:
                  throw new IllegalArgumentException("Unknown command for: " + command);
            }
            index = next;
         } else {
            index = next;
         }
      }
      return nodes;
   }

   public synchronized boolean isAutoUpdate() {
      // A missing or unparsable state file reads as an empty object, so this returns false and the
      // numeric getters return 0.
      return this.readState().optBoolean("autoUpdate");
   }

   public CryptoConfig getDecoderInfo() {
      return null;
   }

   public synchronized FileSource getDownloadedInfo() {
      // Returns a FileSource only when the stored code is positive and both path and sha256 are
      // non-empty; an empty dm value becomes null rather than rejecting the record.
      JSONObject downloaded = this.readState().optJSONObject("downloaded");
      FileSource info = null;
      if (downloaded == null) {
         return null;
      }
      long code = downloaded.optLong("codigo");
      String path = downloaded.optString("path");
      String sha256 = downloaded.optString("sha256");
      String dm = downloaded.optString("dm");
      Intrinsics.checkNotNull(dm);
      String dmValue = dm.length() > 0 ? dm : null;
      if (code > 0L) {
         Intrinsics.checkNotNull(path);
         if (path.length() > 0) {
            Intrinsics.checkNotNull(sha256);
            if (sha256.length() > 0) {
               info = new FileSource(code, path, sha256, dmValue);
            }
         }
      }
      return info;
   }

   public Listener getListener() {
      return (Listener) this.delegate;
   }

   public synchronized boolean isPendingUserAction() {
      return this.readState().optBoolean("pendingUserAction");
   }

   public synchronized long getPromptedCode() {
      return this.readState().optLong("promptedCode");
   }

   public synchronized boolean isRelaunchAfterInstall() {
      return this.readState().optBoolean("relaunchAfterInstall");
   }

   public UUID getUuid() {
      return Uuids.uuid;
   }

   public int getStateVersion() {
      return 1;
   }

   public synchronized void setAutoUpdate(boolean value) {
      // Holding this object's monitor keeps the read-modify-write in writeState from interleaving
      // with other synchronized calls.
      this.writeState(new FlagSetter(1, value));
   }

   public synchronized void setDownloaded(FileSource info) {
      this.writeState(new SwitchLambda(21, info));
   }

   public synchronized void setDownloadedCode(long code) {
      this.writeState(new PromptTimestampFunction(3, code));
   }

   public synchronized void setPendingUserAction(boolean value) {
      this.writeState(new FlagSetter(3, value));
   }

   public synchronized void setPromptedCode(long code) {
      this.writeState(new PromptTimestampFunction(2, code));
   }

   public Object runAndWatch(ChannelFilter filter, Callback0 block) {
      // A null delegate means the manager was disposed, and Preconditions.check reports it before
      // any use.
      if ((PlayerHolder) this.delegate == null) {
         Preconditions.check("Called runAndWatch on a manager that has been disposed of");
      }
      PlayerHolder current = (PlayerHolder) this.delegate;
      if (current instanceof ChannelSubscriptionHolder) {
         ChannelSubscriptionHolder holder = (ChannelSubscriptionHolder) current;
         ChannelRef channel = holder.channel;
         // A holder that tracks one channel is promoted when a different filter is watched. Each
         // existing subscription is re-registered against the old channel in a
         // SubscriptionBuilder, the old holder is released, and the builder becomes the delegate.
         if (channel != null && !channel.equals(filter)) {
            SubscriptionBuilder builder = new SubscriptionBuilder();
            ChannelRef promoted = holder.channel;
            if (promoted == null) {
               Preconditions.check("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
            }
            SlotTable table = holder.table;
            ArrayList entries = builder.entries;
            // Without a table the holder has exactly one subscription, which must be non-null.
            if (table == null) {
               Object single = holder.single;
               Intrinsics.checkNotNull(single);
               entries.add(new ChannelEntry(single, promoted));
            } else {
               Object[] values = table.values;
               long[] controls = table.controls;
               int lastGroup = controls.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // each control word holds eight slot bytes; a byte below 0x80 marks a filled slot
                  while (true) {
                     long word = controls[group];
                     // The constant equals 0x8080808080808080L. The test matches it only when
                     // every byte has its top bit set and bit 6 clear, so such groups are skipped
                     // without scanning their slots.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Yields 8 for each group before the last and 7 for the last: when group
                        // equals lastGroup, ~0 >>> 31 is 1. A short scan then ends the walk.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                           if ((word & 0xffL) < 128L) {
                              Object value = values[(group << 3) + slot];
                              entries.add(new ChannelEntry(value, promoted));
                           }
                           word >>= 8;
                        }
                        if (slots != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
            }
            builder.build();
            holder.release();
            this.delegate = builder;
         }
      }
      PlayerHolder manager = (PlayerHolder) this.delegate;
      Intrinsics.checkNotNull(manager);
      // The block runs inside a nested trace scope tied to the filter's observer. The previous
      // scope is restored even if the block throws, and the nested scope is disposed in a finally
      // block, but endWatch is reached only on a normal return.
      Callback1 observer = manager.observerFor(filter);
      TraceScope scope = Trace.current().takeNested(observer);
      manager.beginWatch(filter);
      Object result;
      try {
         TraceScope previous = scope.enter();
         try {
            result = block.invoke();
         } finally {
            TraceScope.restore(previous);
         }
      } finally {
         scope.dispose();
      }
      manager.endWatch();
      return result;
   }

   public void onAudioSinkError(Exception error) {
      Logger.error("MediaCodecAudioRenderer", "Audio sink error", error);
      // The delegate must be the AudioRenderer. The error is posted to its dispatcher's handler,
      // and with no handler it is only logged.
      EventDispatcher dispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
      Handler handler = dispatcher.handler;
      if (handler != null) {
         handler.post(new AudioSinkErrorRunnable(dispatcher, error, 0));
      }
   }

   public void finishSetup() {
      RendererHost host = (RendererHost) this.delegate;
      // Each finished source decrements the pending count; only the call that brings it to zero or
      // below builds the combined track list and notifies the listener.
      if (--host.pendingCount > 0) {
         return;
      }
      RendererSlot[] slots = host.renderers;
      // Two passes: the first sums the group sizes to size the array, and the second copies tracks
      // in slot order. For slots of sizes 2 and 3, slot 0 fills positions 0-1 and slot 1 fills
      // positions 2-4.
      int total = 0;
      for (RendererSlot slot : slots) {
         slot.prepare();
         total += slot.group.size;
      }
      TrackGroup[] tracks = new TrackGroup[total];
      RendererSlot[] renderers = host.renderers;
      int position = 0;
      for (RendererSlot slot : renderers) {
         slot.prepare();
         int size = slot.group.size;
         int i = 0;
         while (i < size) {
            slot.prepare();
            tracks[position] = slot.group.get(i);
            i++;
            position++;
         }
      }
      host.trackGroups = new TrackGroups(tracks);
      host.listener.onRendererReady(host);
   }

   public boolean supportsPackage(String packageName) {
      return false;
   }

   public JSONObject readState() {
      File file = (File) this.delegate;
      Object result;
      // A missing file, a read error or invalid JSON all yield a new empty JSONObject, so callers
      // never receive null and a corrupt file behaves like default state.
      try {
         if (file.isFile()) {
            result = new JSONObject(FilesKt.readText(file));
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = GuideUtils.failure(e);
      }
      JSONObject state = (JSONObject) (!(result instanceof Failure) ? result : null);
      return state == null ? new JSONObject() : state;
   }

   public void writeState(Callback1 update) {
      // writeState is not synchronized itself; callers hold this object's monitor so that the
      // read, the update and the write happen as one step.
      JSONObject state = this.readState();
      update.invoke(state);
      File target = (File) this.delegate;
      // Writes a sibling name.tmp first and renames it over the target, so a failed write leaves
      // the previous state file in place. If the first rename fails, the target is deleted and the
      // rename is tried once more.
      File temp = new File(target.getParentFile(), Strings.concat(target.getName(), ".tmp"));
      try {
         File parentFile = target.getParentFile();
         if (parentFile != null) {
            parentFile.mkdirs();
         }
         String text = state.toString();
         Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         FilesKt.writeText(temp, text);
         if (!temp.renameTo(target)) {
            target.delete();
            if (!temp.renameTo(target)) {
               throw new IOException("renameTo");
            }
         }
      } catch (IOException e) {
         // I/O and security failures are swallowed after the temporary file is removed, so the
         // update goes unsaved and the caller is not told.
         temp.delete();
      } catch (SecurityException e) {
         temp.delete();
      }
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient) this.delegate;
      // The delegate is null when no provider was acquired; in that case, and on RemoteException,
      // the query returns null instead of throwing.
      if (client == null) {
         return null;
      }
      try {
         // The selection is fixed to "query = ?", so selectionArgs supplies the single bound
         // value.
         return client.query(uri, projection, "query = ?", selectionArgs, null, null);
      } catch (RemoteException e) {
         Log.w("FontsProvider", "Unable to query the content provider", e);
         return null;
      }
   }

   @Override
   public void close() {
      ContentProviderClient client = (ContentProviderClient) this.delegate;
      // Releases the client acquired by the Context/Uri constructor; a null client needs nothing.
      if (client != null) {
         client.release();
      }
   }

   @Override
   public void flush() {
   }

   public void onFormatRead(FormatData data) {
   }

   public void onReadEnd(FormatData data) {
   }

   /**
    * Reorders the arguments into MediaCodec's (index, offset, size, time, flags) form with offset
    * 0, so the data must start at the beginning of the buffer.
    */
   @Override
   public void queueInputBuffer2(long presentationTimeUs, int index, int size, int flags) {
      ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public void queueSecureInputBuffer2(int index, CryptoInfo info, long presentationTimeUs, int flags) {
      ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, info.data, presentationTimeUs, flags);
   }

   public void release() {
   }

   /**
    * Every render request just forwards the host to its listener; the request's contents are never
    * inspected.
    */
   @Override
   public void requestRender(RenderRequest request) {
      RendererHost host = (RendererHost) this.delegate;
      host.listener.onRendererRequest(host);
   }

   @Override
   public void setParameters2(Bundle params) {
      ((MediaCodec) this.delegate).setParameters(params);
   }

   @Override
   public void shutdown() {
   }

   @Override
   public void start() {
   }

   public UpdateStateHolder(int kind) {
      switch (kind) {
         case 14:
            this.delegate = new SparseArray<>();
            return;
         default:
            this.delegate = new RendererOptions(5, 1.0F, false, 0);
            return;
      }
   }

   public UpdateStateHolder(Context context, Uri uri) {
      // The client is unstable, so a crash in the provider surfaces as a RemoteException in query;
      // close must be called to release the client.
      this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   public UpdateStateHolder() {
   }
}
