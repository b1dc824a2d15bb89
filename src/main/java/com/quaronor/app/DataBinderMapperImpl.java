/*
 * Turns an inflated layout's root view into its binding object for seven layouts, and answers the
 * reverse lookups that data binding asks of a mapper. A layout resource id is first mapped to a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the matching binding is built. getLayoutId goes the
 * other way, from that tag to the resource id, and convertBrIdToString turns a BR number back into
 * its name. The two nested holder classes build their tables on first use.
 */
package com.quaronor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaronor.app.databinding.DialogLoginBindingImpl;
import com.quaronor.app.databinding.DialogNormalStartBindingImpl;
import com.quaronor.app.databinding.DialogValueBindingImpl;
import com.quaronor.app.databinding.ItemChartsBindingImpl;
import com.quaronor.app.databinding.ItemHomeBindingImpl;
import com.quaronor.app.databinding.ItemScoreBindingImpl;
import com.quaronor.app.databinding.ItemTemplatesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGLOGIN = 1;

  private static final int LAYOUT_DIALOGNORMALSTART = 2;

  private static final int LAYOUT_DIALOGVALUE = 3;

  private static final int LAYOUT_ITEMCHARTS = 4;

  private static final int LAYOUT_ITEMHOME = 5;

  private static final int LAYOUT_ITEMSCORE = 6;

  private static final int LAYOUT_ITEMTEMPLATES = 7;

  /**
   * Sized for the seven layouts; a layout put here without a matching case in getDataBinder falls
   * through the switch and yields null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_start, LAYOUT_DIALOGNORMALSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_value, LAYOUT_DIALOGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charts, LAYOUT_ITEMCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home, LAYOUT_ITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_templates, LAYOUT_ITEMTEMPLATES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example R.layout.item_home gives 5 and reaches the item_home case; a layout id not in
    // the table gives 0 and goes straight to returning null.
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLOGIN: {
          // The tag must match exactly, including the _0 suffix; any other tag throws
          // IllegalArgumentException naming the tag received, and the same holds in every case
          // below.
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNORMALSTART: {
          if ("layout/dialog_normal_start_0".equals(tag)) {
            return new DialogNormalStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_normal_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUE: {
          if ("layout/dialog_value_0".equals(tag)) {
            return new DialogValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARTS: {
          if ("layout/item_charts_0".equals(tag)) {
            return new ItemChartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORE: {
          if ("layout/item_score_0".equals(tag)) {
            return new ItemScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEMPLATES: {
          if ("layout/item_templates_0".equals(tag)) {
            return new ItemTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_templates is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout an untagged first view throws,
      // and otherwise this method returns null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example "layout/dialog_value_0" gives R.layout.dialog_value, while
    // "layout/dialog_value_1" or any other unknown string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 6, so unknown BR ids come back as null;
    // 3 gives "myuser", matching BR.myuser.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the data binding library's base adapters mapper, created as a new
    // instance on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the name table is built only when convertBrIdToString first reads sKeys; its
   * keys follow the BR constants one for one.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "charts");
      sKeys.put(2, "chartsEntity");
      sKeys.put(3, "myuser");
      sKeys.put(4, "state");
      sKeys.put(5, "template");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Tag-to-resource table for getLayoutId; its tag strings are the same ones getDataBinder
   * compares, so a tag changed in one place has to change in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_normal_start_0", R.layout.dialog_normal_start);
      sKeys.put("layout/dialog_value_0", R.layout.dialog_value);
      sKeys.put("layout/item_charts_0", R.layout.item_charts);
      sKeys.put("layout/item_home_0", R.layout.item_home);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/item_templates_0", R.layout.item_templates);
    }
  }
}
