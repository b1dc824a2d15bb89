package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this exact name. It registers the app's mapper, and
 * through that mapper's collectDependencies also the base-adapters mapper, so that
 * DataBindingUtil.inflate and bind find the app's binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quaronor.app.DataBinderMapperImpl());
  }
}
