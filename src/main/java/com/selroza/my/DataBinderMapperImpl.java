/*
 * Turns a layout resource id or a root-view tag into the matching binding object for the 32
 * layouts of this module, and turns binding variable ids into their names. getLayoutId maps a tag
 * string such as "layout/activity_ptb_0" to its R.layout id. getDataBinder maps that R.layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local id, checks the root view's tag, and
 * constructs the matching *BindingImpl. Layouts outside this module yield 0 or null, and
 * collectDependencies returns the two further mappers for other layouts. All lookup tables are
 * static, filled once in static initializers, and only read afterwards.
 */
package com.selroza.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.my.databinding.ActivityAboutAiquBindingImpl;
import com.selroza.my.databinding.ActivityCashExchangeBindingImpl;
import com.selroza.my.databinding.ActivityCoinExchangeBindingImpl;
import com.selroza.my.databinding.ActivityDeductionListBindingImpl;
import com.selroza.my.databinding.ActivityFirstPayBindingImpl;
import com.selroza.my.databinding.ActivityGiftDetailBindingImpl;
import com.selroza.my.databinding.ActivityMouthCardBindingImpl;
import com.selroza.my.databinding.ActivityPtbBindingImpl;
import com.selroza.my.databinding.ActivityPtbRecordBindingImpl;
import com.selroza.my.databinding.ActivityQuickLoginBindingImpl;
import com.selroza.my.databinding.ActivityRegisterBindingImpl;
import com.selroza.my.databinding.ActivitySafeBindingImpl;
import com.selroza.my.databinding.ActivityServiceBindingImpl;
import com.selroza.my.databinding.ActivityUserCenterBindingImpl;
import com.selroza.my.databinding.ActivityVipCouponGameBindingImpl;
import com.selroza.my.databinding.ActivityVipGiftGameBindingImpl;
import com.selroza.my.databinding.ActivityVoucherTransferBindingImpl;
import com.selroza.my.databinding.FragmentCashExchangeDjqBindingImpl;
import com.selroza.my.databinding.FragmentCashExchangeFlbBindingImpl;
import com.selroza.my.databinding.FragmentReportComplaintsBindingImpl;
import com.selroza.my.databinding.FragmentServiceBindingImpl;
import com.selroza.my.databinding.FragmentTabUserBindingImpl;
import com.selroza.my.databinding.ItemCollectionGame2BindingImpl;
import com.selroza.my.databinding.ItemCollectionGame3BindingImpl;
import com.selroza.my.databinding.ItemCollectionGame4BindingImpl;
import com.selroza.my.databinding.ItemCollectionGameBindingImpl;
import com.selroza.my.databinding.VipActivityBindingImpl;
import com.selroza.my.databinding.VipCouponGameItemBindingImpl;
import com.selroza.my.databinding.VipGiftGameItem2BindingImpl;
import com.selroza.my.databinding.VipGiftGameItemBindingImpl;
import com.selroza.my.databinding.VipRightsItemBindingImpl;
import com.selroza.my.databinding.VipTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, which the library asks for bindings by
 * layout id or by tag. A null or 0 answer means the layout is none of those listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 32 with no gaps. They start at 1, not 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as not handled. Each id is also a case
   * label in getDataBinder, so two equal values would make that switch fail to compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTAIQU = 1;

  private static final int LAYOUT_ACTIVITYCASHEXCHANGE = 2;

  private static final int LAYOUT_ACTIVITYCOINEXCHANGE = 3;

  private static final int LAYOUT_ACTIVITYDEDUCTIONLIST = 4;

  private static final int LAYOUT_ACTIVITYFIRSTPAY = 5;

  private static final int LAYOUT_ACTIVITYGIFTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYMOUTHCARD = 7;

  private static final int LAYOUT_ACTIVITYPTB = 8;

  private static final int LAYOUT_ACTIVITYPTBRECORD = 9;

  private static final int LAYOUT_ACTIVITYQUICKLOGIN = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSAFE = 12;

  private static final int LAYOUT_ACTIVITYSERVICE = 13;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 14;

  private static final int LAYOUT_ACTIVITYVIPCOUPONGAME = 15;

  private static final int LAYOUT_ACTIVITYVIPGIFTGAME = 16;

  private static final int LAYOUT_ACTIVITYVOUCHERTRANSFER = 17;

  /**
   * Ids 18 to 22 belong to the fragment_ layouts and 23 to 26 to the item_collection_game layouts.
   * A new layout needs its constant, a put in the static block, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTCASHEXCHANGEDJQ = 18;

  private static final int LAYOUT_FRAGMENTCASHEXCHANGEFLB = 19;

  private static final int LAYOUT_FRAGMENTREPORTCOMPLAINTS = 20;

  private static final int LAYOUT_FRAGMENTSERVICE = 21;

  private static final int LAYOUT_FRAGMENTTABUSER = 22;

  private static final int LAYOUT_ITEMCOLLECTIONGAME = 23;

  private static final int LAYOUT_ITEMCOLLECTIONGAME2 = 24;

  private static final int LAYOUT_ITEMCOLLECTIONGAME3 = 25;

  private static final int LAYOUT_ITEMCOLLECTIONGAME4 = 26;

  private static final int LAYOUT_VIPACTIVITY = 27;

  private static final int LAYOUT_VIPCOUPONGAMEITEM = 28;

  private static final int LAYOUT_VIPGIFTGAMEITEM = 29;

  private static final int LAYOUT_VIPGIFTGAMEITEM2 = 30;

  private static final int LAYOUT_VIPRIGHTSITEM = 31;

  private static final int LAYOUT_VIPTYPEITEM = 32;

  /**
   * Maps R.layout ids, which are resource integers defined outside this class, to the dense local
   * ids above. The 32 is only an initial capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it. Each of
    // the 32 layouts is put exactly once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_aiqu, LAYOUT_ACTIVITYABOUTAIQU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_exchange, LAYOUT_ACTIVITYCASHEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_exchange, LAYOUT_ACTIVITYCOINEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deduction_list, LAYOUT_ACTIVITYDEDUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_pay, LAYOUT_ACTIVITYFIRSTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_detail, LAYOUT_ACTIVITYGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mouth_card, LAYOUT_ACTIVITYMOUTHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ptb, LAYOUT_ACTIVITYPTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ptb_record, LAYOUT_ACTIVITYPTBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_login, LAYOUT_ACTIVITYQUICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_coupon_game, LAYOUT_ACTIVITYVIPCOUPONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_gift_game, LAYOUT_ACTIVITYVIPGIFTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher_transfer, LAYOUT_ACTIVITYVOUCHERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_exchange_djq, LAYOUT_FRAGMENTCASHEXCHANGEDJQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_exchange_flb, LAYOUT_FRAGMENTCASHEXCHANGEFLB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_complaints, LAYOUT_FRAGMENTREPORTCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_user, LAYOUT_FRAGMENTTABUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_game, LAYOUT_ITEMCOLLECTIONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_game2, LAYOUT_ITEMCOLLECTIONGAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_game3, LAYOUT_ITEMCOLLECTIONGAME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_game4, LAYOUT_ITEMCOLLECTIONGAME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_activity, LAYOUT_VIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_coupon_game_item, LAYOUT_VIPCOUPONGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_gift_game_item, LAYOUT_VIPGIFTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_gift_game_item2, LAYOUT_VIPGIFTGAMEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_rights_item, LAYOUT_VIPRIGHTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_type_item, LAYOUT_VIPTYPEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an R.layout id not put in the static block, get returns 0, so the guard below skips
    // everything and the method returns null. For example, R.layout.activity_ptb yields 8.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so any known layout whose root carries no tag fails
      // with the same RuntimeException whichever case it would have reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string registered for that layout in
      // InnerLayoutIdLookup. A view passed with this layout id but carrying another tag reaches
      // the IllegalArgumentException, whose message includes the tag actually received.
      switch(localizedLayoutId) {
        // Trace for local id 1: the tag "layout/activity_about_aiqu_0" equals the literal, so a
        // new ActivityAboutAiquBindingImpl is built around the view with the given component. Any
        // other non-null tag throws.
        case  LAYOUT_ACTIVITYABOUTAIQU: {
          if ("layout/activity_about_aiqu_0".equals(tag)) {
            return new ActivityAboutAiquBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_aiqu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHEXCHANGE: {
          if ("layout/activity_cash_exchange_0".equals(tag)) {
            return new ActivityCashExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINEXCHANGE: {
          if ("layout/activity_coin_exchange_0".equals(tag)) {
            return new ActivityCoinExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEDUCTIONLIST: {
          if ("layout/activity_deduction_list_0".equals(tag)) {
            return new ActivityDeductionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deduction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTPAY: {
          if ("layout/activity_first_pay_0".equals(tag)) {
            return new ActivityFirstPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDETAIL: {
          if ("layout/activity_gift_detail_0".equals(tag)) {
            return new ActivityGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOUTHCARD: {
          if ("layout/activity_mouth_card_0".equals(tag)) {
            return new ActivityMouthCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mouth_card is invalid. Received: " + tag);
        }
        // Local id 8 is reached by the round trip through both tables.
        // getLayoutId("layout/activity_ptb_0") returns R.layout.activity_ptb, and getDataBinder
        // with that id looks up 8 and lands here.
        case  LAYOUT_ACTIVITYPTB: {
          if ("layout/activity_ptb_0".equals(tag)) {
            return new ActivityPtbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ptb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPTBRECORD: {
          if ("layout/activity_ptb_record_0".equals(tag)) {
            return new ActivityPtbRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ptb_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKLOGIN: {
          if ("layout/activity_quick_login_0".equals(tag)) {
            return new ActivityQuickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFE: {
          if ("layout/activity_safe_0".equals(tag)) {
            return new ActivitySafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCOUPONGAME: {
          if ("layout/activity_vip_coupon_game_0".equals(tag)) {
            return new ActivityVipCouponGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_coupon_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPGIFTGAME: {
          if ("layout/activity_vip_gift_game_0".equals(tag)) {
            return new ActivityVipGiftGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_gift_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHERTRANSFER: {
          if ("layout/activity_voucher_transfer_0".equals(tag)) {
            return new ActivityVoucherTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher_transfer is invalid. Received: " + tag);
        }
        // From here the cases handle fragment layouts, and the flow is the same: an exact tag
        // match builds the binding and anything else throws. Every case either returns or throws,
        // so no case falls through to the next.
        case  LAYOUT_FRAGMENTCASHEXCHANGEDJQ: {
          if ("layout/fragment_cash_exchange_djq_0".equals(tag)) {
            return new FragmentCashExchangeDjqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_exchange_djq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASHEXCHANGEFLB: {
          if ("layout/fragment_cash_exchange_flb_0".equals(tag)) {
            return new FragmentCashExchangeFlbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_exchange_flb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTCOMPLAINTS: {
          if ("layout/fragment_report_complaints_0".equals(tag)) {
            return new FragmentReportComplaintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABUSER: {
          if ("layout/fragment_tab_user_0".equals(tag)) {
            return new FragmentTabUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_user is invalid. Received: " + tag);
        }
        // The four item_collection_game layouts each have their own tag and binding class. A view
        // tagged for item_collection_game2 but passed with the id of item_collection_game is
        // rejected, even though the names are close.
        case  LAYOUT_ITEMCOLLECTIONGAME: {
          if ("layout/item_collection_game_0".equals(tag)) {
            return new ItemCollectionGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONGAME2: {
          if ("layout/item_collection_game2_0".equals(tag)) {
            return new ItemCollectionGame2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_game2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONGAME3: {
          if ("layout/item_collection_game3_0".equals(tag)) {
            return new ItemCollectionGame3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_game3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONGAME4: {
          if ("layout/item_collection_game4_0".equals(tag)) {
            return new ItemCollectionGame4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_game4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPACTIVITY: {
          if ("layout/vip_activity_0".equals(tag)) {
            return new VipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCOUPONGAMEITEM: {
          if ("layout/vip_coupon_game_item_0".equals(tag)) {
            return new VipCouponGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_coupon_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPGIFTGAMEITEM: {
          if ("layout/vip_gift_game_item_0".equals(tag)) {
            return new VipGiftGameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_gift_game_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPGIFTGAMEITEM2: {
          if ("layout/vip_gift_game_item2_0".equals(tag)) {
            return new VipGiftGameItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_gift_game_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRIGHTSITEM: {
          if ("layout/vip_rights_item_0".equals(tag)) {
            return new VipRightsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_rights_item is invalid. Received: " + tag);
        }
        // This is the last case, local id 32. A local id that matched no case would leave the
        // switch and return null, but every value the lookup can hold, 1 to 32, has a case.
        case  LAYOUT_VIPTYPEITEM: {
          if ("layout/vip_type_item_0".equals(tag)) {
            return new VipTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not registered here, and the null tells the caller this
    // mapper does not handle them.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views, where only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when at least
    // one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout id, known or not, the method ends in null.
      // The only other outcome is the RuntimeException when a known layout's first view has no
      // tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id. For example, "layout/vip_type_item_0" yields
   * R.layout.vip_type_item. Null and any unregistered tag yield 0, the same value getDataBinder
   * treats as not handled.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup initializes that nested class and fills its map. The
    // result is unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. For example, 15 gives "nickName" and 0
   * gives "_all". Any id outside 0 to 23 gives null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers that the library consults alongside this one: the base adapters
   * mapper and the commonui module's mapper. Each call builds a fresh list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroza.commonui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so the table is built when
   * convertBrIdToString first reads it rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 23 are dense, and each maps to one name. "isGet" and "is_get" are distinct names
     * with distinct ids, 12 and 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Ids follow the ASCII order of the names, which is why "_all" takes 0 and "is_get" comes
      // after "isUnlock": the underscore sorts after uppercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "all_experience");
      sKeys.put(2, "cash");
      sKeys.put(3, "click");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "cpsInfo");
      sKeys.put(6, "data");
      sKeys.put(7, "exportDjqCount");
      sKeys.put(8, "exportGameName");
      sKeys.put(9, "hidTrade");
      sKeys.put(10, "inDjqCount");
      sKeys.put(11, "inGameName");
      sKeys.put(12, "isGet");
      sKeys.put(13, "isUnlock");
      sKeys.put(14, "is_get");
      sKeys.put(15, "nickName");
      sKeys.put(16, "now_experience");
      sKeys.put(17, "onBackClick");
      sKeys.put(18, "onMoreClick");
      sKeys.put(19, "title");
      sKeys.put(20, "titleBean");
      sKeys.put(21, "unreadNum");
      sKeys.put(22, "userInfo");
      sKeys.put(23, "userName");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialized on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that the switch in getDataBinder compares against. The two
     * must stay identical, or getLayoutId and getDataBinder would disagree about which layout a
     * tag means.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" plus the layout name plus "_0". The 32 values are the same R.layout
      // ids that key INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_aiqu_0", R.layout.activity_about_aiqu);
      sKeys.put("layout/activity_cash_exchange_0", R.layout.activity_cash_exchange);
      sKeys.put("layout/activity_coin_exchange_0", R.layout.activity_coin_exchange);
      sKeys.put("layout/activity_deduction_list_0", R.layout.activity_deduction_list);
      sKeys.put("layout/activity_first_pay_0", R.layout.activity_first_pay);
      sKeys.put("layout/activity_gift_detail_0", R.layout.activity_gift_detail);
      sKeys.put("layout/activity_mouth_card_0", R.layout.activity_mouth_card);
      sKeys.put("layout/activity_ptb_0", R.layout.activity_ptb);
      sKeys.put("layout/activity_ptb_record_0", R.layout.activity_ptb_record);
      sKeys.put("layout/activity_quick_login_0", R.layout.activity_quick_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_safe_0", R.layout.activity_safe);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_vip_coupon_game_0", R.layout.activity_vip_coupon_game);
      sKeys.put("layout/activity_vip_gift_game_0", R.layout.activity_vip_gift_game);
      sKeys.put("layout/activity_voucher_transfer_0", R.layout.activity_voucher_transfer);
      sKeys.put("layout/fragment_cash_exchange_djq_0", R.layout.fragment_cash_exchange_djq);
      sKeys.put("layout/fragment_cash_exchange_flb_0", R.layout.fragment_cash_exchange_flb);
      sKeys.put("layout/fragment_report_complaints_0", R.layout.fragment_report_complaints);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_tab_user_0", R.layout.fragment_tab_user);
      sKeys.put("layout/item_collection_game_0", R.layout.item_collection_game);
      sKeys.put("layout/item_collection_game2_0", R.layout.item_collection_game2);
      sKeys.put("layout/item_collection_game3_0", R.layout.item_collection_game3);
      sKeys.put("layout/item_collection_game4_0", R.layout.item_collection_game4);
      sKeys.put("layout/vip_activity_0", R.layout.vip_activity);
      sKeys.put("layout/vip_coupon_game_item_0", R.layout.vip_coupon_game_item);
      sKeys.put("layout/vip_gift_game_item_0", R.layout.vip_gift_game_item);
      sKeys.put("layout/vip_gift_game_item2_0", R.layout.vip_gift_game_item2);
      sKeys.put("layout/vip_rights_item_0", R.layout.vip_rights_item);
      // This is the last of the 32 entries. A tag added to the switch but not here would still
      // build a binding when given a layout id, yet getLayoutId would return 0 for that tag.
      sKeys.put("layout/vip_type_item_0", R.layout.vip_type_item);
    }
  }
}
