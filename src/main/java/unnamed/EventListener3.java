package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Callbacks take Object; implementers must cast results and failures themselves.
 */
public interface EventListener3 {
    void onEvent(LifecycleOwner dataRepo);

    void onSuccess(Object obj);

    void onFailure(Object obj);
}
