package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list binding's step that hands each new value of the bound items to the RecyclerView's list
 * adapter (kind 14: submitList; a null value clears the list).
 */
public final class AdapterCallback implements Function1<Object, Unit> {
    public final ListAdapter adapter;
    public final byte kind;

    public AdapterCallback(ListAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        adapter.submitList((List) value);
        return Unit.INSTANCE;
    }
}
