/*
 * Coroutine body that decides which key, if any, the focus state should focus after a recording
 * selection. It first calls reload with the current key. Only when reload returns false does it
 * pick a key in priority order. Retry comes first, then the target key if it is still listed, then
 * the selected label, then targetLabel when the fallback flag is true. A chosen key goes to
 * FocusState.requestFocus; otherwise nothing is focused.
 */
package app.guide.ui;

import app.channels.ChannelListViewModel;
import app.util.AppHelpersKt;
import app.guide.Recording;
import app.widgets.FocusState;

import java.util.ArrayList;

import w.n2_2;

public final class RecordSelectionCoroutine extends w7.i_2 implements d8.e_2 {
    public final d8.c_2 $reload;
    public final FocusState $vm;
    public final String $targetKey;
    public final String $targetLabel;
    public final n2_2 $retryAction;
    public final n2_2 $selectedLabel;
    public final ChannelListViewModel $this_recordSelectionLogic;
    public final n2_2 $useReloadFallback;

    public RecordSelectionCoroutine(d8.c_2 reload, FocusState vm, String targetKey, String targetLabel, n2_2 retryAction, n2_2 selectedLabel, ChannelListViewModel viewModel, n2_2 useReloadFallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$reload = reload;
        this.$vm = vm;
        this.$targetKey = targetKey;
        this.$targetLabel = targetLabel;
        this.$retryAction = retryAction;
        this.$selectedLabel = selectedLabel;
        this.$this_recordSelectionLogic = viewModel;
        this.$useReloadFallback = useReloadFallback;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Builds a fresh instance through k with the same captured values and runs its body once
        // with Unit. The return value is Unit, not m's result.
        RecordSelectionCoroutine recordSelectionCoroutine = (RecordSelectionCoroutine) k((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = q7.m_2.a;
        recordSelectionCoroutine.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(Object value, kotlin.coroutines.Continuation continuation) {
        ChannelListViewModel channelListViewModel = this.$this_recordSelectionLogic;
        n2_2 useReloadFallback = this.$useReloadFallback;
        return new RecordSelectionCoroutine(this.$reload, this.$vm, this.$targetKey, this.$targetLabel, this.$retryAction, this.$selectedLabel, channelListViewModel, useReloadFallback, continuation);
    }

    @Override
    public final Object m(Object result) {
        String str;
        h2.l_2.c0(result);
        FocusState vm = this.$vm;
        String currentKey = vm.currentKey();
        // reload's result is unboxed, so a null return throws NullPointerException. A true result
        // skips every focus choice below.
        boolean booleanValue = (Boolean) this.$reload.a(currentKey);
        kotlin.Unit unit = q7.m_2.a;
        if (!booleanValue) {
            // The retry flag wins over all labels and always yields the fixed key "rec:retry".
            if ((Boolean) this.$retryAction.getValue()) {
                str = "rec:retry";
            } else if ((String) this.$selectedLabel.getValue() != null) {
                str = this.$targetKey;
                if (str != null) {
                    // keep the target key only if a recording with that key is listed
                    ArrayList list = AppHelpersKt.recordings(this.$this_recordSelectionLogic);
                    boolean found = false;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (e8.j_2.a(AppHelpersKt.recordingKey((Recording) list.get(i)), str)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        str = null;
                    }
                    // After the search, str is null only when the target key was not found, so the
                    // selected label is read again and used.
                    if (str == null) {
                        str = (String) this.$selectedLabel.getValue();
                    }
                } else {
                    str = (String) this.$selectedLabel.getValue();
                }
            } else if ((Boolean) this.$useReloadFallback.getValue()) {
                str = this.$targetLabel;
            } else {
                str = null;
            }
            // A null key means no focus request; both paths still return Unit.
            if (str != null) {
                vm.requestFocus(str);
                return unit;
            }
        }
        return unit;
    }
}
