/*
 * Implements many small one-argument callbacks behind a single a() method, with kind selecting the
 * behavior: predicates over "rec:" keys, drawing routines, semantics and graphics-layer setters,
 * Prefs updates, ranking and id selectors for stream and VOD options, an Activity lookup and a
 * channel label. Because kind is final, each instance always runs the same branch, and the
 * argument must be of the type that branch casts to or a ClassCastException is thrown. Branches
 * with no value to return give q7.m_2.a.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.channels.CodecRanking;
import app.channels.SettingsOptions;
import app.guide.Channel;
import app.guide.ContentDetails;
import app.guide.Prefs;
import app.guide.Series;
import app.guide.StreamVariant;
import app.sync2.VodVersion;
import app.theme.ColorParser;
import app.theme.Palette;
import app.util.AppHelpersKt;

import java.util.List;
import java.util.Set;

public final class UiLambdaDispatcher implements d8.c_2 {
    public final int kind;

    public UiLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
    int kind2 = this.kind;
    kotlin.Unit unit = q7.m_2.a;
        switch (kind2) {
            case 0:
                ((Integer) obj).intValue();
                // The integer is unboxed and ignored; the answer is always false.
                return Boolean.FALSE;
            case 1:
                {
                String key = (String) obj;
                // True only for a non-null key that passes the q0 check with "rec:" and is not
                // exactly "rec:retry"; null gives false.
                return key != null && m8.m_2.q0(key, "rec:") && !key.equals("rec:retry");
                }
            case 2:
                {
                v0.d_2 drawScope = (v0.d_2) obj;
                e8.j_2.e(drawScope, "$this$drawBehind");
                // The bars drawn by drawBar frame a middle shape whose color comes from
                // Palette.accent passed through t0.s_2.b with 0.9.
                PlaybackCallbacks.drawBar(drawScope, 700, 40, 220, 70, 0.9f);
                long accent = Palette.accent;
                float f = 0.9f;
                long b2 = t0.s_2.b(accent, f);
                float f2 = 760 / 2.0f;
                float n = drawScope.n(f2);
                // Two floats are packed into one long with the first in the high 32 bits and the
                // second in the low 32; here the scaled halves of 760 and 10, then of 110 and 90,
                // form the two longs given to y.
                long j2 = ((long) Float.floatToRawIntBits(n)) << 32;
                float n2 = drawScope.n(10.0f / 2.0f);
                long j4 = j2 | (((long) Float.floatToRawIntBits(n2)) & 4294967295L);
                float f3 = 110.0f / 2.0f;
                float n3 = drawScope.n(f3);
                long j5 = ((long) Float.floatToRawIntBits(n3)) << 32;
                float n4 = drawScope.n(90.0f / 2.0f);
                drawScope.y(b2, j4, j5 | (((long) Float.floatToRawIntBits(n4)) & 4294967295L));
                PlaybackCallbacks.drawBar(drawScope, 1180, 70, 160, 52, 0.8f);
                return unit;
                }
            case 3:
                {
                e8.j_2.e((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                // Only the receiver is checked; no semantics property is set here.
                return unit;
                }
            case 4:
                {
                t0.h0_2 layerScope = (t0.h0_2) obj;
                e8.j_2.e(layerScope, "$this$graphicsLayer");
                // The layer scope receives -1.0 through f.
                layerScope.f(-1.0f);
                return unit;
                }
            case 5:
                {
                String str = (String) obj;
                e8.j_2.e(str, "it");
                return m8.m_2.p0(str, " \u203a ", ", ");
                }
            case 6:
                {
                e8.j_2.e((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$clearAndSetSemantics");
                return unit;
                }
            case 7:
                {
                String key = (String) obj;
                // Like kind 1, but a key that also passes the q0 check with "rec:day:" is
                // rejected.
                return key != null && m8.m_2.q0(key, "rec:") && !key.equals("rec:retry") && !m8.m_2.q0(key, "rec:day:");
                }
            case 8:
                Prefs prefs = (Prefs) obj;
                e8.j_2.e(prefs, "it");
                List list = SettingsOptions.AUDIO_TRACKS;
                // Audio moves to the value nextOption picks from AUDIO_TRACKS; the other fields
                // are passed to Prefs.copy as null, zero or false along with 510.
                return Prefs.copy(prefs, SettingsOptions.nextOption(prefs.audio, list), null, null, 0, false, null, false, false, null, 510);
            case 9:
                Prefs prefs2 = (Prefs) obj;
                e8.j_2.e(prefs2, "it");
                List list2 = SettingsOptions.SUBTITLE_TRACKS;
                // Subtitles move to the value nextOption picks from SUBTITLE_TRACKS; the number
                // given to Prefs.copy is 509 here.
                return Prefs.copy(prefs2, null, SettingsOptions.nextOption(prefs2.subtitles, list2), null, 0, false, null, false, false, null, 509);
            case 10:
                Prefs prefs3 = (Prefs) obj;
                e8.j_2.e(prefs3, "it");
                // zapArrows is passed inverted, with 495 as the final argument.
                return Prefs.copy(prefs3, null, null, null, 0, !prefs3.zapArrows, null, false, false, null, 495);
            case 11:
                {
                t0.h0_2 layerScope = (t0.h0_2) obj;
                e8.j_2.e(layerScope, "$this$graphicsLayer");
                layerScope.f(-1.0f);
                return unit;
                }
            case 12:
                {
                v0.d_2 drawScope = (v0.d_2) obj;
                e8.j_2.e(drawScope, "$this$Canvas");
                float f4 = 3.0f;
                // The stroke is 1.5 units scaled by n, and the offset is half of it.
                float strokeWidth = drawScope.n(f4 / 2.0f);
                float inset = strokeWidth / 2;
                int widthBits = (int) (drawScope.b() >> 32);
                float arcWidth = Float.intBitsToFloat(widthBits) - strokeWidth;
                // The high and low float halves of b() are each reduced by the full stroke width,
                // so, together with the half-stroke offset on both axes, the stroke stays within
                // those bounds.
                float arcHeight = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)) - strokeWidth;
                long arcSize = (((long) Float.floatToRawIntBits(arcWidth)) << 32) | (((long) Float.floatToRawIntBits(arcHeight)) & 4294967295L);
                long color = t0.s_2.c;
                // Both g calls share that offset and size: the first uses the color at 0.25 with
                // angles 0 and 360, the second the full color starting at -135 and sweeping 90.
                drawScope.g(t0.s_2.b(color, 0.25f), 0.0f, 360.0f, (((long) Float.floatToRawIntBits(inset)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(inset))), arcSize, new v0.g_2(strokeWidth, 0.0f, 0, 0, null, 30));
                drawScope.g(color, -135.0f, 90.0f, (((long) Float.floatToRawIntBits(inset)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(inset))), arcSize, new v0.g_2(strokeWidth, 0.0f, 0, 0, null, 30));
                return unit;
                }
            case 13:
                {
                w.m1_2 composer = (w.m1_2) obj;
                w.o2_2 localContext = n1.o0_2.b;
                g0.k_2 composerImpl = (g0.k_2) composer;
                composerImpl.getClass();
                Context context = (Context) w.q_2.x(composerImpl, localContext);
                // Walks the wrapper chain up to the hosting Activity.
                while (true) {
                    // A context that is neither an Activity nor a wrapper ends the walk with null;
                    // an Activity is returned as soon as it is reached.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    return (Activity) context;
                }
                }
            case 14:
                {
                e8.j_2.e((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$semantics");
                kotlin.reflect.KProperty[] entries = t1.v_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey semanticsPropertyKey = t1.t_2.k;
                kotlin.reflect.KProperty property = t1.v_2.a[3];
                ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj).set(semanticsPropertyKey, t1.f_2.a());
                return unit;
                }
            case 15:
                {
                v0.d_2 drawScope = (v0.d_2) obj;
                e8.j_2.e(drawScope, "$this$drawBehind");
                long b3 = ColorParser.parse("rgba(255,255,255,0.2)");
                float n9 = drawScope.n(1.0f / 2.0f);
                float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L));
                // The parsed translucent white goes to b.h_2.o together with a long that packs
                // half a unit, scaled by n, with the low float half of b().
                b.h_2.o(drawScope, b3, 0L, (((long) Float.floatToRawIntBits(n9)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat3)) & 4294967295L), 122);
                return unit;
                }
            case 16:
                {
                String key = (String) obj;
                return key != null && m8.m_2.q0(key, "rec:") && !key.equals("rec:retry") && !m8.m_2.q0(key, "rec:day:");
                }
            case 17:
                e8.j_2.e((w1.f0_2) obj, "it");
                return unit;
            case 18:
                e8.j_2.e((String) obj, "it");
                return unit;
            case 19:
                e8.j_2.e((StreamVariant) obj, "it");
                // Every stream variant passes, so this predicate filters nothing out.
                return Boolean.TRUE;
            case 20:
                {
                androidx.window.layout.WindowMetricsCalculator value = (androidx.window.layout.WindowMetricsCalculator) obj;
                e8.j_2.e(value, "it");
                // The argument is returned unchanged.
                return value;
                }
            case 21:
                {
                StreamVariant option = (StreamVariant) obj;
                e8.j_2.e(option, "it");
                String str2 = option.quality;
                // Sort rank of the quality label; unknown labels rank as 4.
                switch (str2.hashCode()) {
                    case 1719:
                        if (!str2.equals("4k")) {
                            return 4;
                        }
                        return 0;
                    case 3324:
                        if (!str2.equals("hd")) {
                            return 4;
                        }
                        return 3;
                    case 3665:
                        if (!str2.equals("sd")) {
                            return 4;
                        }
                        return 5;
                    case 101346:
                        if (!str2.equals("fhd")) {
                            return 4;
                        }
                        return 2;
                    case 3148041:
                        if (!str2.equals("h265")) {
                            return 4;
                        }
                        return 1;
                    case 106069776:
                        "other".equals(str2);
                        break;
                }
                return 4;
                }
            case 22:
                StreamVariant option2 = (StreamVariant) obj;
                e8.j_2.e(option2, "it");
                return option2.id;
            case 23:
                StreamVariant option3 = (StreamVariant) obj;
                e8.j_2.e(option3, "it");
                // Unlike kind 21, the rank here comes from AppHelpersKt.qualityRank.
                return AppHelpersKt.qualityRank(option3.quality);
            case 24:
                StreamVariant option4 = (StreamVariant) obj;
                e8.j_2.e(option4, "it");
                return option4.id;
            case 25:
                VodVersion vodVersion = (VodVersion) obj;
                e8.j_2.e(vodVersion, "it");
                Set set = CodecRanking.KNOWN;
                // The codec's rank comes from CodecRanking.rank; the KNOWN set is read but not
                // passed.
                return CodecRanking.rank(vodVersion.codec);
            case 26:
                VodVersion vodVersion2 = (VodVersion) obj;
                e8.j_2.e(vodVersion2, "it");
                return app.media.util.MediaUtils.hdrKind(vodVersion2.dynamicRange);
            case 27:
                ContentDetails contentDetails = (ContentDetails) obj;
                e8.j_2.e(contentDetails, "it");
                return contentDetails.id;
            case 28:
                Series series = (Series) obj;
                e8.j_2.e(series, "it");
                return series.id;
            default:
                Channel channel = (Channel) obj;
                e8.j_2.e(channel, "it");
                // The channel label is built from its number and name; number 5 and name "News"
                // give "Canal 5 · News".
                return "Canal " + channel.number + " \u00b7 " + channel.name;
        }
    }
}
