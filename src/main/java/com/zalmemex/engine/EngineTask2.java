/*
 * Connects the native engine and TVCore in two directions. onNativeEvent turns engine event codes
 * into log lines, state updates and listener callbacks posted through TVCore.deliver. run performs
 * one blocking engine request chosen by kind and decodes the protobuf-style reply into a result
 * object. Most requests go through TVCore.callEngine, while session renew, resume and logout call
 * NativeEngine directly under the engine read lock, and pairing uses a short-lived association.
 * The kind fixed at construction picks the branch of run, and a kind without its own case falls to
 * the channel status request.
 */
package com.zalmemex.engine;

import android.util.Log;

import app.catalog.CredentialVault;
import app.catalog.FailureThrottle;
import app.media.ConnectTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

public class EngineTask2 implements EngineTaskBase, NativeEngine.Events {
  public final int kind;
  public final TVCore core;

  public EngineTask2(TVCore core, int kind) {
    this.kind = kind;
    this.core = core;
  }

  public void logMessage(String message) {
    this.core.log(message);
  }

  /**
   * Builds one log line from the given state, the upload policy of the monitor's last seen network
   * and the generation. It then posts the state to the listener as a kind 5 CallbackTask, which
   * calls onNetworkChanged.
   */
  public void reportNetworkChange(NetworkState networkState, long generation) {
    TVCore tvCore = this.core;
    StringBuilder sb = new StringBuilder();
    sb.append("network ");
    sb.append(networkState);
    sb.append(", upload ");
    UploadPolicy policy;
    // The lookup holds the monitor's lock so that lastNetwork and the store are read together.
    // When no network has been seen yet, the policy is UploadPolicy.none().
    synchronized (tvCore.networkMonitor) {
      NetworkState lastNetwork = tvCore.networkMonitor.lastNetwork;
      if (lastNetwork == null) {
        policy = UploadPolicy.none();
      } else {
        policy = tvCore.networkMonitor.store.policyFor(lastNetwork);
      }
    }
    sb.append(policy);
    sb.append(" (generation ");
    sb.append(generation);
    sb.append(")");
    // The suffix is added only when the network monitor reports itself disabled.
    sb.append(tvCore.networkMonitor.isEnabled() ? "" : "; engine without the network policy, behaviour kept");
    tvCore.log(sb.toString());
    TVListener listener = tvCore.listener;
    if (listener != null) {
      tvCore.deliver(new CallbackTask(5, listener, networkState));
    }
  }

  @Override // com.zalmemex.engine.NativeEngine.Events
  public void onNativeEvent(int code, int value, String text) {
    boolean carrierGrade = true;
    TVCore tvCore = this.core;
    if (code == 1) {
      // The state is stored first. The channel id read under stateLock is 0 when no live stream is
      // current.
      tvCore.state = value;
      long channelId;
      synchronized (tvCore.stateLock) {
        LiveStream liveStream = tvCore.currentLive;
        channelId = liveStream != null ? liveStream.ref.channelId : 0L;
      }
      tvCore.log("state " + Stats.stateName(value) + " channel " + channelId);
      TVListener listener = tvCore.listener;
      if (listener != null) {
        tvCore.deliver(new StateTask(listener, value, channelId, 0));
      }
      // State 3 is also reported as a ticket refusal with remote code 9 and as error 2010 from the
      // broker, after listeners have already been handed the state.
      if (value == 3) {
        tvCore.onTicketRefused("broker", 9);
        tvCore.notifyError(new TVCoreException(2010), "broker");
      }
      // States 1 and 2 start the ticker, and other states leave it as it is.
      if (value == 1 || value == 2) {
        tvCore.startTicker();
      }
      return;
    }
    if (code == 3) {
      tvCore.log("invalid block reported, reason " + value);
      TVListener listener = tvCore.listener;
      if (listener != null) {
        tvCore.deliver(new ConnectTask(listener, value, 2));
      }
      return;
    }
    if (code == 4) {
      tvCore.log("broker asked to join again");
      return;
    }
    if (code == 2) {
      tvCore.log("ticket renewed");
      TVListener listener = tvCore.listener;
      if (listener != null) {
        tvCore.deliver(new CallbackTask2(3, listener));
        return;
      }
      return;
    }
    if (code != 5) {
      if (code == 6) {
        // Only credential failures and value 8 end the session; any other value under code 6 is
        // ignored. The platform code is value plus 1000, so value 8 gives 1008 and keeps stored
        // credentials, while a credential failure also clears them.
        if (FailureThrottle.isCredentialFailure(value) || value == 8) {
          int platformCode = value + 1000;
          tvCore.log("session ended by the platform: " + TVCoreException.describe(platformCode));
          if (FailureThrottle.isCredentialFailure(value)) {
            tvCore.credentialStore.clear();
          }
          tvCore.session = null;
          TVCoreException exception = new TVCoreException(platformCode);
          TVListener listener = tvCore.listener;
          // The current session count is read here and handed to SessionEndTask together with the
          // core and the error.
          long sessionCount = tvCore.sessionCount.get();
          if (listener != null) {
            tvCore.deliver(new SessionEndTask(tvCore, sessionCount, listener, exception));
            return;
          }
          return;
        }
        return;
      }
      if (code != 7) {
        if (code != 8) {
          if (code != 9) {
            return;
          }
          Log.i("TVP_ZAP", text == null ? "" : text);
          return;
        } else {
            // A returned channel id of 0 ends handling here, with nothing logged or delivered.
            long channelId = tvCore.sourceStateHolder.update(text, value);
            if (channelId == 0) {
                return;
            }
            tvCore.log("source " + Stats.sourceName(value) + " channel " + channelId);
            TVListener listener = tvCore.listener;
            if (listener != null) {
                tvCore.deliver(new StateTask(listener, value, channelId, 1));
                return;
            }
            return;
        }
      }
      // value packs the NAT class in its low 8 bits and a carrier-grade flag in bit 8. For
      // example, 259 (0x103) gives class 3 with the flag set, and 3 gives class 3 without it.
      int natClass = value & 255;
      if ((value & 256) == 0) { carrierGrade = false; }
      tvCore.log("NAT class " + NetStats.natName(natClass) + (carrierGrade ? ", carrier-grade NAT likely" : ""));
      TVListener listener = tvCore.listener;
      if (listener != null) {
        tvCore.deliver(new NatTask(listener, natClass, carrierGrade, 0));
        return;
      }
      return;
    }
    // Code 5 carries the engine error code in value and the failing context in text, and text is
    // also passed to notifyError.
    tvCore.log("engine error " + TVCoreException.describe(value) + " (" + value + ") in " + text);
    tvCore.notifyError(new TVCoreException(value), text);
  }

    @Override
    public Object run() throws TVCoreException, ProtocolException {
        switch (this.kind) {
            case 0: {
                final TVCore tvCore = this.core;
                tvCore.engineLock.readLock().lock();
                byte[] renew;
                try {
                    // The handle is read under the read lock, and 0 means no engine is running,
                    // which gives error 2003. The lock is released before openSession, so only the
                    // native renew call holds it.
                    final long engineHandle = tvCore.engineHandle;
                    if (engineHandle == 0L) {
                        throw new TVCoreException(2003);
                    }
                    renew = NativeEngine.renew(engineHandle);
                } finally {
                    tvCore.engineLock.readLock().unlock();
                }
                return tvCore.openSession(renew);
            }
            case 2: {
                final TVCore tvCore = this.core;
                // Logout stops the engine and drops the session before the native call. The outer
                // finally clears stored credentials even when the handle is 0 or logout throws.
                tvCore.stopEngine();
                tvCore.session = null;
                try {
                    tvCore.engineLock.readLock().lock();
                    try {
                        final long engineHandle = tvCore.engineHandle;
                        if (engineHandle == 0L) {
                            throw new TVCoreException(2003);
                        }
                        NativeEngine.logout(engineHandle);
                        return null;
                    } finally {
                        tvCore.engineLock.readLock().unlock();
                    }
                } finally {
                    tvCore.credentialStore.clear();
                }
            }
            case 3: {
                final TVCore tvCore = this.core;
                // Without stored credentials, resume fails at once with 2002 before any lock is
                // taken.
                PairingGrant grant = tvCore.credentialStore.load();
                if (grant == null) {
                    throw new TVCoreException(2002);
                }
                byte[] resume;
                try {
                    tvCore.engineLock.readLock().lock();
                    try {
                        final long engineHandle = tvCore.engineHandle;
                        if (engineHandle == 0L) {
                            throw new TVCoreException(2003);
                        }
                        resume = NativeEngine.resume(engineHandle, grant.keyId, grant.secret);
                    } finally {
                        tvCore.engineLock.readLock().unlock();
                    }
                } catch (TVCoreException e) {
                    // Stored credentials are cleared only for credential failures, and any other
                    // error leaves them in place.
                    if (FailureThrottle.isCredentialFailure(e.remoteCode())) {
                        tvCore.credentialStore.clear();
                    }
                    throw e;
                } finally {
                    // The secret is wiped on every path, after the native call has used it and
                    // before saveCredential runs.
                    CredentialVault.wipe(grant.secret);
                }
                // saveCredential runs only after a successful resume and before the session is
                // opened.
                tvCore.saveCredential();
                return tvCore.openSession(resume);
            }
            case 4: {
                final TVCore tvCore = this.core;
                // The package codes go into field 1 of the request. In the reply, each field 1
                // entry is one message whose six fields default to empty strings and 0 when
                // absent, and unknown fields at both levels are skipped.
                long[] codes = tvCore.packageCodes();
                EngineAdapter writer = new EngineAdapter(3);
                writer.writeLongArray(1, codes);
                final byte[] response = tvCore.callEngine(1026, ((ByteArrayOutputStream) writer.target).toByteArray());
                ArrayList messages = new ArrayList();
                ProtoReader reader = new ProtoReader(response);
                while (reader.next()) {
                    // tag >>> 3 drops the three wire-type bits of the protobuf key, which leaves
                    // the field number.
                    if (reader.tag >>> 3 == 1) {
                        ProtoReader entry = reader.readMessage();
                        String field1 = "";
                        String field2 = field1;
                        String field3 = field2;
                        String field4 = field3;
                        long field5 = 0;
                        long field6 = 0;
                        while (entry.next()) {
                            switch (entry.tag >>> 3) {
                                case 1:
                                    field1 = entry.readString();
                                    break;
                                case 2:
                                    field2 = entry.readString();
                                    break;
                                case 3:
                                    field3 = entry.readString();
                                    break;
                                case 4:
                                    field4 = entry.readString();
                                    break;
                                case 5:
                                    field5 = entry.readVarint();
                                    break;
                                case 6:
                                    field6 = entry.readVarint();
                                    break;
                                default:
                                    entry.skip();
                                    break;
                            }
                        }
                        messages.add(new AppMessage(field1, field2, field3, field4, field5, field6));
                    } else {
                        reader.skip();
                    }
                }
                // The list is wrapped read-only, and an empty reply gives an empty list.
                return Collections.unmodifiableList(messages);
            }
            case 5: {
                // Kinds 5 and 10 both send an empty request and parse the same Profiles.Bundle
                // shape, each from a different engine call.
                byte[] response = this.core.callEngine(4612, new byte[0]);
                return Profiles.Bundle.parse(new ProtoReader(response));
            }
            case 10: {
                byte[] response = this.core.callEngine(4609, new byte[0]);
                return Profiles.Bundle.parse(new ProtoReader(response));
            }
            case 11: {
                final TVCore tvCore = this.core;
                EngineAdapter writer = new EngineAdapter(3);
                // The request carries only the current ticket. In the reply, field 1 holds
                // devices, field 2 holds playbacks and field 3 holds a single integer, and entries
                // keep their arrival order.
                writer.writeBytes(1, tvCore.ticket());
                final byte[] response = tvCore.callEngine(772, ((ByteArrayOutputStream) writer.target).toByteArray());
                ArrayList devices = new ArrayList();
                ArrayList playbacks = new ArrayList();
                final ProtoReader reader = new ProtoReader(response);
                int field3 = 0;
                while (reader.next()) {
                    int tag = reader.tag >>> 3;
                    if (tag != 1) {
                        if (tag != 2) {
                            if (tag != 3) {
                                reader.skip();
                            } else {
                                // If field 3 repeats, the last value wins, and if it is absent it
                                // stays 0.
                                field3 = (int) reader.readVarint();
                            }
                        } else {
                            ProtoReader entry = reader.readMessage();
                            String field1 = "";
                            String field2 = "";
                            String fieldThree = "";
                            int field4 = 0;
                            String field5 = "";
                            long field6 = 0;
                            String field7 = "";
                            long field8 = 0;
                            long field9 = 0;
                            String field10 = "";
                            boolean field11 = false;
                            while (entry.next()) {
                                switch (entry.tag >>> 3) {
                                    case 1:
                                        field1 = entry.readString();
                                        break;
                                    case 2:
                                        field2 = entry.readString();
                                        break;
                                    case 3:
                                        fieldThree = entry.readString();
                                        break;
                                    case 4:
                                        field4 = (int) entry.readVarint();
                                        break;
                                    case 5:
                                        field5 = entry.readString();
                                        break;
                                    case 6:
                                        field6 = entry.readVarint();
                                        break;
                                    case 7:
                                        field7 = entry.readString();
                                        break;
                                    case 8:
                                        field8 = entry.readVarint();
                                        break;
                                    case 9:
                                        field9 = entry.readVarint();
                                        break;
                                    case 10:
                                        field10 = entry.readString();
                                        break;
                                    case 11:
                                        field11 = entry.readBool();
                                        break;
                                    default:
                                        entry.skip();
                                        break;
                                }
                            }
                            playbacks.add(new Devices.Playback(field1, field2, fieldThree, field4, field5, field6, field7, field8, field9, field10, field11));
                        }
                    } else {
                        ProtoReader entry = reader.readMessage();
                        String field1 = "";
                        int field2 = 0;
                        String fieldThree = "";
                        String field4 = "";
                        long field5 = 0;
                        String field6 = "";
                        boolean field7 = false;
                        while (entry.next()) {
                            switch (entry.tag >>> 3) {
                                case 1:
                                    field1 = entry.readString();
                                    break;
                                case 2:
                                    field2 = (int) entry.readVarint();
                                    break;
                                case 3:
                                    fieldThree = entry.readString();
                                    break;
                                case 4:
                                    field4 = entry.readString();
                                    break;
                                case 5:
                                    field5 = entry.readVarint();
                                    break;
                                case 6:
                                    field6 = entry.readString();
                                    break;
                                case 7:
                                    field7 = entry.readBool();
                                    break;
                                default:
                                    entry.skip();
                                    break;
                            }
                        }
                        devices.add(new Devices.Device(field1, field2, fieldThree, field4, field5, field6, field7));
                    }
                }
                return new Devices(devices, playbacks, field3);
            }
            case 12: {
                final byte[] response = this.core.callEngine(1034, new byte[0]);
                ArrayList groups = new ArrayList();
                ProtoReader reader = new ProtoReader(response);
                while (reader.next()) {
                    if (reader.tag >>> 3 == 1) {
                        ProtoReader entry = reader.readMessage();
                        String field1 = "";
                        int field4 = 0;
                        String field2 = "";
                        String field3 = "";
                        while (entry.next()) {
                            int tag = entry.tag >>> 3;
                            if (tag == 1) {
                                field1 = entry.readString();
                            } else if (tag == 2) {
                                field2 = entry.readString();
                            } else if (tag == 3) {
                                field3 = entry.readString();
                            } else if (tag == 4) {
                                field4 = (int) entry.readVarint();
                            } else {
                                entry.skip();
                            }
                        }
                        // Field 4 is passed first to AvatarGroup, ahead of fields 1 to 3.
                        groups.add(new Catalog.AvatarGroup(field4, field1, field2, field3));
                    } else {
                        reader.skip();
                    }
                }
                return new Catalog.AvatarGroups(groups);
            }
            case 13: {
                final TVCore tvCore = this.core;
                EngineTask2 events = this;
                // The request carries the configured model name in field 1.
                String clientName = tvCore.config.model;
                EngineAdapter writer = new EngineAdapter(3);
                writer.writeString(clientName, 1);
                byte[] request = ((ByteArrayOutputStream) writer.target).toByteArray();
                // The pairing request runs on a separate association, not the main engine handle.
                // The association is released in finally whether or not decoding succeeds.
                AssociationHandle association = events.core.newAssociation();
                try {
                    TVCore associationCore = association.core;
                    long associationHandle = association.handle;
                    int slot = association.slot;
                    return PairingCode.fromBytes((byte[]) associationCore.withHandle(new NativeCallTask(associationHandle, request, 774, slot, 2)));
                } finally {
                    association.release();
                }
            }
            default: {
                // Kinds 1 and 6 to 9, and any kind above 13, land here and fetch channel status
                // for the package codes.
                final TVCore tvCore = this.core;
                long[] codes = tvCore.packageCodes();
                EngineAdapter writer = new EngineAdapter(3);
                writer.writeLongArray(1, codes);
                final byte[] response = tvCore.callEngine(1036, ((ByteArrayOutputStream) writer.target).toByteArray());
                ArrayList channelIds = new ArrayList();
                long field2 = 0;
                String field3 = "";
                final ProtoReader reader = new ProtoReader(response);
                while (reader.next()) {
                    int tag = reader.tag >>> 3;
                    if (tag == 1) {
                        // Field 1 may repeat. Its ids are gathered into channelIds and then copied
                        // into a primitive array below.
                        reader.readLongs(channelIds);
                    } else if (tag == 2) {
                        // Field 2 is multiplied by 1000 as it is read, so 5 on the wire becomes
                        // 5000, and it stays 0 when absent.
                        field2 = reader.readVarint() * 1000;
                    } else if (tag != 3) {
                        reader.skip();
                    } else {
                        field3 = reader.readString();
                    }
                }
                long[] ids = new long[channelIds.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = ((Long) channelIds.get(i)).longValue();
                }
                return new ChannelStatus(ids, field2, field3);
            }
        }
    }
}
