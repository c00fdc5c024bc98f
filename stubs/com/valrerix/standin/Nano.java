// Stands in for the app's cloud: reflection helpers over the app's protobuf-nano bodies.
package com.valrerix.standin;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;

final class Nano {
    static final String PKG = "com.valrerix.smarthome.socket.entity.nano.";

    static MessageNano make(String simpleName) {
        try {
            return (MessageNano) Class.forName(PKG + simpleName).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(simpleName, e);
        }
    }

    static <T extends MessageNano> T parse(Class<T> type, byte[] body) throws java.io.IOException {
        try {
            return MessageNano.mergeFrom(type.getConstructor().newInstance(), body);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }

    private static Method method(Object o, String name, int params) {
        for (Method m : o.getClass().getMethods()) {
            if (m.getParameterCount() == params && m.getName().equalsIgnoreCase(name) && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    /** Value of getter X, or null when the body has no such field. */
    static Object get(Object o, String x) {
        Method m = method(o, "get" + x, 0);
        try {
            return m == null ? null : m.invoke(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int num(Object o, String x) {
        Object v = get(o, x);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static long lng(Object o, String x) {
        Object v = get(o, x);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    /** Sets field X when the body has it, converting between int and long. */
    static <T> T set(T o, String x, Object v) {
        Method m = method(o, "set" + x, 1);
        if (m != null && v != null) {
            Class<?> t = m.getParameterTypes()[0];
            if (v instanceof Number && (t == int.class || t == long.class)) {
                v = t == int.class ? (Object) ((Number) v).intValue() : (Object) ((Number) v).longValue();
            }
            try {
                if (t.isPrimitive() || t.isInstance(v)) {
                    m.invoke(o, v);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return o;
    }

    /** Copies every field set in from (names matched ignoring case) into to; also public message fields. */
    static <T> T copy(Object from, T to) {
        for (Method g : from.getClass().getDeclaredMethods()) {
            String n = g.getName();
            if (!n.startsWith("get") || g.getParameterCount() != 0 || Modifier.isStatic(g.getModifiers()) || n.equals("getSerializedSize")) {
                continue;
            }
            String x = n.substring(3);
            Method has = method(from, "has" + x, 0);
            try {
                if (has == null || (Boolean) has.invoke(from)) {
                    set(to, x, g.invoke(from));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Field f : from.getClass().getFields()) {
            try {
                Field t = Modifier.isStatic(f.getModifiers()) ? null : to.getClass().getField(f.getName());
                if (t != null && t.getType() == f.getType() && f.get(from) != null) {
                    t.set(to, f.get(from));
                }
            } catch (NoSuchFieldException ignored) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return to;
    }

    /** Fills every message field (repeated or single) of o with the items of its element type. */
    static <T> T fillAll(T o, Collection<?> items) {
        for (Field f : o.getClass().getFields()) {
            Class<?> t = f.getType().isArray() ? f.getType().getComponentType() : f.getType();
            if (Modifier.isStatic(f.getModifiers()) || !MessageNano.class.isAssignableFrom(t)) {
                continue;
            }
            java.util.List<Object> kept = new java.util.ArrayList<>();
            for (Object i : items) {
                if (t.isInstance(i)) {
                    kept.add(i);
                }
            }
            try {
                if (f.getType().isArray()) {
                    f.set(o, kept.toArray((Object[]) Array.newInstance(t, 0)));
                } else if (!kept.isEmpty()) {
                    f.set(o, kept.get(0));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return o;
    }
}
