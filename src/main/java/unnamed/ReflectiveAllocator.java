/*
 * Creates instances through a reflected static method, invoked with the class and Object.class,
 * after checking that the class can be instantiated.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends ObjectAllocator {
    public final Method method;

    public ReflectiveAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
        String cause = ImageSession.findNonInstantiableReason(clazz);
        if (cause == null) {
            // A null receiver is passed because the reflected method is static.
            return this.method.invoke(null, new Object[]{clazz, Object.class});
        }
        // A non-null reason means the type cannot be instantiated; the reason is appended to the
        // assertion message.
        Failures.throwAssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(cause));
        return null;
    }
}
