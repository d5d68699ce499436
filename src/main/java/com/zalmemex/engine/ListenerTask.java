/*
 * Runnable form of a speed controller's listener bookkeeping, so the work can run on whichever
 * thread executes the task. Both paths read the player and the listener from the owner's fields
 * when run, not when the task is built.
 */
package com.zalmemex.engine;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Adds the owner's listener to the player (kind 0, unless stopped) or removes
 * it again and resets the owner (other kinds).
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final PlaybackSpeedController owner;

    public ListenerTask(PlaybackSpeedController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlaybackSpeedController owner = this.owner;
                // A stopped owner gets no listener, and nothing else happens.
                if (!owner.stopped) {
                    ((r3.b0_2) owner.player).V();
                    r3.m_2 player = owner.player;
                    PlayerListener listener = owner.listener;
                    ((r3.b0_2) player).m.a(listener);
                }
                return;
            }
            default: {
                PlaybackSpeedController owner = this.owner;
                r3.b0_2 player = (r3.b0_2) owner.player;
                player.V();
                PlayerListener listener = owner.listener;
                player.V();
                l3.p_2 holder = player.m;
                if (holder.i) {
                    a.a_2.G(Thread.currentThread() == holder.a_3);
                }
                // Every entry whose listener equals the owner's is removed, not just the first;
                // removing inside the loop is allowed because a CopyOnWriteArraySet iterator walks
                // a snapshot.
                CopyOnWriteArraySet listeners = holder.d;
                for (l3.o_2 entry : (CopyOnWriteArraySet<l3.o_2>) listeners) {
                    if (entry.a.equals(listener)) {
                        l3.n_2 event = holder.c;
                        entry.d = true;
                        if (event != null && entry.c) {
                            entry.c = false;
                            event.c(entry.a, entry.b.b());
                        }
                        listeners.remove(entry);
                    }
                }
                // resetSpeed runs even when no entry matched.
                owner.resetSpeed();
                return;
            }
        }
    }
}
