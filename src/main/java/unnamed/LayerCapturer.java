/*
 * Declares one coroutine-style method taking a layer and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LayerCapturer {

    public Object drawLayer(androidx.compose.ui.graphics.layer.a layer, Continuation continuation);
}
