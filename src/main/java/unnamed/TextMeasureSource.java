/*
 * Contract for a source that fetches items by index in a coroutine and reports line, spacing and
 * state settings.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TextMeasureSource {
    Object fetchItem(int i, Continuation continuation);

    int getMaxLines();

    int getMinLines();

    float getLineHeight();

    float getLetterSpacing();

    ItemCollectionInfo getStateFlow();
}
