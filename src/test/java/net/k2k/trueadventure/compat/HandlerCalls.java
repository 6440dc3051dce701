/*
 * Invokes a private handler method reflectively on a given target, so the compat tests can run
 * mixin handlers the way woven code reaches them.
 */
package net.k2k.trueadventure.compat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** What the compat tests share: calls to private handlers, as woven code makes them. */
final class HandlerCalls {

    private HandlerCalls() {
    }

    /** Calls the private method of that name declared by owner, as woven code would call it. */
    static Object call(Class<?> owner, Object target, String name, Object... args) throws Throwable {
        // The first declared method whose name matches is used. Parameter types are not checked,
        // so the arguments must fit that method or invoke throws.
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                try {
                    return m.invoke(target, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping lets tests see the handler's own exception instead of the
                    // reflective wrapper.
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(owner.getName() + "." + name);
    }
}
