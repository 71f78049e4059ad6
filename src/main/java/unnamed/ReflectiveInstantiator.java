/*
 * Creates a ViewModel by reflection, accepting only a class whose declared no-argument constructor
 * is public. Each failure passes the class to a helper, and null is returned if that helper
 * returns.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Creates instances of a {@link ViewModelBase} through its public no-argument constructor.
 */
public final class ReflectiveInstantiator {
    public static final ReflectiveInstantiator INSTANCE = new ReflectiveInstantiator();

    private ReflectiveInstantiator() {
    }

    public static ViewModel createInstance(Class<? extends ViewModel> viewModelClass) throws InvocationTargetException {
        Constructor<? extends ViewModel> constructor;
        try {
            // getDeclaredConstructor also finds non-public constructors, which the modifier check
            // below rejects.
            constructor = viewModelClass.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            ThrowHelpers.throwRuntimeWithCause("Cannot create an instance of ", viewModelClass, e);
            return null;
        }

        if (!Modifier.isPublic(constructor.getModifiers())) {
            // A non-public constructor is reported through EventHandler instead of the throw
            // helper, and null follows.
            EventHandler.reportError(viewModelClass, "Cannot create an instance of ");
            return null;
        }

        try {
            // An InvocationTargetException from the constructor body is not caught and reaches the
            // caller, as the signature declares.
            return constructor.newInstance();
        } catch (InstantiationException e) {
            ThrowHelpers.throwRuntimeWithCause("Cannot create an instance of ", viewModelClass, e);
            return null;
        } catch (IllegalAccessException e) {
            ThrowHelpers.throwRuntimeWithCause("Cannot create an instance of ", viewModelClass, e);
            return null;
        }
    }
}
