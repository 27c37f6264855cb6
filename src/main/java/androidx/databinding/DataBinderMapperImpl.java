package androidx.databinding;

/**
 * The app's data-binding glue, which DataBindingUtil loads: it names the mapper of the app's layouts, which
 * collects those of the libraries it stands on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private: only code in androidx.databinding, or reflection, creates
   * it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.norvanor.lexiaotu10.DataBinderMapperImpl());
  }
}
