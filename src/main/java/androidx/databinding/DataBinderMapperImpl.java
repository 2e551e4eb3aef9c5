package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil asks for every layout: the module mappers and the
 * mappers they collect.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.board.newcamera14.DataBinderMapperImpl());
    addMapper(new com.selverio.sticker.DataBinderMapperImpl());
    addMapper(new com.jalmelor.edit.DataBinderMapperImpl());
    addMapper(new com.viterbi.common.DataBinderMapperImpl());
    addMapper(new com.velmetro.edit.DataBinderMapperImpl());
    addMapper(new com.bradalio.newcamera14.DataBinderMapperImpl());
  }
}
