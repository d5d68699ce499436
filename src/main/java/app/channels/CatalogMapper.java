/*
 * Holds many small, unrelated mappings in one Function1 class; the variant number given at
 * construction picks one, and invoke dispatches on it with a switch. Each variant casts its
 * argument to the type it expects, so a mapper must only be applied to values of that type, or the
 * cast fails. Variants range from field getters and predicates to image decoding, a blocking HTTP
 * fetch and UpdateState transitions. Any variant above 28 takes the default branch.
 */
package app.channels;

import android.util.Log;

import app.disposables.Disposable;
import app.guide.Channel;
import app.guide.ContentSelection;
import t0.ImageSource;
import app.media.Strings;
import app.playback.PlaybackSource;
import app.remote.HttpFetcher;
import app.remote.HttpResponse;
import app.remote.RemoteEvent;
import app.sync2.AppContext;
import app.sync2.AppMappers;
import app.sync2.BytesSource;
import app.sync2.EventDedup;
import app.sync2.HardwareCopyFunction;
import app.sync2.SoftwareCopyFunction;
import app.update.UpdateChecking;
import app.update.UpdateFailed;
import app.update.UpdateIdle;
import app.update.UpdateState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class CatalogMapper implements Function1 {
    /**
     * Fixed for the mapper's life; it alone selects the branch of invoke.
     */
    public final int variant;

    public CatalogMapper(int i) {
        this.variant = i;
    }

    /** The same mapping under Function1's R8 name (callers that hold it as d8.c_2 call a). */
    public final Object a(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SupportChannel supportChannel = (SupportChannel) obj;
                Intrinsics.checkNotNullParameter(supportChannel, "it");
                String str = supportChannel.value;
                // WhatsApp contacts are shown as label, a space, then the value; every other kind
                // shows only the value.
                if (supportChannel.kind == ContactChannel.WHATSAPP) {
                    return Strings.concat(supportChannel.label, " ", str);
                }
                return str;
            case 1:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                return channel.number;
            case 2:
                Channel channel2 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel2, "it");
                return channel2.updatedAt;
            case 3:
                byte[] bArr = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bArr, "it");
                // Variants 3 and 4 decode the bytes scaled to 360x203 or to 1420x800, then copy
                // the image in software or hardware form. When decodeScaled returns null, the
                // mapper returns null.
                ImageSource decodeScaled = AppMappers.decodeScaled(new BytesSource(bArr), 360, 203);
                if (decodeScaled != null) {
                    return AppMappers.transformOrSelf(decodeScaled, SoftwareCopyFunction.INSTANCE);
                }
                return null;
            case 4:
                byte[] bArr2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bArr2, "it");
                ImageSource decodeScaled2 = AppMappers.decodeScaled(new BytesSource(bArr2), 1420, 800);
                if (decodeScaled2 != null) {
                    return AppMappers.transformOrSelf(decodeScaled2, HardwareCopyFunction.INSTANCE);
                }
                return null;
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Accepts every non-null string; variants 6 and 7 each accept only one exact file
                // name.
                return Boolean.TRUE;
            case 6:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                return Boolean.valueOf(str2.equals("catalog-at.json"));
            case 7:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                return Boolean.valueOf(str3.equals("brand.json"));
            case 8:
                RemoteEvent remoteEvent = (RemoteEvent) obj;
                Intrinsics.checkNotNullParameter(remoteEvent, "e");
                // True only when a current AppContext exists, its last event has the same key as
                // this one, and EventDedup does not call the pair a duplicate; a missing context
                // or last event gives false.
                AppContext appContext = AppContext.current;
                RemoteEvent remoteEvent2 = appContext != null ? appContext.lastEvent : null;
                return Boolean.valueOf(remoteEvent2 != null && remoteEvent2.getKey().equals(remoteEvent.getKey()) && !EventDedup.isDuplicate(remoteEvent2, remoteEvent));
            case 9:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                return new ContentSelection(str4);
            case 10:
                Intrinsics.checkNotNullParameter((PlaybackSource) obj, "it");
                // Checks the argument is non-null and always yields null.
                return null;
            case 11:
                // Logs a warning with the wait in milliseconds and returns Unit, so it serves as a
                // side-effect callback.
                Log.w("TvpVideo", "a conex\u00e3o do download n\u00e3o fechou em " + ((Long) obj).longValue() + " ms: o play abre assim mesmo");
                return Unit.INSTANCE;
            case 12:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // Variants 12, 14, 17, 18 and 19 all map an error to its cause, which may be null.
                return th.getCause();
            case 13:
                long[] jArr = (long[]) obj;
                Intrinsics.checkNotNullParameter(jArr, "it");
                // True when the second element differs from Long.MAX_VALUE; the array needs at
                // least two elements.
                return Boolean.valueOf(jArr[1] != Long.MAX_VALUE);
            case 14:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                return th2.getCause();
            case 15:
                Channel channel3 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel3, "it");
                return channel3.region;
            case 16:
                Channel channel4 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel4, "it");
                return channel4.number;
            case 17:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "it");
                return th3.getCause();
            case 18:
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th4, "it");
                return th4.getCause();
            case 19:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th5, "it");
                return th5.getCause();
            case 20:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            case 21:
                // 21 is the identity mapping, 22 tests for null, and 23 returns the line unchanged
                // after its null check.
                return obj;
            case 22:
                return Boolean.valueOf(obj == null);
            case 23:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "line");
                return str5;
            case 24:
                ((Disposable) obj).dispose();
                return Unit.INSTANCE;
            case 25:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "u");
                // Blocking GET of the given URL. A response with any status other than 200 is
                // treated like no response, so the caller gets the body only on 200 and null
                // otherwise.
                HttpResponse response = HttpFetcher.INSTANCE.fetch("GET", str6, null, 6000, 8000, 262144, 14000);
                if (response != null && response.status != 200) {
                    response = null;
                }
                if (response != null) {
                    return response.body;
                }
                return null;
            case 26:
                UpdateState updateState = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(updateState, "it");
                // Variants 26 to 28 and the default return a copy of the update state with a new
                // status object. The other changes come from the mask passed to copy$default,
                // which is different for variant 27.
                return UpdateState.copy$default(updateState, null, 0L, UpdateIdle.INSTANCE, false, false, null, false, 495);
            case 27:
                UpdateState updateState2 = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(updateState2, "it");
                return UpdateState.copy$default(updateState2, null, 0L, UpdateChecking.INSTANCE, false, false, null, false, 355);
            case 28:
                UpdateState updateState3 = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(updateState3, "it");
                return UpdateState.copy$default(updateState3, null, 0L, UpdateIdle.INSTANCE, false, false, null, false, 495);
            default:
                UpdateState updateState4 = (UpdateState) obj;
                Intrinsics.checkNotNullParameter(updateState4, "it");
                return UpdateState.copy$default(updateState4, null, 0L, UpdateFailed.INSTANCE, false, false, null, false, 495);
        }
    }
}
