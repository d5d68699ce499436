/*
 * A two-argument callback whose work depends on kind, using three stored objects. Kind 0 renders
 * GuideScreens.GuidePoster for an app, a guide section and an index. Kind 1 calls
 * HeroLocals.provideLocals with colors, a theme and a content block. Any other kind provides an
 * image loader and a voice controller around an AuthContent block. Kinds 0 and 1 read only the
 * first argument, the composer, while the default branch also reads the second argument as int
 * change flags. Every branch returns Unit.INSTANCE.
 */
package app.ui;

import app.model.GuideSection;
import app.theme.HeroLocals;
import app.pin.AuthViewModel;
import app.playback.VoiceLocal;
import app.sync2.VoiceInputController;
import app.sync2.AppContext;
import app.sync2.ImageLoaderLocal;
import app.theme.ChannelInfo;
import app.theme.ThemeColors;
import com.zalsavan.androidtv.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are typed Object and cast inside invoke by kind, so a caller must pass the types that
 * its kind expects or invoke throws ClassCastException.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The changed argument is accepted but not stored; only kind chooses the branch.
     */
    public ContentLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 2, which reaches the default branch, and stores app in first, context in
     * second and activity in third to match the casts there.
     */
    public ContentLambda(AppContext context, MainActivity activity, AuthViewModel app) {
        this.kind = 2;
        this.second = context;
        this.third = activity;
        this.first = app;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                AuthViewModel app = (AuthViewModel) first;
                GuideSection section = (GuideSection) second;
                Integer index = (Integer) third;
                w.f0_2 composer = (w.f0_2) p0;
                GuideScreens.GuidePoster(app, section, index, composer, w.q_2.D(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelInfo colors = (ChannelInfo) first;
                ThemeColors theme = (ThemeColors) second;
                g0.g_2 content = (g0.g_2) third;
                w.f0_2 composer = (w.f0_2) p0;
                HeroLocals.provideLocals(colors, theme, content, composer, w.q_2.D(3073));
                return Unit.INSTANCE;
            }
            default: {
                AppContext context = (AppContext) second;
                MainActivity activity = (MainActivity) third;
                AuthViewModel app = (AuthViewModel) first;
                w.f0_2 composer = (w.f0_2) p0;
                int changed = (Integer) p1;
                // The call gets bit 0 of changed and whether the low two bits differ from 2; a
                // false result skips the content and calls composer.U instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    w.o2_2 imageLoaderLocal = ImageLoaderLocal.LOCAL;
                    VoiceInputController voice = null;
                    // A null context still provides a value, a null image loader, rather than
                    // skipping this provider.
                    androidx.compose.runtime.ProvidedValue imageLoader = imageLoaderLocal.a(context != null ? context.imageLoader : null);
                    w.o2_2 voiceLocal = VoiceLocal.LOCAL;
                    // The voice component is only provided when an app context exists
                    if (context != null) {
                        // The activity is read without a null check here, so a non-null context
                        // requires a non-null activity.
                        voice = activity.voice;
                        // An unset voice field throws UninitializedPropertyAccessException naming
                        // "voice"; the following throw is never reached.
                        if (voice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("voice");
                            throw null;
                        }
                    }
                    // Both values are provided together, with voice left null when context is
                    // null, around the AuthContent block built for app.
                    w.q_2.b(new androidx.compose.runtime.ProvidedValue[]{imageLoader, voiceLocal.a(voice)},
                            g0.m_2.d(941937677, new AuthContent(app), composer), composer, 56);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
