/*
 * Wraps unrelated no-argument thunks in one class: kind picks the branch, and payload, cast inside
 * each branch, is the object that branch works on. Branches range from formatting a clock time and
 * building an AdultFilter to the kind-4 loop that drains queued entries under a lock. No state is
 * shared between branches, and a payload of the wrong type fails with ClassCastException at the
 * cast.
 */
package app.ui;

import app.guide.ChannelRepository;
import app.animation.ScrollAnimation;
import java.util.Arrays;
import app.channels.AdultFilter;
import player.AdultFilterSource;
import app.actions.ClockTicker;
import app.playback.TvSessionViewModel;

public final class ThunkLambda implements d8.a_2 {
    public final int kind;
    public final Object payload;

    public ThunkLambda(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                int value = ((Number) ((w.x_2) this.payload).getValue()).intValue();
                return value;
            case 1:
                ClockTicker tick = (ClockTicker) this.payload;
                // Passes the clock's minutes through b.h_2.r with 1440, then splits the result
                // into hours and minutes, e.g. 605 formats as "10:05".
                int minutes = b.h_2.r(tick.getClock().minutes(), 1440, 1440, 1440);
                return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes / 60), Integer.valueOf(minutes % 60)}, 2));
            case 2:
                TvSessionViewModel sessionModel = (TvSessionViewModel) this.payload;
                ((app.pin.AuthViewModel) sessionModel).pinRequired.setValue(Boolean.FALSE);
                return q7.m_2.a;
            case 3:
                j0.b_2 holder = (j0.b_2) this.payload;
                j0.g_2 saver = holder.k;
                Object current = holder.n;
                if (current == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return saver.d(holder, current);
            case 4:
                k0.x_2 observer = (k0.x_2) this.payload;
                while (true) {
                    // Flag c, set under the lock on observer.g, stops a nested run from iterating
                    // again; it is cleared on normal exit and on every throw.
                    synchronized (observer.g) {
                        if (!observer.c) {
                            observer.c = true;
                            try {
                                x.d_2 entries = observer.f;
                                Object[] items = entries.k;
                                int count = entries.m;
                                for (int index = 0; index < count; index++) {
                                    try {
                                        k0.w_2 entry = (k0.w_2) items[index];
                                        j.k0_2 set = entry.g;
                                        d8.c_2 callback = entry.a;
                                        Object[] elements = set.b;
                                        long[] metadata = set.a_3;
                                        // lastGroup is the length minus 2, so a metadata array
                                        // shorter than 2 skips the scan while set.b() still runs.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            for (int group = 0; group <= lastGroup; group++) {
                                                long word = metadata[group];
                                                // groups whose slots are all empty are skipped
                                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Gives 8 slots for every group before the last and
                                                    // 7 for the last, since group equal to lastGroup
                                                    // gives ~0 >>> 31 = 1.
                                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // A low byte below 128 sends that slot's element to
                                                        // callback; the index is group * 8 + slot, e.g.
                                                        // group 2 slot 3 reads element 19.
                                                        if ((255 & word) < 128) {
                                                            callback.a(elements[(group << 3) + slot]);
                                                        }
                                                        // Shifting by 8 brings the next slot's byte into the
                                                        // low position.
                                                        word >>= 8;
                                                    }
                                                    // Only the last group has fewer than 8 slots, so the
                                                    // scan ends after it.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                            }
                                        }
                                        // set.b() runs after each entry's scan and before the next
                                        // entry is taken.
                                        set.b();
                                    } catch (Throwable th) {
                                        observer.c = false;
                                        throw th;
                                    }
                                }
                                observer.c = false;
                            } catch (Throwable th2) {
                                observer.c = false;
                                throw th2;
                            }
                        }
                    }
                    // The drain repeats while observer.c() returns true and returns Unit once it
                    // returns false.
                    if (!observer.c()) {
                        return q7.m_2.a;
                    }
                }
            case 5:
                AdultFilterSource filterSource = (AdultFilterSource) this.payload;
                // Pinned ids come from the repository and the enabled flag from enabledSource,
                // both read at call time.
                return new AdultFilter(((ChannelRepository) filterSource.repository.b()).getPinnedIds(), filterSource.blockedGroups(), filterSource.blockedChannels(), (Boolean) filterSource.enabledSource.b());
            case 6:
                return m.d_2.f(((kotlinx.coroutines.CoroutineScope) this.payload).getCoroutineContext());
            case 7:
                u.i_2 node = (u.i_2) this.payload;
                node.J = null;
                m1.m_2.j(node);
                m1.m_2.i(node);
                m1.m_2.h(node);
                return Boolean.TRUE;
            case 8:
                u.m_2 otherNode = (u.m_2) this.payload;
                otherNode.I = null;
                m1.m_2.j(otherNode);
                m1.m_2.i(otherNode);
                m1.m_2.h(otherNode);
                return Boolean.TRUE;
            case 9:
                w.f0_2 composer = (w.f0_2) this.payload;
                return composer.n();
            default:
                // TRUE when fromAnim is nonzero; -0.0f compares equal to 0.0f and so gives FALSE.
                return Boolean.valueOf(!(((Number) ((ScrollAnimation) this.payload).fromAnim.getValue()).floatValue() == 0.0f));
        }
    }
}
