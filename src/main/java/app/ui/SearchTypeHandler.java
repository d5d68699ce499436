/*
 * Adapts a one-argument call taking a String into SearchKt.type, with the view model, voice input,
 * snapshot list and two mutable states bound at construction.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.sync2.VoiceInputController;
import app.pin.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTypeHandler extends FunctionReferenceImpl implements Function1 {
    public final AuthViewModel viewModel;
    public final VoiceInputController voiceInput;
    public final SnapshotStateList app;
    public final MutableState query;
    public final MutableState errorState;

    /**
     * The constructor takes the snapshot list first, but invoke passes it third, after the view
     * model and voice input.
     */
    public SearchTypeHandler(SnapshotStateList app, VoiceInputController voiceInput, AuthViewModel authViewModel, MutableState mutableState, MutableState mutableState2) {
        super(1, Intrinsics.Kotlin.class, "type", "SearchScreen$type(Lcom/zalsavan/androidtv/app/TvApp;Lcom/zalsavan/core/app/VoiceInput;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.viewModel = authViewModel;
        this.voiceInput = voiceInput;
        this.app = app;
        this.query = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String mediaRef = (String) obj;
        // A null argument fails this check before SearchKt.type runs; the string is passed last.
        Intrinsics.checkNotNullParameter(mediaRef, "p0");
        SearchKt.type(this.viewModel, this.voiceInput, this.app, this.query, this.errorState, mediaRef);
        return Unit.INSTANCE;
    }
}
