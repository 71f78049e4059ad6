package unnamed;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The layouts' `items` binding over a LiveData (CartListBinding): the list's current value becomes the
 * items of the RecyclerView's ItemAdapter (none yet: nothing to fill; a null value: no items), redrawn
 * on the next pass of the thread's looper as RecyclerViewBindings does.
 */
public final class LiveDataListBindings {
    private LiveDataListBindings() {
    }

    public static void setItems(RecyclerView recyclerView, LiveData items) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ItemAdapter) {
            List value = items != null ? (List) items.getValue() : null;
            ((ItemAdapter) adapter).items = value != null ? value : EmptyList.INSTANCE;
            new Handler().post(new ScreenshotLoadTask(adapter, (byte) 5));
        }
    }
}
