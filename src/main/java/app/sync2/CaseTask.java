/*
 * Packs one of fourteen small deferred actions into an object whose b() runs it later. kind picks
 * the branch, and receiver and argument are cast to whatever that branch expects, so a mismatched
 * pair fails with ClassCastException only when b() runs. The branches delete stream or update
 * files, load or download update data, adjust the installer's downloaded-file record, dismiss a
 * PIN dialog, consume a one-shot flag, or hand a key, target or value to a d8.c_2 callback. Kinds
 * 0, 1 and 10 return a Boolean, 2 and 3 return the load or download result, kind 4 may return
 * null, and the rest return q7.m_2.a.
 */
package app.sync2;

import java.io.File;

import app.channels.EpisodeItem;
import app.launch.DialogAction;
import app.launch.LaunchRequest;
import app.playback.ChannelOptions;
import app.playback.PinDialog;
import app.playback.TvSessionViewModel;
import app.storage.StreamGateway;
import app.playback.TvSessionViewModel;
import app.update.DownloadResult;
import app.update.DownloadSuccess;
import app.update.FileSource;
import app.update.LoadGuideFile;
import app.update.UpdateApp;
import app.update.UpdateChannel;
import app.update.UpdateCheck;
import app.update.UpdateManager;
import app.update.UpdateStateHolder;

public final class CaseTask implements d8.a_2 {
    /**
     * Values 0 to 12 select their own branch; any other value, negative included, runs the default
     * branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CaseTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Returns whether File.delete succeeded for the file the gateway maps this key to.
                return ((StreamGateway) this.receiver).fileFor((String) this.argument).delete();

            case 1: {
                LazyLoadState state = (LazyLoadState) this.receiver;
                d8.a_2 fallback = (d8.a_2) this.argument;
                // Short-circuits: the fallback runs only while state.loaded is false, and its
                // result must be a non-null Boolean for the unboxing to succeed.
                return state.loaded || (Boolean) fallback.b();
            }

            case 2: {
                UpdateManager updateManager = (UpdateManager) this.receiver;
                UpdateChannel channel = (UpdateChannel) this.argument;
                return (UpdateCheck) updateManager.store.load(updateManager.config.clock, channel);
            }

            case 3: {
                UpdateManager updateManager = (UpdateManager) this.receiver;
                UpdateApp app = (UpdateApp) this.argument;
                return (DownloadResult) updateManager.downloader.download(app, new LoadGuideFile(updateManager, 0));
            }

            case 4: {
                File file = (File) this.receiver;
                UpdateManager updateManager = (UpdateManager) this.argument;
                // The file is deleted before the record is looked at, so it goes even when the
                // installer holds no downloaded info; the result of delete is ignored.
                file.delete();
                UpdateStateHolder installer = updateManager.installer;
                FileSource source = installer.getDownloadedInfo();
                kotlin.Unit result = null;
                // The record is rewritten only when one exists and still names a file; otherwise
                // the branch returns null rather than q7.m_2.a.
                if (source != null) {
                    if (source.file == null) {
                        source = null;
                    }
                    if (source != null) {
                        installer.setDownloaded(FileSource.copy(source, null));
                        result = q7.m_2.a;
                    }
                }
                return result;
            }

            case 5: {
                DownloadResult download = (DownloadResult) this.receiver;
                UpdateManager updateManager = (UpdateManager) this.argument;
                ((DownloadSuccess) download).getFile().delete();
                updateManager.installer.setDownloaded(null);
                return q7.m_2.a;
            }

            case 6:
                ((UpdateManager) this.receiver).installer.setDownloaded((FileSource) this.argument);
                return q7.m_2.a;

            case 7: {
                TvSessionViewModel viewModel = (TvSessionViewModel) this.receiver;
                PinDialog dialog = (PinDialog) this.argument;
                // The overlay is cleared before the cancel callback runs, so the callback sees the
                // view model without it.
                viewModel.clearOverlay();
                dialog.onCancel.invoke();
                return q7.m_2.a;
            }

            case 8: {
                d8.a_2 action = (d8.a_2) this.receiver;
                // The action runs only when h() on the argument returns exactly 0; any other value
                // makes this a no-op.
                if (((w.g1_2) this.argument).h() == 0) {
                    action.b();
                }
                return q7.m_2.a;
            }

            case 9: {
                w.f0_2 target = (w.f0_2) this.receiver;
                w.v0_2 value = (w.v0_2) this.argument;
                target.D(value.c(), value.e(), value.g(), true);
                return q7.m_2.a;
            }

            case 10: {
                ChannelOptions overlay = (ChannelOptions) this.receiver;
                w.a1_2 flag = (w.a1_2) this.argument;
                boolean handled;
                // One-shot consume: a set flag is cleared and reported as handled, but only while
                // overlay.reasons is false; otherwise nothing changes and false is returned.
                if ((Boolean) flag.getValue() && !overlay.reasons) {
                    flag.setValue(Boolean.FALSE);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }

            case 11:
                ((d8.c_2) this.receiver).a(((EpisodeItem) this.argument).key);
                return q7.m_2.a;

            case 12:
                ((d8.c_2) this.receiver).a(((LaunchRequest) this.argument).getTarget());
                return q7.m_2.a;

            default:
                ((d8.c_2) this.receiver).a(((DialogAction) this.argument).getValue());
                return q7.m_2.a;
        }
    }
}
