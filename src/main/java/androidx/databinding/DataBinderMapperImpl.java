package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's layouts, then the libraries' (through
 * com.app.lulu.DataBinderMapperImpl.collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.lulu.DataBinderMapperImpl());
  }
}
