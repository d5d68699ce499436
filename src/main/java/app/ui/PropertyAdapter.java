package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;

/**
 * A bound reference to a no-argument member of receiver (receiver::name), e.g. AuthViewModel::closeDialog.
 * Invoking it calls the member named by signature ("closeDialog()V") on the receiver and gives its result,
 * or Unit for a void member. kind is the R8 merge index of the reference, kept for equality of the text.
 */
public final class PropertyAdapter extends e8.h_2 implements d8.a_2 {
    public final int kind;

    public PropertyAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int merged, int kind) {
        super(arity, receiver, owner, name, signature, flags, merged);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return call(this, new Object[0]);
    }

    /** Calls the member the reference names (JVM name and descriptor from its signature) on the bound receiver. */
    static Object call(e8.h_2 ref, Object[] args) {
        String signature = ref.reference.getSignature();
        String name = signature.substring(0, signature.indexOf('('));
        Object receiver = ref.l;
        Method method = find(receiver.getClass(), name, signature.substring(name.length()), args.length);
        try {
            Object result = method.invoke(receiver, args);
            return method.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class type, String name, String descriptor, int count) {
        Method byCount = null;
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || m.getParameterCount() != count) {
                    continue;
                }
                m.setAccessible(true);
                if (descriptor.equals(descriptorOf(m))) {
                    return m;
                }
                if (byCount == null) {
                    byCount = m;
                }
            }
        }
        if (byCount == null) {
            throw new IllegalStateException("No member " + name + descriptor + " in " + type.getName());
        }
        return byCount;
    }

    private static String descriptorOf(Method m) {
        StringBuilder sb = new StringBuilder("(");
        for (Class p : m.getParameterTypes()) {
            sb.append(typeDescriptor(p));
        }
        return sb.append(')').append(typeDescriptor(m.getReturnType())).toString();
    }

    private static String typeDescriptor(Class c) {
        if (c.isArray()) {
            return c.getName().replace('.', '/');
        }
        if (c.isPrimitive()) {
            if (c == int.class) return "I";
            if (c == long.class) return "J";
            if (c == boolean.class) return "Z";
            if (c == double.class) return "D";
            if (c == float.class) return "F";
            if (c == byte.class) return "B";
            if (c == char.class) return "C";
            if (c == short.class) return "S";
            return "V";
        }
        return "L" + c.getName().replace('.', '/') + ";";
    }
}
