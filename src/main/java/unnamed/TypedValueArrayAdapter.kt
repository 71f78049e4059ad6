package unnamed

import android.content.Context
import android.widget.ArrayAdapter

/**
 * A spinner adapter over typed values, each shown by its toString(). [items] keeps the values so
 * a caller can find the position of one. A [textViewResourceId] of 0 means the row layout itself
 * is the TextView.
 */
class TypedValueArrayAdapter<T>(
    context: Context,
    resource: Int,
    val items: List<T>,
    textViewResourceId: Int
) : ArrayAdapter<T>(context, resource, textViewResourceId, items)
