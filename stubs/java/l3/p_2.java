// Stand-in for androidx.media3.common.util.ListenerSet under its R8 name: the app adds and removes
// holders here; the real player calls the listeners through one forwarding listener (b()).
package l3;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CopyOnWriteArraySet;

public final class p_2 {
    /** The thread the set belongs to (the player's application thread). */
    public final Thread a_3;
    /** Sent after each iteration to holders that got an event; null when unused. */
    public n_2 c;
    public final CopyOnWriteArraySet<o_2> d = new CopyOnWriteArraySet<>();
    /** Whether use from another thread is checked. */
    public boolean i = true;
    private final Class<?> listenerType;

    public p_2(Thread thread, Class<?> listenerType) {
        this.a_3 = thread;
        this.listenerType = listenerType;
    }

    /** ListenerSet.add. */
    public void a(Object listener) {
        listener.getClass();
        d.add(new o_2(listener));
    }

    /** One listener of listenerType that hands every call to the holders not released. */
    public Object b() {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return "ListenerSet(" + listenerType.getName() + ")";
                    }
                }
                for (o_2 holder : d) {
                    if (!holder.d && listenerType.isInstance(holder.a)) {
                        try {
                            method.invoke(holder.a, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                return null;
            }
        };
        return Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[] {listenerType}, handler);
    }
}
