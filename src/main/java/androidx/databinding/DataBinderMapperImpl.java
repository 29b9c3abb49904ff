package androidx.databinding;

/**
 * The app's merged mapper, as data binding generates it for the app module: DataBindingUtil finds
 * every module's bindings through the app package's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valvolia.saramonic.recorder.DataBinderMapperImpl());
  }
}
