package com.dorlelia.pos.utilities.serialization;

import java.io.Serializable;

import unnamed.JsonFieldName;
import unnamed.JsonCodec;
import unnamed.JsonTypeToken;

/**
 * Keeps a value as its class name plus JSON text. The live instance is transient, so after Java
 * deserialization it is null and getData rebuilds it.
 */
public final class GenericJsonSerializationHolderDONOTUSE<T> implements Serializable {


    @JsonFieldName(alternate = "a", value = "instance")
    private transient T instance;
    @JsonFieldName(alternate = "b", value = "className")
    private final String className;
    @JsonFieldName(alternate = "c", value = "serializedInstance")
    private final String serializedInstance;

    public GenericJsonSerializationHolderDONOTUSE(T instance) {
        // Throws NullPointerException on a null argument before any field is set.
        instance.getClass();
        this.instance = instance;
        className = this.instance.getClass().getName();
        serializedInstance = new JsonCodec().toJson(this.instance);
    }

    public final T getData() {
        try {
            if (instance == null) {
                // Decodes using the class name recorded at construction.
                Object b = new JsonCodec().fromJson(serializedInstance, new JsonTypeToken<T>(Class.forName(className)));
                // A null decode result throws NullPointerException here, so a null instance is
                // never cached.
                b.getClass();
                instance = (T) b;
            }
            return instance;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
