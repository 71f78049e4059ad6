package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/** The app's data-binding mapper under the name the rewards popup reads it by (see DataBinderRegistry). */
public final class BinderMapperHolder {
    public static final DataBinderMapperImpl mapper = DataBinderRegistry.binderMapper;

    private BinderMapperHolder() {
    }
}
