// Stand-in for androidx.compose.runtime.ComposerImpl under its R8 name: a plain composer (slots and groups by key).
package w;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.internal.PersistentCompositionLocalMapKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Keeps a tree of groups matched by key (and data key) under their parent, each with its remembered
 * slots, so a branch that appears or disappears does not shift later slots. Node operations and
 * updates are recorded during a pass and applied after it; RememberObservers and side effects run
 * then. A pass runs from the root inside Snapshot.observe; a change to a state it read posts the
 * next pass to the main looper.
 */
public class f0_2 extends ComposerImpl {
    /** inserting: the current group is new in this pass. */
    public boolean S;
    /** compound key hash of the current group (zero-extended int). */
    public long T;
    public boolean C = true;
    public final Applier a_3;
    /** The slot table: this composer keeps its slots in its own groups, so the real table stays empty. */
    public final z.h_2 c = new z.h_2(new androidx.compose.runtime.SlotTable());

    private static final Object EMPTY = Composer.Companion.getEmpty();

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        Object node;
        ArrayList<Object> attached;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        Group group;
        ArrayList<Group> old;
        int next;
        int slot;
        int lastRead = -1;
        boolean inserting;
        int parentHash;
        PersistentCompositionLocalMap locals;
        Object node;
        int childCount;
    }

    private final CoroutineContext applyContext;
    private final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Runnable> updates = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0<Unit>> sideEffects = new ArrayList<>();
    private final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Handler main = new Handler(Looper.getMainLooper());
    private PersistentCompositionLocalMap locals = PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
    private int hash;
    private Function2<Composer, Integer, Unit> content;
    private ObserverHandle applyHandle;
    private ObserverHandle writeHandle;
    private boolean applyPosted;
    private boolean recomposePosted;
    private boolean composing;
    private boolean disposed;

    public f0_2(Applier applier, CoroutineContext applyContext) {
        this.a_3 = applier;
        this.applyContext = applyContext;
        root.node = applier.getCurrent();
        root.attached = new ArrayList<>();
    }

    // ---- the composition: first pass, recomposition, disposal

    public final void setContent(Function2<Composer, Integer, Unit> content) {
        this.content = content;
        if (applyHandle == null) {
            writeHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!applyPosted) {
                    applyPosted = true;
                    main.post(() -> {
                        applyPosted = false;
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
                return Unit.INSTANCE;
            });
            applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                boolean hit = false;
                synchronized (reads) {
                    for (Object o : changed) {
                        if (reads.contains(o)) {
                            hit = true;
                            break;
                        }
                    }
                }
                if (hit) {
                    scheduleRecompose();
                }
                return Unit.INSTANCE;
            });
        }
        recompose();
    }

    private void scheduleRecompose() {
        synchronized (this) {
            if (recomposePosted) {
                return;
            }
            recomposePosted = true;
        }
        main.post(() -> {
            synchronized (this) {
                recomposePosted = false;
            }
            recompose();
        });
    }

    /** Runs one pass from the root and applies its changes. */
    public final void recompose() {
        if (disposed || composing || content == null) {
            return;
        }
        composing = true;
        try {
            synchronized (reads) {
                reads.clear();
            }
            Function1<Object, Unit> readObserver = value -> {
                synchronized (reads) {
                    reads.add(value);
                    if (value instanceof DerivedState) {
                        ((DerivedState<?>) value).getCurrentRecord().getDependencies().forEachKey(dep -> {
                            reads.add(dep);
                            return Unit.INSTANCE;
                        });
                    }
                }
                return Unit.INSTANCE;
            };
            Snapshot.Companion.observe(readObserver, null, () -> {
                Frame f = new Frame();
                f.group = root;
                f.old = root.children;
                root.children = new ArrayList<>();
                f.node = root.node;
                frames.add(f);
                hash = 0;
                mark(false);
                content.invoke(this, 1);
                while (frames.size() > 1) {
                    q(false);
                }
                finish(frames.remove(0));
                return Unit.INSTANCE;
            });
            applyChanges();
            Snapshot.Companion.notifyObjectsInitialized();
        } finally {
            composing = false;
        }
    }

    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (applyHandle != null) {
            applyHandle.dispose();
            writeHandle.dispose();
        }
        forgetGroup(root);
        root.children = new ArrayList<>();
        a_3.onBeginChanges();
        a_3.clear();
        a_3.onEndChanges();
        root.attached.clear();
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).onForgotten();
        }
        forgetting.clear();
    }

    private void applyChanges() {
        a_3.onBeginChanges();
        try {
            for (Runnable r : updates) {
                r.run();
            }
            reconcile(root);
        } finally {
            updates.clear();
            a_3.onEndChanges();
        }
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> come = new ArrayList<>(remembering);
        ArrayList<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver o : come) {
            o.onRemembered();
        }
        for (Function0<Unit> e : effects) {
            e.invoke();
        }
    }

    private static void collectNodes(Group g, List<Group> out) {
        for (Group c : g.children) {
            if (c.attached != null) {
                out.add(c);
            } else {
                collectNodes(c, out);
            }
        }
    }

    private static int indexOf(List<Object> list, Object o, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private void reconcile(Group n) {
        ArrayList<Group> kids = new ArrayList<>();
        collectNodes(n, kids);
        ArrayList<Object> want = new ArrayList<>();
        for (Group k : kids) {
            reconcile(k);
            want.add(k.node);
        }
        ArrayList<Object> cur = n.attached;
        if (cur.equals(want)) {
            return;
        }
        if (n != root) {
            a_3.down(n.node);
        }
        for (int i = cur.size() - 1; i >= 0; i--) {
            if (indexOf(want, cur.get(i), 0) < 0) {
                a_3.remove(i, 1);
                cur.remove(i);
            }
        }
        for (int i = 0; i < want.size(); i++) {
            Object w = want.get(i);
            if (i < cur.size() && cur.get(i) == w) {
                continue;
            }
            int j = indexOf(cur, w, i);
            if (j >= 0) {
                a_3.move(j, i, 1);
                cur.remove(j);
            } else {
                a_3.insertTopDown(i, w);
                a_3.insertBottomUp(i, w);
            }
            cur.add(i, w);
        }
        if (n != root) {
            a_3.up();
        }
    }

    // ---- groups

    /** Publishes inserting and the compound key hash in R8's fields and the readable ones. */
    private void mark(boolean inserting) {
        S = inserting;
        this.inserting = inserting;
        T = hash & 0xffffffffL;
        compoundKeyHash = T;
        compositeKeyHash = T;
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void start(int key, Object dataKey) {
        Frame p = top();
        Group g = null;
        if (!p.inserting && p.old != null) {
            for (int i = p.next; i < p.old.size(); i++) {
                Group c = p.old.get(i);
                if (c != null && c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    p.old.set(i, null);
                    if (i == p.next) {
                        p.next++;
                    }
                    break;
                }
            }
        }
        Frame f = new Frame();
        f.inserting = g == null;
        if (g == null) {
            g = new Group(key, dataKey);
            f.old = null;
        } else {
            f.old = g.children;
            g.children = new ArrayList<>();
        }
        p.group.children.add(g);
        f.group = g;
        f.node = p.node;
        f.parentHash = hash;
        int keyHash = dataKey == null ? key : dataKey instanceof Enum ? ((Enum<?>) dataKey).ordinal() : dataKey.hashCode();
        int index = dataKey == null ? p.childCount : 0;
        p.childCount++;
        hash = Integer.rotateLeft(Integer.rotateLeft(hash, 3) ^ keyHash, 3) ^ index;
        frames.add(f);
        mark(f.inserting);
    }

    private void finish(Frame f) {
        Group g = f.group;
        for (int i = g.slots.size() - 1; i >= f.slot; i--) {
            forgetValue(g.slots.remove(i));
        }
        if (f.old != null) {
            for (Group c : f.old) {
                if (c != null) {
                    forgetGroup(c);
                }
            }
        }
    }

    private void forgetValue(Object v) {
        if (v instanceof RememberObserver) {
            forgetting.add((RememberObserver) v);
        }
    }

    private void forgetGroup(Group g) {
        for (Group c : g.children) {
            forgetGroup(c);
        }
        for (Object v : g.slots) {
            forgetValue(v);
        }
    }

    /** end(isNode): closes the current group. */
    public final void q(boolean isNode) {
        Frame f = frames.remove(frames.size() - 1);
        if (f.locals != null) {
            locals = f.locals;
        }
        finish(f);
        hash = f.parentHash;
        mark(top().inserting);
    }

    /** startReplaceGroup */
    public final void a0(int key) {
        start(key, null);
    }

    /** startRestartGroup */
    public final f0_2 b0(int key) {
        start(key, null);
        return this;
    }

    /** endRestartGroup: recomposition starts at the root, so no scope is handed back. */
    public final r1_2 s() {
        q(false);
        return null;
    }

    /** shouldExecute: skipping is off, every body runs. */
    public final boolean R(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    @Override
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    @Override
    public final void end(boolean isNode) {
        q(isNode);
    }

    /** skipToGroupEnd: keeps the rest of the current group as it was. */
    public final void U() {
        Frame f = top();
        f.slot = f.group.slots.size();
        if (f.old != null) {
            for (int i = 0; i < f.old.size(); i++) {
                Group c = f.old.get(i);
                if (c != null) {
                    f.group.children.add(c);
                    f.old.set(i, null);
                }
            }
        }
    }

    /** startMovableGroup */
    public final void Y(int key, Object dataKey) {
        start(key, dataKey);
    }

    /** startDefaults */
    public final void W() {
        start(-127, null);
    }

    /** endDefaults */
    public final void r() {
        q(false);
    }

    /** getDefaultsInvalid */
    public final boolean z() {
        return getDefaultsInvalid();
    }

    /** startReusableNode */
    public final void c0() {
        start(125, null);
    }

    /** createNode */
    public final void k(Function0<?> factory) {
        Frame f = top();
        Object node = factory.invoke();
        f.group.node = node;
        f.group.attached = new ArrayList<>();
        f.node = node;
    }

    /** useNode */
    public final void m0() {
        Frame f = top();
        f.node = f.group.node;
    }

    /** currentCompositionLocalMap */
    public final m1_2 l() {
        return new m1_2(locals);
    }

    /** consume */
    public final Object j(o2_2 local) {
        return consume(local.a);
    }

    /** rememberedValue */
    public final Object M() {
        Frame f = top();
        if (!f.inserting && f.slot < f.group.slots.size()) {
            f.lastRead = f.slot;
            return f.group.slots.get(f.slot++);
        }
        f.lastRead = -1;
        return EMPTY;
    }

    /** updateRememberedValue */
    public final void j0(Object value) {
        Frame f = top();
        boolean fresh = true;
        if (f.lastRead >= 0 && f.lastRead == f.slot - 1) {
            Object previous = f.group.slots.set(f.lastRead, value);
            if (previous != value) {
                forgetValue(previous);
            } else {
                // The same object stored again is already remembered.
                fresh = false;
            }
        } else {
            f.group.slots.add(f.slot++, value);
        }
        if (fresh && value instanceof RememberObserver && !remembering.contains(value)) {
            remembering.add((RememberObserver) value);
        }
        f.lastRead = -1;
    }

    /** changed */
    public final boolean f(Object value) {
        if (!Objects.equals(M(), value)) {
            j0(value);
            return true;
        }
        return false;
    }

    public final boolean d(int value) {
        return f(value);
    }

    public final boolean g(boolean value) {
        return f(value);
    }

    public final boolean e(long value) {
        return f(value);
    }

    public final boolean c(float value) {
        return f(value);
    }

    /** changedInstance */
    public final boolean h(Object value) {
        if (M() != value) {
            j0(value);
            return true;
        }
        return false;
    }

    /** invokeMovableContentLambda: movable content is composed in place. */
    @SuppressWarnings("unchecked")
    public final void D(MovableContent<Object> content, m1_2 locals, Object parameter, boolean force) {
        start(126665345, content);
        ((Function3<Object, Composer, Integer, Unit>) content.getContent()).invoke(parameter, this, 0);
        q(false);
    }

    // ---- androidx.compose.runtime.Composer

    @Override
    public Applier<?> getApplier() {
        return a_3;
    }

    @Override
    public boolean getInserting() {
        return S;
    }

    /**
     * Always false here, so no body is ever skipped; the library's ComposerImpl answers true when
     * the group is not new and its recompose scope has no pending invalidation, which lets
     * unchanged bodies be skipped.
     */
    @Override
    public boolean getSkipping() {
        return false;
    }

    /**
     * Always true here, so default-argument expressions are recomputed on every pass; the
     * library's ComposerImpl answers true only when the provided composition locals or the current
     * scope's defaults have become invalid.
     */
    @Override
    public boolean getDefaultsInvalid() {
        return true;
    }

    /**
     * Null in this stub, unlike the library's composer, which returns the RecomposeScope of the
     * innermost restart group so callers can invalidate it; code that reads currentRecomposeScope
     * gets null here.
     */
    @Override
    public RecomposeScope getRecomposeScope() {
        return null;
    }

    /**
     * Null here as well, where the library's composer returns an object identifying the current
     * recompose scope.
     */
    @Override
    public Object getRecomposeScopeIdentity() {
        return null;
    }

    @Override
    public int getCompoundKeyHash() {
        return hash;
    }

    @Override
    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    @Override
    public void endReplaceableGroup() {
        q(false);
    }

    @Override
    public void startReplaceGroup(int key) {
        start(key, null);
    }

    @Override
    public void endReplaceGroup() {
        q(false);
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        q(false);
    }

    @Override
    public void startDefaults() {
        W();
    }

    @Override
    public void endDefaults() {
        q(false);
    }

    @Override
    public Composer startRestartGroup(int key) {
        return b0(key);
    }

    @Override
    public r1_2 endRestartGroup() {
        return s();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        D((MovableContent<Object>) value, null, parameter, false);
    }

    /**
     * Throws in this stub; the library's composer moves the referenced movable content, with its
     * state, to its new location.
     */
    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        throw new UnsupportedOperationException("movable content references");
    }

    @Override
    public void sourceInformation(String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerEnd() {
    }

    @Override
    public void skipToGroupEnd() {
        U();
    }

    /**
     * Ignores changed and keeps the rest of the group as skipToGroupEnd does; the library's
     * composer does that only when changed is false and otherwise deactivates the remaining
     * content.
     */
    @Override
    public void deactivateToEndGroup(boolean changed) {
        U();
    }

    @Override
    public void skipCurrentGroup() {
        Frame f = top();
        if (f.old != null) {
            for (int i = f.next; i < f.old.size(); i++) {
                Group c = f.old.get(i);
                if (c != null) {
                    f.group.children.add(c);
                    f.old.set(i, null);
                    f.next = i + 1;
                    return;
                }
            }
        }
    }

    @Override
    public void startNode() {
        start(125, null);
    }

    @Override
    public void startReusableNode() {
        c0();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        k(factory);
    }

    @Override
    public void useNode() {
        m0();
    }

    @Override
    public void endNode() {
        q(true);
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        q(false);
    }

    /**
     * Both reusing switches are no-ops here; the library's composer uses them to turn node reuse
     * inside reusable groups off and back on.
     */
    @Override
    public void disableReusing() {
    }

    @Override
    public void enableReusing() {
    }

    @Override
    public int getCurrentMarker() {
        return frames.size();
    }

    @Override
    public void endToMarker(int marker) {
        while (frames.size() > marker) {
            q(false);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        Object node = top().node;
        updates.add(() -> ((Function2<Object, Object, Unit>) block).invoke(node, value));
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return new JoinedKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return M();
    }

    @Override
    public void updateRememberedValue(Object value) {
        j0(value);
    }

    @Override
    public boolean changed(Object value) {
        return f(value);
    }

    @Override
    public boolean changed(boolean value) {
        return f(value);
    }

    @Override
    public boolean changed(char value) {
        return f(value);
    }

    @Override
    public boolean changed(byte value) {
        return f(value);
    }

    @Override
    public boolean changed(short value) {
        return f(value);
    }

    @Override
    public boolean changed(int value) {
        return f(value);
    }

    @Override
    public boolean changed(float value) {
        return f(value);
    }

    @Override
    public boolean changed(long value) {
        return f(value);
    }

    @Override
    public boolean changed(double value) {
        return f(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return h(value);
    }

    /**
     * No-op here; in the library's composer this marks the scope as used, and a used scope is what
     * endRestartGroup returns for later restarts.
     */
    @Override
    public void recordUsed(RecomposeScope scope) {
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    @Override
    public m1_2 getCurrentCompositionLocalMap() {
        return l();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return CompositionLocalMapKt.read(locals, key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        PersistentCompositionLocalMap parent = locals;
        start(201, null);
        Object oldProviders = M();
        Object oldScope = M();
        PersistentCompositionLocalMap previous = oldProviders instanceof PersistentCompositionLocalMap
                ? (PersistentCompositionLocalMap) oldProviders
                : PersistentCompositionLocalMapKt.persistentCompositionLocalHashMapOf();
        PersistentCompositionLocalMap providers = CompositionLocalMapKt.updateCompositionMap(values, parent, previous);
        PersistentCompositionLocalMap scope = CompositionLocalMapKt.mutate(parent, m -> {
            m.putAll(providers);
            return Unit.INSTANCE;
        });
        if (scope.equals(oldScope)) {
            scope = (PersistentCompositionLocalMap) oldScope;
        }
        Frame f = top();
        f.slot = 0;
        f.lastRead = -1;
        if (f.inserting) {
            j0(providers);
            j0(scope);
        } else {
            M();
            j0(providers);
            M();
            j0(scope);
        }
        f.locals = parent;
        locals = scope;
    }

    @Override
    public void endProviders() {
        q(false);
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    @Override
    public void endProvider() {
        q(false);
    }

    /**
     * Throws in this stub; the library's composer returns its slot table as CompositionData for
     * tooling and inspection to read.
     */
    @Override
    public CompositionData getCompositionData() {
        throw new UnsupportedOperationException("composition data");
    }

    @Override
    public void collectParameterInformation() {
    }

    /**
     * The parent context a child view host takes (AndroidView's rememberCompositionContext): it only carries the
     * effect context; this composer composes no subcompositions into it.
     */
    @Override
    public CompositionContext buildContext() {
        // One context is kept per composer and shared by every caller, where the library's
        // composer remembers a separate context in the calling group's slots.
        if (childContext == null) {
            childContext = new ChildContext(applyContext);
        }
        return childContext;
    }

    private ChildContext childContext;

    static final class ChildContext extends n_2 {
        private final CoroutineContext context;

        ChildContext(CoroutineContext context) {
            this.context = context;
        }

        @Override public int getCompoundHashKey$runtime_release() { return 0; }
        @Override public boolean getCollectingParameterInformation$runtime_release() { return false; }
        @Override public boolean getCollectingSourceInformation$runtime_release() { return false; }
        @Override public boolean getCollectingCallByInformation$runtime_release() { return false; }
        @Override public CoroutineContext getEffectCoroutineContext() { return context; }
        @Override public CoroutineContext getRecomposeCoroutineContext$runtime_release() { return context; }
        @Override public void composeInitial$runtime_release(ControlledComposition composition, Function2<? super Composer, ? super Integer, Unit> content) {
            throw new UnsupportedOperationException("subcomposition");
        }
        /**
         * These notifications do nothing here, whereas the library's composition context passes
         * them on to its parent so child compositions are registered and invalidated.
         */
        @Override public void invalidate$runtime_release(ControlledComposition composition) {}
        @Override public void invalidateScope$runtime_release(androidx.compose.runtime.RecomposeScopeImpl scope) {}
        @Override public void registerComposition$runtime_release(ControlledComposition composition) {}
        @Override public void unregisterComposition$runtime_release(ControlledComposition composition) {}
        @Override public void insertMovableContent$runtime_release(MovableContentStateReference reference) {}
        @Override public void deletedMovableContent$runtime_release(MovableContentStateReference reference) {}
        @Override public void movableContentStateReleased$runtime_release(MovableContentStateReference reference, androidx.compose.runtime.MovableContentState data) {}
        @Override public void reportRemovedComposition$runtime_release(ControlledComposition composition) {}
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return applyContext;
    }

    /**
     * Throws; the library's composer returns the ControlledComposition that owns it.
     */
    @Override
    public ControlledComposition getComposition() {
        throw new UnsupportedOperationException("composition");
    }

    @Override
    public void disableSourceInformation() {
    }

    // ---- diagnostics (composition stack traces)

    /** parentStackTrace: the frames of the parent composition; a composition hosted by n1.ComposeView has none. */
    public final List F() {
        return Collections.emptyList();
    }

    /** currentStackTrace: the frames of the groups being composed, from the real (empty) slot table, or null when there are none. */
    public final l0.a_2 n() {
        List frames = F();
        return frames.isEmpty() ? null : new l0.a_2(frames, C);
    }
}
