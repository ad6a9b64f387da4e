/*
 * Reflection helpers that return null instead of throwing: findClass loads a class by name,
 * findMethod looks up a public method and invokeMethod calls one. Each returns null at once when
 * g4.a_2.d is true for the class. Other Throwables go to g4.a_2.b, and the method then returns
 * null.
 */
package u3;

import dy.s_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class ReflectionUtils {

    public static final ReflectionUtils INSTANCE = new ReflectionUtils();

    private ReflectionUtils() {
    }

    public static final Class findClass(String className) {
        if (g4.a_2.d(ReflectionUtils.class)) {
            return null;
        }
        try {
            s_2.g(className, "className");
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                return null;
            }
        } catch (Throwable t) {
            g4.a_2.b(t, ReflectionUtils.class);
            return null;
        }
    }

    public static final Method findMethod(Class clazz, String methodName, Class... args) {
        if (g4.a_2.d(ReflectionUtils.class)) {
            return null;
        }
        try {
            s_2.g(clazz, "clazz");
            s_2.g(methodName, "methodName");
            s_2.g(args, "args");
            try {
                // getMethod matches only public methods, inherited ones included, with exactly
                // these parameter types.
                return clazz.getMethod(methodName, (Class[]) Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException e) {
                return null;
            }
        } catch (Throwable t) {
            g4.a_2.b(t, ReflectionUtils.class);
            return null;
        }
    }

    public static final Object invokeMethod(Class clazz, Method method, Object obj, Object... args) {
        if (g4.a_2.d(ReflectionUtils.class)) {
            return null;
        }
        try {
            s_2.g(clazz, "clazz");
            s_2.g(method, "method");
            s_2.g(args, "args");
            // A non-null target is cast to clazz first, and a wrong type reaches the outer catch.
            // A null target is kept for static methods.
            Object cast = obj != null ? clazz.cast(obj) : obj;
            try {
                return method.invoke(cast, (Object[]) Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Access failures and exceptions from the target end here unreported, so null can mean
            // failure, a void method or a real null result.
            return null;
        } catch (Throwable t) {
            g4.a_2.b(t, ReflectionUtils.class);
            return null;
        }
    }
}
