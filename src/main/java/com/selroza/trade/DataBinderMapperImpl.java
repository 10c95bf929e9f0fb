/*
 * Turns Android layout resource ids and view tags into this module's generated ViewDataBinding
 * classes, one for each of nineteen layouts. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The view's tag is then checked against the
 * expected "layout/<name>_0" string, and the matching binding class is built. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString maps binding variable ids to their
 * names. collectDependencies returns two further mappers, one from the base adapters library and
 * one from the commonui module.
 */
package com.selroza.trade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.trade.databinding.ActivityDealDetailBindingImpl;
import com.selroza.trade.databinding.ActivityDealPayBindingImpl;
import com.selroza.trade.databinding.ActivityTradeExplainBindingImpl;
import com.selroza.trade.databinding.ActivityTradeOfficialBindingImpl;
import com.selroza.trade.databinding.ActivityTradeRecordBindingImpl;
import com.selroza.trade.databinding.ActivityTradeSearchBindingImpl;
import com.selroza.trade.databinding.ActivityTrumpetBuyBackRecordBindingImpl;
import com.selroza.trade.databinding.ActivityTrumpetUserExplainBindingImpl;
import com.selroza.trade.databinding.FragmentTradeBindingImpl;
import com.selroza.trade.databinding.FragmentTradeHallBindingImpl;
import com.selroza.trade.databinding.FragmentTradeHistoryBindingImpl;
import com.selroza.trade.databinding.ItemBuyBackRecordBindingImpl;
import com.selroza.trade.databinding.ItemFilterGame2BindingImpl;
import com.selroza.trade.databinding.ItemSellSelectTrumpetBindingImpl;
import com.selroza.trade.databinding.ItemTradeRecord2BindingImpl;
import com.selroza.trade.databinding.TradeCommodityItemBindingImpl;
import com.selroza.trade.databinding.TradeOfficialItemBindingImpl;
import com.selroza.trade.databinding.TrumpetBuyBackBindingImpl;
import com.selroza.trade.databinding.TrumpetBuyBackItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here lists the same nineteen layouts. Adding or renaming a layout means updating the
 * constant, both lookups and the switch in getDataBinder together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "layout not owned by this module", and getDataBinder tests for it with > 0.
   */
  private static final int LAYOUT_ACTIVITYDEALDETAIL = 1;

  private static final int LAYOUT_ACTIVITYDEALPAY = 2;

  private static final int LAYOUT_ACTIVITYTRADEEXPLAIN = 3;

  private static final int LAYOUT_ACTIVITYTRADEOFFICIAL = 4;

  private static final int LAYOUT_ACTIVITYTRADERECORD = 5;

  private static final int LAYOUT_ACTIVITYTRADESEARCH = 6;

  private static final int LAYOUT_ACTIVITYTRUMPETBUYBACKRECORD = 7;

  private static final int LAYOUT_ACTIVITYTRUMPETUSEREXPLAIN = 8;

  private static final int LAYOUT_FRAGMENTTRADE = 9;

  private static final int LAYOUT_FRAGMENTTRADEHALL = 10;

  private static final int LAYOUT_FRAGMENTTRADEHISTORY = 11;

  private static final int LAYOUT_ITEMBUYBACKRECORD = 12;

  private static final int LAYOUT_ITEMFILTERGAME2 = 13;

  private static final int LAYOUT_ITEMSELLSELECTTRUMPET = 14;

  private static final int LAYOUT_ITEMTRADERECORD2 = 15;

  private static final int LAYOUT_TRADECOMMODITYITEM = 16;

  private static final int LAYOUT_TRADEOFFICIALITEM = 17;

  private static final int LAYOUT_TRUMPETBUYBACK = 18;

  private static final int LAYOUT_TRUMPETBUYBACKITEM = 19;

  /**
   * Capacity 19 matches the number of entries put in the static block, so the array does not grow
   * while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Keys are R.layout resource ids, which are not small or contiguous, and values are the dense
    // 1–19 constants the switch below works on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_detail, LAYOUT_ACTIVITYDEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_pay, LAYOUT_ACTIVITYDEALPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_explain, LAYOUT_ACTIVITYTRADEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_official, LAYOUT_ACTIVITYTRADEOFFICIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_record, LAYOUT_ACTIVITYTRADERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_search, LAYOUT_ACTIVITYTRADESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trumpet_buy_back_record, LAYOUT_ACTIVITYTRUMPETBUYBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trumpet_user_explain, LAYOUT_ACTIVITYTRUMPETUSEREXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_hall, LAYOUT_FRAGMENTTRADEHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_history, LAYOUT_FRAGMENTTRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_back_record, LAYOUT_ITEMBUYBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_game2, LAYOUT_ITEMFILTERGAME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sell_select_trumpet, LAYOUT_ITEMSELLSELECTTRUMPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_record2, LAYOUT_ITEMTRADERECORD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_commodity_item, LAYOUT_TRADECOMMODITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_official_item, LAYOUT_TRADEOFFICIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trumpet_buy_back, LAYOUT_TRUMPETBUYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trumpet_buy_back_item, LAYOUT_TRUMPETBUYBACKITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id from another module, get yields 0, the if is skipped and the method returns null
    // rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views from other modules
      // are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and throws, instead of
      // being reported as a miss with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag string. Example: layoutId R.layout.fragment_trade
      // gives local id 9, and the tag must equal "layout/fragment_trade_0" for a
      // FragmentTradeBindingImpl to be built. Any other tag throws IllegalArgumentException with
      // the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEALDETAIL: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below instead of causing a ClassCastException.
          if("layout/activity_deal_detail_0".equals(tag)) {
            return new ActivityDealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALPAY: {
          if("layout/activity_deal_pay_0".equals(tag)) {
            return new ActivityDealPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEEXPLAIN: {
          if("layout/activity_trade_explain_0".equals(tag)) {
            return new ActivityTradeExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEOFFICIAL: {
          if("layout/activity_trade_official_0".equals(tag)) {
            return new ActivityTradeOfficialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_official is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADERECORD: {
          if("layout/activity_trade_record_0".equals(tag)) {
            return new ActivityTradeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADESEARCH: {
          if("layout/activity_trade_search_0".equals(tag)) {
            return new ActivityTradeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRUMPETBUYBACKRECORD: {
          if("layout/activity_trumpet_buy_back_record_0".equals(tag)) {
            return new ActivityTrumpetBuyBackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trumpet_buy_back_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRUMPETUSEREXPLAIN: {
          if("layout/activity_trumpet_user_explain_0".equals(tag)) {
            return new ActivityTrumpetUserExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trumpet_user_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADE: {
          if("layout/fragment_trade_0".equals(tag)) {
            return new FragmentTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEHALL: {
          if("layout/fragment_trade_hall_0".equals(tag)) {
            return new FragmentTradeHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEHISTORY: {
          if("layout/fragment_trade_history_0".equals(tag)) {
            return new FragmentTradeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYBACKRECORD: {
          if("layout/item_buy_back_record_0".equals(tag)) {
            return new ItemBuyBackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_back_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERGAME2: {
          if("layout/item_filter_game2_0".equals(tag)) {
            return new ItemFilterGame2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_game2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLSELECTTRUMPET: {
          if("layout/item_sell_select_trumpet_0".equals(tag)) {
            return new ItemSellSelectTrumpetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sell_select_trumpet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADERECORD2: {
          if("layout/item_trade_record2_0".equals(tag)) {
            return new ItemTradeRecord2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_record2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADECOMMODITYITEM: {
          if("layout/trade_commodity_item_0".equals(tag)) {
            return new TradeCommodityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_commodity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEOFFICIALITEM: {
          if("layout/trade_official_item_0".equals(tag)) {
            return new TradeOfficialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_official_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUMPETBUYBACK: {
          if("layout/trumpet_buy_back_0".equals(tag)) {
            return new TrumpetBuyBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trumpet_buy_back is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUMPETBUYBACKITEM: {
          if("layout/trumpet_buy_back_item_0".equals(tag)) {
            return new TrumpetBuyBackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trumpet_buy_back_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the lookup, because every case in the switch
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for one of this module's layouts with a tagged first view the
      // method falls through to null. The only outcome other than null is the missing-tag
      // exception above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away without querying the map, so callers get the same
    // "unknown" result as for an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // A miss returns null from the HashMap and is turned into 0 before unboxing. Example:
    // "layout/trade_official_item_0" yields R.layout.trade_official_item, while "layout/other_0"
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0–13 produces null.
    // Id 0 gives "_all" and 13 gives "transactionInfo".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the exactly two mappers added. A new list and new mapper instances are
    // created on every call, and nothing is cached in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified names are required because both dependency mappers share this class's
    // simple name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroza.commonui.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested static class, so it is built only when convertBrIdToString first
   * touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches entries 0 through 13, which are contiguous. After "_all" at 0, the names
     * run in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Entry 0 is "_all", and the remaining ids each name one binding variable used by the
      // module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "cash");
      sKeys.put(2, "click");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "data");
      sKeys.put(5, "gameInfo");
      sKeys.put(6, "haveCashText");
      sKeys.put(7, "listener");
      sKeys.put(8, "onBackClick");
      sKeys.put(9, "onClickListener");
      sKeys.put(10, "onMoreClick");
      sKeys.put(11, "payText");
      sKeys.put(12, "titleBean");
      sKeys.put(13, "transactionInfo");
    }
  }

  /**
   * Like InnerBrLookup, this map is created lazily on the first getLayoutId call that has a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 19 matches the number of tags put in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key must be exactly the string its case in getDataBinder compares against. If the two
      // drift apart, getLayoutId would return an id whose binding then fails the tag check.
      sKeys.put("layout/activity_deal_detail_0", R.layout.activity_deal_detail);
      sKeys.put("layout/activity_deal_pay_0", R.layout.activity_deal_pay);
      sKeys.put("layout/activity_trade_explain_0", R.layout.activity_trade_explain);
      sKeys.put("layout/activity_trade_official_0", R.layout.activity_trade_official);
      sKeys.put("layout/activity_trade_record_0", R.layout.activity_trade_record);
      sKeys.put("layout/activity_trade_search_0", R.layout.activity_trade_search);
      sKeys.put("layout/activity_trumpet_buy_back_record_0", R.layout.activity_trumpet_buy_back_record);
      sKeys.put("layout/activity_trumpet_user_explain_0", R.layout.activity_trumpet_user_explain);
      sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      sKeys.put("layout/fragment_trade_hall_0", R.layout.fragment_trade_hall);
      sKeys.put("layout/fragment_trade_history_0", R.layout.fragment_trade_history);
      sKeys.put("layout/item_buy_back_record_0", R.layout.item_buy_back_record);
      sKeys.put("layout/item_filter_game2_0", R.layout.item_filter_game2);
      sKeys.put("layout/item_sell_select_trumpet_0", R.layout.item_sell_select_trumpet);
      sKeys.put("layout/item_trade_record2_0", R.layout.item_trade_record2);
      sKeys.put("layout/trade_commodity_item_0", R.layout.trade_commodity_item);
      sKeys.put("layout/trade_official_item_0", R.layout.trade_official_item);
      sKeys.put("layout/trumpet_buy_back_0", R.layout.trumpet_buy_back);
      sKeys.put("layout/trumpet_buy_back_item_0", R.layout.trumpet_buy_back_item);
    }
  }
}
