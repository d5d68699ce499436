// Stand-in for androidx.compose.ui.platform.ComposeView: hosts a real AndroidComposeView composed through w.f0_2.
package n1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Puts a real AndroidComposeView in the window; once it is attached (its view-tree owners are then
 * set), composes the content inside ProvideAndroidCompositionLocals into UiApplier(owner.root) with
 * the plain composer w.f0_2, which recomposes when a state it read changes. AndroidComposeView and
 * ProvideAndroidCompositionLocals are reached by reflection: javac cannot read AndroidComposeView's
 * class file.
 */
public class ComposeView extends FrameLayout implements View.OnAttachStateChangeListener {
    private static final String OWNER = "androidx.compose.ui.platform.AndroidComposeView";
    private static final String LOCALS = "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt";

    private Function2<? super Composer, ? super Integer, Unit> content;
    private ViewGroup owner;
    private w.f0_2 composer;
    private final CoroutineContext uiContext = uiContext();

    public ComposeView(Context context) {
        super(context);
    }

    /** The parent composition is not used: this host composes on its own. */
    public final void setParentCompositionContext(CompositionContext parent) {
    }

    /** content: a composable lambda (Function2 of composer and changed flags), e.g. a ComposableLambdaImpl. */
    @SuppressWarnings("unchecked")
    public final void setContent(Function2<?, ?, ?> content) {
        this.content = (Function2<? super Composer, ? super Integer, Unit>) content;
        if (owner == null) {
            try {
                Constructor<?> c = Class.forName(OWNER).getConstructor(Context.class, CoroutineContext.class);
                owner = (ViewGroup) c.newInstance(getContext(), uiContext);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            owner.addOnAttachStateChangeListener(this);
            addView(owner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else if (composer != null) {
            composer.setContent(this::composeRoot);
        }
    }

    /**
     * The main thread's dispatcher and frame clock for this host, made on the current Choreographer, as
     * AndroidUiDispatcher.Main is the first time it is read. Main itself is kept for the life of the process, so
     * a host made after the Choreographer was replaced (Robolectric replaces it for each test) would get no frames.
     */
    private static CoroutineContext uiContext() {
        try {
            Constructor<AndroidUiDispatcher> c = AndroidUiDispatcher.class.getDeclaredConstructor(Choreographer.class, Handler.class);
            c.setAccessible(true);
            AndroidUiDispatcher dispatcher = c.newInstance(Choreographer.getInstance(), Handler.createAsync(Looper.getMainLooper()));
            return dispatcher.plus(dispatcher.getFrameClock());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The AndroidComposeView, typed as its Owner interface (it is also a ViewGroup). */
    public final Owner getOwner() {
        return (Owner) owner;
    }

    public final w.f0_2 getComposer() {
        return composer;
    }

    private Unit composeRoot(Composer c, Integer changed) {
        try {
            Class<?> ownerClass = Class.forName(OWNER);
            Method provide = Class.forName(LOCALS).getMethod("ProvideAndroidCompositionLocals",
                    ownerClass, Function2.class, Composer.class, int.class);
            provide.invoke(null, owner, content, c, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (composer == null && content != null) {
            composer = new w.f0_2(new UiApplier(((Owner) owner).getRoot()), uiContext);
            composer.setContent(this::composeRoot);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
