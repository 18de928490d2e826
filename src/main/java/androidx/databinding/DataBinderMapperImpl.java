package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it adds the app's mapper, which in turn brings in
 * the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beldezo.lockscreen.os12.DataBinderMapperImpl());
    }
}
