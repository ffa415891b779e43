package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil loads by name: it joins the app's own mapper, which in
 * turn names the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velraria.DataBinderMapperImpl());
  }
}
