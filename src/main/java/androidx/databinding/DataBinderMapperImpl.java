package androidx.databinding;

import android.view.View;

/**
 * The app's data-binding glue, which DataBindingUtil loads: it names the mapper of the app's layouts, which
 * collects those of the libraries it stands on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.special.integration.DataBinderMapperImpl());
    // The app's container layouts, until the app's own mapper (com.norvanor.lexiaotu10.DataBinderMapperImpl) is built
    addMapper(new DataBinderMapper() {
      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == com.norvanor.lexiaotu10.R.layout.activity_base) {
          return new com.norvanor.lexiaotu10.databinding.ActivityBaseBindingImpl(component, view);
        } else if (layoutId == com.norvanor.lexiaotu10.R.layout.fragment_base) {
          return new com.norvanor.lexiaotu10.databinding.FragmentBaseBindingImpl(component, view);
        }
        return null;
      }

      @Override
      public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
      }

      @Override
      public int getLayoutId(String tag) {
        return 0;
      }

      @Override
      public String convertBrIdToString(int localId) {
        return null;
      }
    });
  }
}
