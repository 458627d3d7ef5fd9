package objects;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Stand-in for the JSON library's allocator: makes an instance without running any constructor. */
public final class InstanceAllocator {
    public static final InstanceAllocator allocator = new InstanceAllocator();

    private InstanceAllocator() {
    }

    public Object allocate(Class cls) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocateInstance.invoke(field.get(null), cls);
    }
}
