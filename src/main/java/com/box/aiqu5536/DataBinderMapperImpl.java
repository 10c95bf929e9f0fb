/*
 * Maps this module's one data-binding layout to its generated binding class, and chains to the
 * mappers of the library modules so their layouts resolve as well. A layout resource id is first
 * translated through a sparse lookup into a local constant. The root view's tag is then checked
 * against the expected tag string before a binding is built. Two nested tables, filled once in
 * static initialisers, turn tag strings back into layout ids and binding-resource ids into
 * property names. Layouts that are not in the lookup yield null or 0 rather than an error.
 */
package com.box.aiqu5536;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.databinding.ActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTEST = 1;

  /**
   * Keyed by generated layout resource id. SparseIntArray.get returns 0 for absent keys, so local
   * constants start at 1 and 0 means "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.box.aiqu5536.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the tag check entirely and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEST: {
          // The root must carry exactly this tag string. Any other tag on a known layout throws
          // instead of returning null.
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose root has a tag still ends at null; a
      // missing tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 46, since SparseArray.get yields null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added: the base-adapters mapper first, then one per
    // feature module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroza.commonui.DataBinderMapperImpl());
    result.add(new com.selroza.hall.DataBinderMapperImpl());
    result.add(new com.selroza.home.DataBinderMapperImpl());
    result.add(new com.selroza.my.DataBinderMapperImpl());
    result.add(new com.selroza.trade.DataBinderMapperImpl());
    result.add(new com.selroza.welfare.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids are dense from 0 to 46. Entry 0 is _all, and the remaining names follow ASCII order, so
   * flDesc precedes flb and isUnlock precedes is_get.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "all_experience");
      sKeys.put(2, "booking");
      sKeys.put(3, "cash");
      sKeys.put(4, "click");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "cpsInfo");
      sKeys.put(7, "data");
      sKeys.put(8, "exportDjqCount");
      sKeys.put(9, "exportGameName");
      sKeys.put(10, "flDesc");
      sKeys.put(11, "flb");
      sKeys.put(12, "gameInfo");
      sKeys.put(13, "haveCashText");
      sKeys.put(14, "hidTrade");
      sKeys.put(15, "inDjqCount");
      sKeys.put(16, "inGameName");
      sKeys.put(17, "isGet");
      sKeys.put(18, "isShowExchange");
      sKeys.put(19, "isShowGj");
      sKeys.put(20, "isUnlock");
      sKeys.put(21, "is_get");
      sKeys.put(22, "list");
      sKeys.put(23, "listener");
      sKeys.put(24, "model");
      sKeys.put(25, "nickName");
      sKeys.put(26, "now_experience");
      sKeys.put(27, "onBackClick");
      sKeys.put(28, "onClickListener");
      sKeys.put(29, "onMoreClick");
      sKeys.put(30, "payText");
      sKeys.put(31, "price");
      sKeys.put(32, "priceIndex");
      sKeys.put(33, "savingCardExpiryTime");
      sKeys.put(34, "selectedIndex");
      sKeys.put(35, "tabIndex");
      sKeys.put(36, "title");
      sKeys.put(37, "titleBean");
      sKeys.put(38, "totalMoney");
      sKeys.put(39, "transactionInfo");
      sKeys.put(40, "txmoney");
      sKeys.put(41, "unreadNum");
      sKeys.put(42, "userInfo");
      sKeys.put(43, "userName");
      sKeys.put(44, "vip");
      sKeys.put(45, "vipDescList");
      sKeys.put(46, "wxnicename");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: the same tag string resolves to the
   * activity_test layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_test_0", com.box.aiqu5536.R.layout.activity_test);
    }
  }
}
