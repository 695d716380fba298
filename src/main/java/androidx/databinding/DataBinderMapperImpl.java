package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.binding.CurrencyListBindingImpl;
import app.ui.binding.LoadingBindingImpl;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

/**
 * What the data-binding compiler generates for the app's two data-binding layouts; DataBindingUtil
 * creates it by this name. The root of each layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CURRENCYLIST = 1;

  private static final int LAYOUT_LIVEEARTHLOADING = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_list, LAYOUT_CURRENCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liveearth_loading, LAYOUT_LIVEEARTHLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_CURRENCYLIST:
          if ("layout/currency_list_0".equals(tag)) {
            return new CurrencyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_list is invalid. Received: " + tag);
        case LAYOUT_LIVEEARTHLOADING:
          if ("layout/liveearth_loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for liveearth_loading is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/currency_list_0".equals(tag)) {
      return R.layout.currency_list;
    }
    if ("layout/liveearth_loading_0".equals(tag)) {
      return R.layout.liveearth_loading;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
