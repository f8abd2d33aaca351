package androidx.databinding;

/**
 * The app module's mapper: hands every lookup on to the app's own mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belneno.xuande.DataBinderMapperImpl());
  }
}
