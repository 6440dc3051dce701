// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Listener l : listeners) {
            if (l.owner == target) {
                return;
            }
        }
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) {
                continue;
            }
            // Forge makes no such check at registration, because methods whose @SideOnly names the
            // other side are stripped from the class when it loads.
            SideOnly only = m.getAnnotation(SideOnly.class);
            if (only != null && only.value() != Loader.instance().getSide()) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
            }
            Type filter = null;
            Type generic = m.getGenericParameterTypes()[0];
            if (GenericEvent.class.isAssignableFrom(params[0]) && generic instanceof ParameterizedType) {
                filter = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (filter instanceof ParameterizedType) {
                    filter = ((ParameterizedType) filter).getRawType();
                } else if (filter instanceof WildcardType) {
                    filter = null;
                }
            }
            m.setAccessible(true);
            listeners.add(new Listener(target, statics ? null : target, m, params[0], filter, sub));
        }
    }

    public void unregister(Object target) {
        for (Listener l : listeners) {
            if (l.owner == target) {
                listeners.remove(l);
            }
        }
    }

    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<>();
        for (Listener l : listeners) {
            if (l.eventType.isInstance(event)) {
                if (l.filter != null && l.filter != ((GenericEvent<?>) event).getGenericType()) {
                    continue;
                }
                matching.add(l);
            }
        }
        matching.sort(Comparator.comparingInt(l -> l.priority.ordinal()));
        for (Listener l : matching) {
            if (event.isCanceled() && !l.receiveCanceled) {
                continue;
            }
            try {
                l.method.invoke(l.instance, event);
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
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static final class Listener {
        final Object owner;
        final Object instance;
        final Method method;
        final Class<?> eventType;
        final Type filter;
        final EventPriority priority;
        final boolean receiveCanceled;

        Listener(Object owner, Object instance, Method method, Class<?> eventType, Type filter, SubscribeEvent sub) {
            this.owner = owner;
            this.instance = instance;
            this.method = method;
            this.eventType = eventType;
            this.filter = filter;
            this.priority = sub.priority();
            this.receiveCanceled = sub.receiveCanceled();
        }
    }
}
