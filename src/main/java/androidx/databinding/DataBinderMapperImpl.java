/*
 * Registers the app's layout mapper, so lookups made through DataBindingUtil reach the app's
 * binding classes.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at class load. It merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mirilin.document.DataBinderMapperImpl());
  }
}
