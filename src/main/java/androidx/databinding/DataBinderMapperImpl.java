package androidx.databinding;

/**
 * The merged mapper DataBindingUtil instantiates; the data-binding compiler generates it in the app.
 * The app's mapper brings in the common module's mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peldeto.sousuo.DataBinderMapperImpl());
  }
}
