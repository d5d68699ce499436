/*
 * Cleanup run when a disposable effect leaves composition; kind picks which of four teardowns is
 * applied to target with argument, and each branch casts both without checks, so their types must
 * match the kind. Kind 0 may clear an AuthViewModel's pending deep link. Kind 1 detaches a shared
 * session. Kind 2 releases a video surface and texture, unhooks the listener from its player
 * bridge and may post a delayed task. Any other kind removes an item by id from a FocusEngine and
 * moves focus away if that item was selected.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.compose.runtime.DisposableEffectResult;
import app.animation.FocusEngine;
import app.animation.ItemDescriptor;
import app.animation.TransitionCoroutine;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.collections.StateLists;
import app.media.util.ValueChecks;
import app.pin.AuthViewModel;
import app.player.VideoPlayer;
import app.player.VideoPlayerCore;
import app.playback.Route;
import app.playback.VodRoute;
import app.sync2.FormatSelector;
import app.sync2.SurfaceListener;
import app.sync2.DelayedRunner;
import app.tvguide.Launcher;
import java.util.ConcurrentModificationException;

public final class CleanupTask implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                AuthViewModel authViewModel = (AuthViewModel) target;
                Route lastRoute = authViewModel.navigator.getCurrent().route;
                // The link is cleared when the current route is not a VodRoute, or is one whose
                // key equals the argument's key; a VodRoute with a different key keeps it.
                if (!(lastRoute instanceof VodRoute) || ValueChecks.areEqual(((VodRoute) lastRoute).key, ((VodRoute) this.argument).key)) {
                    authViewModel.getPendingDeepLink().setValue(null);
                }
                return;
            }
            case 1: {
                FormatSelector tracker = (FormatSelector) target;
                k1.t_2 attached = tracker.session;
                k1.t_2[] holder = (k1.t_2[]) this.argument;
                // Clears the tracker's session only if it is still the value held in holder[0], so
                // a session set by someone else in the meantime survives; the holder slot is
                // emptied either way.
                if (attached == holder[0]) {
                    tracker.session = null;
                }
                holder[0] = null;
                return;
            }
            case 2: {
                SurfaceListener surfaceListener = (SurfaceListener) target;
                VideoPlayer player = (VideoPlayer) surfaceListener.presenter;
                Surface surface = surfaceListener.surface;
                if (surface != null) {
                    VideoPlayerCore core = (VideoPlayerCore) player;
                    core.verifyThread();
                    core.verifyThread();
                    // Output is detached and a 0 by 0 surface size reported only when this surface
                    // is the one the core currently draws to; the surface is released in both
                    // cases.
                    if (surface == core.videoSurface) {
                        core.verifyThread();
                        core.setVideoOutput(null);
                        core.onSurfaceSizeChanged(0, 0);
                    }
                    surface.release();
                }
                SurfaceTexture surfaceTexture = surfaceListener.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                surfaceListener.surface = null;
                surfaceListener.surfaceTexture = null;
                surfaceListener.textureView = null;
                app.sync2.PlayerBridge owner = surfaceListener.player;
                // Only the bridge's current listener resets it, which also sets firstFrameRendered
                // back to false.
                if (owner.surfaceListener == surfaceListener) {
                    owner.surfaceListener = null;
                    owner.firstFrameRendered.setValue(Boolean.FALSE);
                }
                DelayedRunner manager = (DelayedRunner) this.argument;
                // Each disposal decrements the counter and only the one that reaches 0 posts the
                // task with a 1500 ms delay: 2 to 1 posts nothing, 1 to 0 posts.
                if (--manager.counter == 0) {
                    manager.handler.postDelayed(manager.task, 1500L);
                }
                return;
            }
            default: {
                FocusEngine engine = (FocusEngine) target;
                String id = (String) this.argument;
                SnapshotStateList items = engine.items;
                // Searches from the end for the item with the given id.
                int index = items.size() - 1;
                // The structure version is captured once and rechecked on each step, so a
                // structural change during the scan throws ConcurrentModificationException. With
                // ids [a, b, a] and id a, index 2 matches first, so the last occurrence is
                // removed; an empty list or no match leaves found null.
                int version = StateLists.structureVersion(items);
                Object found;
                do {
                    if (index < 0) {
                        found = null;
                        break;
                    }
                    if (StateLists.structureVersion(items) != version) {
                        throw new ConcurrentModificationException();
                    }
                    StateLists.checkIndex(index, items.size());
                    found = items.get(index);
                    index--;
                } while (!ValueChecks.areEqual(((ItemDescriptor) found).id, id));
                ItemDescriptor baseItem = (ItemDescriptor) found;
                if (baseItem != null) {
                    items.remove(baseItem);
                    // Removing a selected item clears the selection and focuses its label if it
                    // has one, otherwise launches a TransitionCoroutine in the engine's scope.
                    if (baseItem.isSelected) {
                        engine.selectedItem.setValue(null);
                        String returnFocusId = baseItem.label;
                        if (returnFocusId != null) {
                            engine.focus(returnFocusId);
                        } else {
                            Launcher.launch(engine.scope, null, new TransitionCoroutine(engine, null, 1), 3);
                        }
                    }
                }
                return;
            }
        }
    }
}
