/*
 * Supplies the content for a TV focusable box: on each composition it picks the click action and
 * renders a guide card captioned "vídeo ao vivo · " plus the channel name. A non-null label
 * selects a TaskDispatcher over the player and view model. A null label with a null fallback
 * selects a PlayerTask over the view model, index and launch style; otherwise a no-op is used. The
 * chosen action is remembered per branch and rebuilt only when its inputs change. All captured
 * values are also passed into the card's remembered ImageCardContent.
 */
package app.ui;

import app.channels.PlaybackRetryController;
import app.guide.Channel;
import app.guide.Program2;
import app.launch.AuthState;
import app.media.Strings;
import app.media.util.NullChecks;
import app.pin.AuthViewModel;
import functions.Callback0;
import functions.Callback3;
import app.cards.GuideCardUi;
import compose.remember.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.foundation.layout.BoxScope;
import lang.UnitValue;
import screens.FontFamilies;
import app.theme.NavigationActions;

public final class TvFocusableContent implements Callback3 {
    public final String label;
    public final PlaybackRetryController player;
    public final AuthViewModel viewModel;
    public final String fallbackLabel;
    public final int index;
    public final AuthState style;
    public final Channel channel;
    public final boolean selected;
    public final boolean enabled;
    public final boolean visible;
    public final NavigationActions scope;
    public final Program2 router;

    /**
     * Arguments follow the same order used when building ImageCardContent below, not the field
     * declaration order.
     */
    public TvFocusableContent(int index, NavigationActions scope, Channel channel, Program2 router, String label, String fallbackLabel, PlaybackRetryController player, AuthState style, AuthViewModel viewModel, boolean selected, boolean enabled, boolean visible) {
        this.label = label;
        this.player = player;
        this.viewModel = viewModel;
        this.fallbackLabel = fallbackLabel;
        this.index = index;
        this.style = style;
        this.channel = channel;
        this.selected = selected;
        this.enabled = enabled;
        this.visible = visible;
        this.scope = scope;
        this.router = router;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Callback0 callback0;
        BoxScope modifier = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        NullChecks.checkNotNullParameter(modifier, "$this$TvFocusable");
        // When shouldExecute returns false, nothing is built and the group is skipped as a unit.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            String str = this.label;
            PlaybackRetryController playbackRetryController = this.player;
            AuthViewModel authViewModel = this.viewModel;
            String str2 = this.fallbackLabel;
            int i2 = this.index;
            AuthState launchStyle = this.style;
            Object empty = ComposerEmpty.EMPTY;
            if (str != null) {
                // Each branch opens its own keyed group, so switching branches replaces the
                // remembered value instead of reusing one of another type.
                composer.startReplaceGroup(496048515);
                boolean zIsChanged = composer.changed(playbackRetryController) | composer.changed(authViewModel);
                Object objM = composer.rememberedValue();
                // EMPTY means nothing is remembered yet; the action is also rebuilt when player or
                // view model identity changes.
                if (zIsChanged || objM == empty) {
                    objM = new TaskDispatcher(5, playbackRetryController, authViewModel);
                    composer.updateRememberedValue(objM);
                }
                callback0 = (Callback0) objM;
                composer.endGroup(false);
            } else if (str2 == null) {
                composer.startReplaceGroup(496128836);
                // Launch style is compared by its ordinal because changedInt only tracks ints.
                boolean zIsChanged2 = composer.changed(authViewModel) | composer.changedInt(i2) | composer.changedInt(launchStyle.ordinal());
                Object objM2 = composer.rememberedValue();
                if (zIsChanged2 || objM2 == empty) {
                    objM2 = new PlayerTask(authViewModel, i2, launchStyle, 0);
                    composer.updateRememberedValue(objM2);
                }
                callback0 = (Callback0) objM2;
                composer.endGroup(false);
            } else {
                // This branch remembers nothing but still opens and closes a group, keeping group
                // structure consistent across branches.
                composer.startReplaceGroup(-2062203537);
                composer.endGroup(false);
                callback0 = FontFamilies.NOOP;
            }
            Channel channel = this.channel;
            // The card receives the chosen callback, and its inner content is remembered under a
            // fixed key with every captured value.
            GuideCardUi.render(Strings.join("vídeo ao vivo · ", channel.name), null, 0, 0L, 0L, 14, 12, null, 0, 0, null, callback0, ComposeUtils.rememberKeyed(75218563, new ImageCardContent(i2, this.scope, channel, this.router, str, str2, playbackRetryController, launchStyle, authViewModel, this.selected, this.enabled, this.visible), composer), composer, 1769472, 384, 1950);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
