package androidx.databinding;

import android.view.View;

import app.ui.binding.CurrencyListBindingImpl;
import app.ui.binding.LoadingBindingImpl;

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R;

/**
 * What the data-binding compiler generates for the app's two data-binding layouts; DataBindingUtil
 * creates it by this name. The root of each layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.currency_list) {
      return new CurrencyListBindingImpl(component, view);
    }
    return layoutId == R.layout.liveearth_loading ? new LoadingBindingImpl(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/currency_list_0".equals(tag) ? R.layout.currency_list
        : "layout/liveearth_loading_0".equals(tag) ? R.layout.liveearth_loading : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
