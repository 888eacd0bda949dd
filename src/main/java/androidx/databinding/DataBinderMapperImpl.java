package androidx.databinding;

/** The class DataBindingUtil instantiates; the data-binding compiler writes it into each app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dallelin.touristguide.DataBinderMapperImpl());
  }
}
