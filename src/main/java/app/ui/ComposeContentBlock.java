/*
 * Packages the inputs of one composable call as a Function2 that is invoked with a w.f0_2 and an
 * Integer of change flags, then branches on kind. Kind 0 draws GuideComposables.ProgramOverlay
 * with five remembered handlers, kind 1 draws PlayerOverlay.SurfaceVideo, and any other kind draws
 * ChannelOptionsKt.showEpisodeRow. The fields are untyped, so each kind depends on its constructor
 * having stored objects that match that branch's casts.
 */
package app.ui;

import app.animation.AnimatedFloat;
import app.channels.EpisodeItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.keyboard.ChannelOptionsKt;
import app.pin.AuthViewModel;
import app.playback.TvSessionViewModel;
import app.guide.ui.GuideComposables;
import programs.GuideModel;
import kotlin.Unit;
import app.sync2.PlayerOverlay;
import app.sync2.FormatSelector;

public final class ComposeContentBlock implements Function2 {
    /**
     * Kinds 0 and 1 have their own branches; every other value, including the 2 set by the typed
     * constructor, reaches the episode-row branch.
     */
    public final int kind;
    public final Object owner;
    public final Object state;
    public final boolean isSeries;
    public final Object receivers;
    public final Object dialog;
    /**
     * In kind 0 this caps the programs shown when the item is not a series; in kinds 1 and 2 it is
     * ORed with 1 and passed through w.q_2.D as the nested call's flags.
     */
    public final int maxVisiblePrograms;

    /**
     * Typed entry point for the episode row: kind is fixed at 2, and each argument goes into the
     * slot that the default branch casts it back from.
     */
    public ComposeContentBlock(TvSessionViewModel owner, EpisodeItem state, boolean isSeries, String receivers, Function1 dialog, int maxVisiblePrograms) {
        this.kind = 2;
        this.owner = owner;
        this.state = state;
        this.isSeries = isSeries;
        this.receivers = receivers;
        this.dialog = dialog;
        this.maxVisiblePrograms = maxVisiblePrograms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                GuideModel guideModel = (GuideModel) this.owner;
                AnimatedFloat animatedFloat = (AnimatedFloat) this.state;
                AuthViewModel authViewModel = (AuthViewModel) this.receivers;
                ControllerRef controllerRef = (ControllerRef) this.dialog;
                w.f0_2 composer = (w.f0_2) obj;
                int changed = (Integer) obj2;
                // composer.R gets the low bit of changed and a flag that is false only when the
                // low two bits equal 2. For changed = 6, 6 & 3 = 2, so that flag is false; when R
                // returns false, composer.U runs instead of drawing.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Each handler is remembered and rebuilt only when its inputs change
                    boolean authChanged = composer.f(authViewModel);
                    Object remembered = composer.M();
                    Object empty = w.j_2.a;
                    // The stored object is replaced when the change check reports true or when it
                    // still equals the marker w.j_2.a.
                    if (authChanged || remembered == empty) {
                        remembered = new CatalogActionHandler(authViewModel, 5);
                        composer.j0(remembered);
                    }
                    Function1 catalogHandler = (Function1) remembered;
                    boolean controllerChanged = composer.f(controllerRef);
                    Object remembered2 = composer.M();
                    if (controllerChanged || remembered2 == empty) {
                        remembered2 = new EventHandler(controllerRef, 2);
                        composer.j0(remembered2);
                    }
                    Function1 eventHandler = (Function1) remembered2;
                    boolean controllerChanged2 = composer.f(controllerRef);
                    Object remembered3 = composer.M();
                    if (controllerChanged2 || remembered3 == empty) {
                        remembered3 = new EventHandler(controllerRef, 3);
                        composer.j0(remembered3);
                    }
                    Function1 eventHandler2 = (Function1) remembered3;
                    boolean authChanged2 = composer.f(authViewModel);
                    Object remembered4 = composer.M();
                    if (authChanged2 || remembered4 == empty) {
                        remembered4 = new CatalogActionHandler(authViewModel, 6);
                        composer.j0(remembered4);
                    }
                    Function1 catalogHandler2 = (Function1) remembered4;
                    // The non-short-circuit | calls composer.f on both inputs every time, and the
                    // handler is rebuilt if either one changed.
                    boolean eitherChanged = composer.f(controllerRef) | composer.f(authViewModel);
                    Object remembered5 = composer.M();
                    if (eitherChanged || remembered5 == empty) {
                        remembered5 = new LambdaHandler(2, controllerRef, authViewModel);
                        composer.j0(remembered5);
                    }
                    Function1 combinedHandler = (Function1) remembered5;
                    boolean isSeries = this.isSeries;
                    // Series get Integer.MAX_VALUE as the limit. Otherwise maxVisiblePrograms
                    // passes through unchanged, so 5 stays 5.
                    GuideComposables.ProgramOverlay(guideModel, animatedFloat, catalogHandler, eventHandler, eventHandler2, catalogHandler2, combinedHandler, isSeries ? Integer.MAX_VALUE : this.maxVisiblePrograms, isSeries, composer, 512);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // The Integer argument is only unboxed here; the flags come from
                // maxVisiblePrograms | 1, so 4 becomes 5 before w.q_2.D.
                int changedFlags = w.q_2.D(this.maxVisiblePrograms | 1);
                PlayerOverlay.SurfaceVideo((FormatSelector) this.owner, (m0.k_2) this.state, (Function0) this.receivers, (Function0) this.dialog, this.isSeries, (w.f0_2) obj, changedFlags);
                break;
            default:
                ((Integer) obj2).intValue();
                int changedFlags2 = w.q_2.D(this.maxVisiblePrograms | 1);
                ChannelOptionsKt.showEpisodeRow((TvSessionViewModel) this.owner, (EpisodeItem) this.state, this.isSeries, (String) this.receivers, (Function1) this.dialog, (w.f0_2) obj, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * General constructor for any kind. Its parameter order differs from the typed one, and a
     * mismatch with the chosen kind only surfaces as a ClassCastException inside invoke.
     */
    public ComposeContentBlock(Object owner, Object state, Object receivers, Object dialog, boolean isSeries, int maxVisiblePrograms, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.receivers = receivers;
        this.dialog = dialog;
        this.isSeries = isSeries;
        this.maxVisiblePrograms = maxVisiblePrograms;
    }
}
