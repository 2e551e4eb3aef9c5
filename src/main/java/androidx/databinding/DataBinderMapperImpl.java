package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil asks for every layout: the module mappers and the
 * mappers they collect.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.board.newcamera14.DataBinderMapperImpl());
  }
}
