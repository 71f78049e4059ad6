package androidx.databinding;

/**
 * The data binding compiler's generated root mapper, which DataBindingUtil loads by this name: the
 * app's mapper, whose dependencies (the base adapters' mapper) the merged mapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorlelia.pos.DataBinderMapperImpl());
    }
}
