/*
 * Keeps a value with its runtime class name and Gson JSON text, so the holder survives
 * serialization and getData can rebuild the value. The constructor fills all three fields; getData
 * parses the JSON with the recorded class when the cached value is null and keeps the result.
 */
package com.dorlelia.pos.utilities.serialization;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class GenericJsonSerializationHolderDONOTUSE<T> implements Serializable {


    /**
     * Transient, so Java serialization and, by default, Gson skip it; after a round trip it stays
     * null until getData rebuilds it.
     */
    @SerializedName(alternate = "a", value = "instance")
    private transient T instance;
    @SerializedName(alternate = "b", value = "className")
    private final String className;
    @SerializedName(alternate = "c", value = "serializedInstance")
    private final String serializedInstance;

    public GenericJsonSerializationHolderDONOTUSE(T instance) {
        // Throws NullPointerException for a null value.
        instance.getClass();
        this.instance = instance;
        className = this.instance.getClass().getName();
        serializedInstance = new Gson().toJson(this.instance);
    }

    public final T getData() {
        try {
            if (instance == null) {
                Object b = new Gson().fromJson(serializedInstance, TypeToken.get(Class.forName(className)));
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
