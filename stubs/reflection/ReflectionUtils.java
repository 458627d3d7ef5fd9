package reflection;

import java.lang.reflect.Constructor;

/** Stand-in for the JSON library's reflection helpers. */
public final class ReflectionUtils {
    /** The running Java feature version, which decides what reflective access is possible. */
    public static final int javaVersion = Runtime.version().feature();

    private ReflectionUtils() {
    }

    /** "Type(ParamType, ...)", with the declaring class's name. */
    public static String describe(Constructor constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(types[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
