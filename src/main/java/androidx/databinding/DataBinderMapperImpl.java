package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (it names this class); it hands every lookup on to the
 * app's mapper, which adds its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltetra.liiga.DataBinderMapperImpl());
  }
}
