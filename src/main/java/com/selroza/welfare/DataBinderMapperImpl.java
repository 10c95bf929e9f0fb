/*
 * Maps layout resource ids to binding classes for the data binding library, and converts between
 * tag strings, layout ids and binding-variable ids. A layout id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number checks the root view's tag
 * against the expected "layout/<name>_0" string, and only then builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup. The layout
 * table, the switch and the tag map must list the same 34 layouts with identical tag strings, or a
 * lookup that works one way fails the other.
 */
package com.selroza.welfare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.welfare.databinding.ActivityChangeGameMyCodeBindingImpl;
import com.selroza.welfare.databinding.ActivityChangeGameWelfareBindingImpl;
import com.selroza.welfare.databinding.ActivityChangeGameWelfareDetailesBindingImpl;
import com.selroza.welfare.databinding.ActivityEarningBindingImpl;
import com.selroza.welfare.databinding.ActivityMoneyExchangPtbRecordBindingImpl;
import com.selroza.welfare.databinding.ActivityMoneyExchangePtbBindingImpl;
import com.selroza.welfare.databinding.ActivityMoneySavingCardBindingImpl;
import com.selroza.welfare.databinding.ActivityMoneySavingCardBuyRecordBindingImpl;
import com.selroza.welfare.databinding.ActivityMoneySavingFlbGetRecordBindingImpl;
import com.selroza.welfare.databinding.ActivityMoneyWithdrawBindingImpl;
import com.selroza.welfare.databinding.ActivityMoneyWithdrawRecordBindingImpl;
import com.selroza.welfare.databinding.ActivityRebateBindingImpl;
import com.selroza.welfare.databinding.ActivityRebateDetailBindingImpl;
import com.selroza.welfare.databinding.ActivityRebateInfoBindingImpl;
import com.selroza.welfare.databinding.ActivityRecoveryExchangeBindingImpl;
import com.selroza.welfare.databinding.ActivityTaskDetailBindingImpl;
import com.selroza.welfare.databinding.ActivityTaskHallBindingImpl;
import com.selroza.welfare.databinding.ActivityTaskNewBindingImpl;
import com.selroza.welfare.databinding.ActivityTaskWelfareExCodeBindingImpl;
import com.selroza.welfare.databinding.FragmentMoneySavingCardBindingImpl;
import com.selroza.welfare.databinding.FragmentRecoveryGiftBindingImpl;
import com.selroza.welfare.databinding.FragmentSignBindingImpl;
import com.selroza.welfare.databinding.FragmentSuperLeakBindingImpl;
import com.selroza.welfare.databinding.FragmentTabWelfareBindingImpl;
import com.selroza.welfare.databinding.ItemChangeGameCoupon2BindingImpl;
import com.selroza.welfare.databinding.ItemChangeGameCouponBindingImpl;
import com.selroza.welfare.databinding.ItemChangeGameGiftBindingImpl;
import com.selroza.welfare.databinding.ItemChangeGameMyCode1BindingImpl;
import com.selroza.welfare.databinding.ItemChangeGameMyCode2BindingImpl;
import com.selroza.welfare.databinding.ItemChangeGameWelfareBindingImpl;
import com.selroza.welfare.databinding.ItemChangeGameWelfareDetailesBindingImpl;
import com.selroza.welfare.databinding.ItemWelfareGiftBindingImpl;
import com.selroza.welfare.databinding.ItemWelfareSuperLeakBindingImpl;
import com.selroza.welfare.databinding.ItemWelfareTaskTryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables that only their static initializers write in the code here, so
 * the methods can be called on any instance, any number of times, and return the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 34 with no gaps or repeats, and zero is never used.
   * This matters because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as "layout not handled here". Adding a layout means taking 35, adding a put in the static
   * block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEGAMEMYCODE = 1;

  private static final int LAYOUT_ACTIVITYCHANGEGAMEWELFARE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEGAMEWELFAREDETAILES = 3;

  private static final int LAYOUT_ACTIVITYEARNING = 4;

  /**
   * The layout names behind 5 and 6 differ by one letter (exchang versus exchange), and each has
   * its own tag string, so a view tagged for one but looked up as the other throws
   * IllegalArgumentException instead of binding.
   */
  private static final int LAYOUT_ACTIVITYMONEYEXCHANGPTBRECORD = 5;

  private static final int LAYOUT_ACTIVITYMONEYEXCHANGEPTB = 6;

  private static final int LAYOUT_ACTIVITYMONEYSAVINGCARD = 7;

  private static final int LAYOUT_ACTIVITYMONEYSAVINGCARDBUYRECORD = 8;

  private static final int LAYOUT_ACTIVITYMONEYSAVINGFLBGETRECORD = 9;

  private static final int LAYOUT_ACTIVITYMONEYWITHDRAW = 10;

  private static final int LAYOUT_ACTIVITYMONEYWITHDRAWRECORD = 11;

  private static final int LAYOUT_ACTIVITYREBATE = 12;

  private static final int LAYOUT_ACTIVITYREBATEDETAIL = 13;

  private static final int LAYOUT_ACTIVITYREBATEINFO = 14;

  private static final int LAYOUT_ACTIVITYRECOVERYEXCHANGE = 15;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 16;

  private static final int LAYOUT_ACTIVITYTASKHALL = 17;

  private static final int LAYOUT_ACTIVITYTASKNEW = 18;

  private static final int LAYOUT_ACTIVITYTASKWELFAREEXCODE = 19;

  private static final int LAYOUT_FRAGMENTMONEYSAVINGCARD = 20;

  private static final int LAYOUT_FRAGMENTRECOVERYGIFT = 21;

  private static final int LAYOUT_FRAGMENTSIGN = 22;

  private static final int LAYOUT_FRAGMENTSUPERLEAK = 23;

  private static final int LAYOUT_FRAGMENTTABWELFARE = 24;

  /**
   * COUPON takes 25 and COUPON2 takes 26. These numbers only need to be distinct and non-zero,
   * because nothing iterates over them or compares their order.
   */
  private static final int LAYOUT_ITEMCHANGEGAMECOUPON = 25;

  private static final int LAYOUT_ITEMCHANGEGAMECOUPON2 = 26;

  private static final int LAYOUT_ITEMCHANGEGAMEGIFT = 27;

  private static final int LAYOUT_ITEMCHANGEGAMEMYCODE1 = 28;

  private static final int LAYOUT_ITEMCHANGEGAMEMYCODE2 = 29;

  private static final int LAYOUT_ITEMCHANGEGAMEWELFARE = 30;

  private static final int LAYOUT_ITEMCHANGEGAMEWELFAREDETAILES = 31;

  private static final int LAYOUT_ITEMWELFAREGIFT = 32;

  private static final int LAYOUT_ITEMWELFARESUPERLEAK = 33;

  private static final int LAYOUT_ITEMWELFARETASKTRY = 34;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 34
   * equals the number of puts below, so the array does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once during class initialization, which completes before any method of this class can
    // read the table, so getDataBinder never sees a partly filled lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_game_my_code, LAYOUT_ACTIVITYCHANGEGAMEMYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_game_welfare, LAYOUT_ACTIVITYCHANGEGAMEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_game_welfare_detailes, LAYOUT_ACTIVITYCHANGEGAMEWELFAREDETAILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earning, LAYOUT_ACTIVITYEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_exchang_ptb_record, LAYOUT_ACTIVITYMONEYEXCHANGPTBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_exchange_ptb, LAYOUT_ACTIVITYMONEYEXCHANGEPTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_saving_card, LAYOUT_ACTIVITYMONEYSAVINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_saving_card_buy_record, LAYOUT_ACTIVITYMONEYSAVINGCARDBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_saving_flb_get_record, LAYOUT_ACTIVITYMONEYSAVINGFLBGETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_withdraw, LAYOUT_ACTIVITYMONEYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_withdraw_record, LAYOUT_ACTIVITYMONEYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate, LAYOUT_ACTIVITYREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_detail, LAYOUT_ACTIVITYREBATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebate_info, LAYOUT_ACTIVITYREBATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_exchange, LAYOUT_ACTIVITYRECOVERYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_hall, LAYOUT_ACTIVITYTASKHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_new, LAYOUT_ACTIVITYTASKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_welfare_ex_code, LAYOUT_ACTIVITYTASKWELFAREEXCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_saving_card, LAYOUT_FRAGMENTMONEYSAVINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recovery_gift, LAYOUT_FRAGMENTRECOVERYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_leak, LAYOUT_FRAGMENTSUPERLEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_welfare, LAYOUT_FRAGMENTTABWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_game_coupon, LAYOUT_ITEMCHANGEGAMECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_game_coupon2, LAYOUT_ITEMCHANGEGAMECOUPON2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_game_gift, LAYOUT_ITEMCHANGEGAMEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_game_my_code1, LAYOUT_ITEMCHANGEGAMEMYCODE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_game_my_code2, LAYOUT_ITEMCHANGEGAMEMYCODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_game_welfare, LAYOUT_ITEMCHANGEGAMEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_game_welfare_detailes, LAYOUT_ITEMCHANGEGAMEWELFAREDETAILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_gift, LAYOUT_ITEMWELFAREGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_super_leak, LAYOUT_ITEMWELFARESUPERLEAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_task_try, LAYOUT_ITEMWELFARETASKTRY);
  }

  /**
   * Returns null without reading the view at all for any layout id that is not in the table. For a
   * listed layout, it returns a binding only when the view's tag matches exactly, and throws
   * otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block yields 0 here, which skips the whole branch and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so a view without a tag fails
      // only for these 34 layouts. That failure is a plain RuntimeException, unlike the
      // IllegalArgumentException thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: R.layout.activity_rebate maps to 12, so case LAYOUT_ACTIVITYREBATE
      // compares the tag with "layout/activity_rebate_0", and an equal tag yields a new
      // ActivityRebateBindingImpl built from component and view. Any other tag, even
      // "layout/activity_rebate_detail_0", throws. Every case ends in a return or a throw, so no
      // case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEGAMEMYCODE: {
          // The literal is the receiver of equals, so a tag object that is not a String compares
          // unequal and leads to the exception below rather than a ClassCastException.
          if ("layout/activity_change_game_my_code_0".equals(tag)) {
            return new ActivityChangeGameMyCodeBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so it shows the tag
          // object's toString value.
          throw new IllegalArgumentException("The tag for activity_change_game_my_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEGAMEWELFARE: {
          if ("layout/activity_change_game_welfare_0".equals(tag)) {
            return new ActivityChangeGameWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_game_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEGAMEWELFAREDETAILES: {
          if ("layout/activity_change_game_welfare_detailes_0".equals(tag)) {
            return new ActivityChangeGameWelfareDetailesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_game_welfare_detailes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNING: {
          if ("layout/activity_earning_0".equals(tag)) {
            return new ActivityEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYEXCHANGPTBRECORD: {
          if ("layout/activity_money_exchang_ptb_record_0".equals(tag)) {
            return new ActivityMoneyExchangPtbRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_exchang_ptb_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYEXCHANGEPTB: {
          if ("layout/activity_money_exchange_ptb_0".equals(tag)) {
            return new ActivityMoneyExchangePtbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_exchange_ptb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYSAVINGCARD: {
          if ("layout/activity_money_saving_card_0".equals(tag)) {
            return new ActivityMoneySavingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_saving_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYSAVINGCARDBUYRECORD: {
          if ("layout/activity_money_saving_card_buy_record_0".equals(tag)) {
            return new ActivityMoneySavingCardBuyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_saving_card_buy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYSAVINGFLBGETRECORD: {
          if ("layout/activity_money_saving_flb_get_record_0".equals(tag)) {
            return new ActivityMoneySavingFlbGetRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_saving_flb_get_record is invalid. Received: " + tag);
        }
        // The withdraw and withdraw_record layouts share a prefix, but their tags differ after
        // "withdraw", so neither can match the other's case.
        case  LAYOUT_ACTIVITYMONEYWITHDRAW: {
          if ("layout/activity_money_withdraw_0".equals(tag)) {
            return new ActivityMoneyWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYWITHDRAWRECORD: {
          if ("layout/activity_money_withdraw_record_0".equals(tag)) {
            return new ActivityMoneyWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATE: {
          if ("layout/activity_rebate_0".equals(tag)) {
            return new ActivityRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATEDETAIL: {
          if ("layout/activity_rebate_detail_0".equals(tag)) {
            return new ActivityRebateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBATEINFO: {
          if ("layout/activity_rebate_info_0".equals(tag)) {
            return new ActivityRebateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rebate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERYEXCHANGE: {
          if ("layout/activity_recovery_exchange_0".equals(tag)) {
            return new ActivityRecoveryExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKHALL: {
          if ("layout/activity_task_hall_0".equals(tag)) {
            return new ActivityTaskHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKNEW: {
          if ("layout/activity_task_new_0".equals(tag)) {
            return new ActivityTaskNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_new is invalid. Received: " + tag);
        }
        // Ex_code layout: the tag must include the "_ex_code" part exactly as written, because the
        // match is an exact string comparison.
        case  LAYOUT_ACTIVITYTASKWELFAREEXCODE: {
          if ("layout/activity_task_welfare_ex_code_0".equals(tag)) {
            return new ActivityTaskWelfareExCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_welfare_ex_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYSAVINGCARD: {
          if ("layout/fragment_money_saving_card_0".equals(tag)) {
            return new FragmentMoneySavingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_saving_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERYGIFT: {
          if ("layout/fragment_recovery_gift_0".equals(tag)) {
            return new FragmentRecoveryGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recovery_gift is invalid. Received: " + tag);
        }
        // The fragment cases follow the same pattern as the activity cases. The "fragment_" prefix
        // is part of the expected tag, so an activity tag with an otherwise identical name would
        // still be rejected.
        case  LAYOUT_FRAGMENTSIGN: {
          if ("layout/fragment_sign_0".equals(tag)) {
            return new FragmentSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPERLEAK: {
          if ("layout/fragment_super_leak_0".equals(tag)) {
            return new FragmentSuperLeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_super_leak is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABWELFARE: {
          if ("layout/fragment_tab_welfare_0".equals(tag)) {
            return new FragmentTabWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEGAMECOUPON: {
          if ("layout/item_change_game_coupon_0".equals(tag)) {
            return new ItemChangeGameCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_game_coupon is invalid. Received: " + tag);
        }
        // The digit comes before the "_0" suffix, so "layout/item_change_game_coupon_0" and
        // "layout/item_change_game_coupon2_0" never match each other's case.
        case  LAYOUT_ITEMCHANGEGAMECOUPON2: {
          if ("layout/item_change_game_coupon2_0".equals(tag)) {
            return new ItemChangeGameCoupon2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_game_coupon2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEGAMEGIFT: {
          if ("layout/item_change_game_gift_0".equals(tag)) {
            return new ItemChangeGameGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_game_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEGAMEMYCODE1: {
          if ("layout/item_change_game_my_code1_0".equals(tag)) {
            return new ItemChangeGameMyCode1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_game_my_code1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEGAMEMYCODE2: {
          if ("layout/item_change_game_my_code2_0".equals(tag)) {
            return new ItemChangeGameMyCode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_game_my_code2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEGAMEWELFARE: {
          if ("layout/item_change_game_welfare_0".equals(tag)) {
            return new ItemChangeGameWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_game_welfare is invalid. Received: " + tag);
        }
        // The tag spelling here, "detailes", must match character for character the key in
        // InnerLayoutIdLookup, or getLayoutId and this case will disagree.
        case  LAYOUT_ITEMCHANGEGAMEWELFAREDETAILES: {
          if ("layout/item_change_game_welfare_detailes_0".equals(tag)) {
            return new ItemChangeGameWelfareDetailesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_game_welfare_detailes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREGIFT: {
          if ("layout/item_welfare_gift_0".equals(tag)) {
            return new ItemWelfareGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARESUPERLEAK: {
          if ("layout/item_welfare_super_leak_0".equals(tag)) {
            return new ItemWelfareSuperLeakBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_super_leak is invalid. Received: " + tag);
        }
        // Last local number, 34. A new layout added after it needs its own case here; otherwise
        // its number falls past the switch and the method returns null even though the lookup
        // found it.
        case  LAYOUT_ITEMWELFARETASKTRY: {
          if ("layout/item_welfare_task_try_0".equals(tag)) {
            return new ItemWelfareTaskTryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_task_try is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout is not listed, and also for a listed number that has no case in the
    // switch. Every listed layout with a case either returns a binding or throws before this
    // point.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a listed layout, only the first
   * view's tag is checked, and a null tag throws. Every other path returns null, so this overload
   * builds a binding for none of the 34 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read and the remaining elements are ignored. If views[0] is null, getTag
      // throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/fragment_sign_0" to R.layout.fragment_sign. A null tag or an
   * unknown one, such as "layout/fragment_sign_1", gives 0, the same sentinel getDataBinder uses
   * for an unlisted layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization, which builds the
    // map. Later calls are plain HashMap lookups.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 22 map to variable names: for example, 8 returns "model" and 19 returns "userName".
   * Any other id, including a negative one, returns null, because SparseArray.get returns null for
   * an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with two new mapper instances, the library's base-adapters mapper
   * followed by the commonui package's mapper. The initial capacity of 2 matches these two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.selroza.commonui.DataBinderMapperImpl());
    return result;
  }

  /**
   * An id-to-name table held in its own nested class, so it is built on first access from
   * convertBrIdToString rather than when the outer class loads. The capacity of 23 matches ids 0
   * to 22.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 holds "_all", the name the data binding library uses for the id that covers every
      // variable at once. The named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "data");
      sKeys.put(4, "flDesc");
      sKeys.put(5, "flb");
      sKeys.put(6, "isGet");
      sKeys.put(7, "isShowGj");
      sKeys.put(8, "model");
      sKeys.put(9, "onBackClick");
      sKeys.put(10, "onMoreClick");
      sKeys.put(11, "price");
      sKeys.put(12, "priceIndex");
      sKeys.put(13, "savingCardExpiryTime");
      sKeys.put(14, "tabIndex");
      // The ids follow the alphabetical order of the names, so inserting a new name shifts every
      // later id. Any code that stores these numbers must use the same table.
      sKeys.put(15, "titleBean");
      sKeys.put(16, "totalMoney");
      sKeys.put(17, "txmoney");
      sKeys.put(18, "userInfo");
      sKeys.put(19, "userName");
      sKeys.put(20, "vip");
      sKeys.put(21, "vipDescList");
      sKeys.put(22, "wxnicename");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: a tag string maps to its R.layout id. The keys
   * must equal the switch's string literals exactly, or getLayoutId returns 0 for a tag that
   * getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Every key has the "layout/" prefix and the "_0" suffix. With the default load factor of
      // 0.75, a requested capacity of 34 rounds up to 64 buckets with a resize threshold of 48, so
      // adding these 34 entries never triggers a rehash.
      sKeys.put("layout/activity_change_game_my_code_0", R.layout.activity_change_game_my_code);
      sKeys.put("layout/activity_change_game_welfare_0", R.layout.activity_change_game_welfare);
      sKeys.put("layout/activity_change_game_welfare_detailes_0", R.layout.activity_change_game_welfare_detailes);
      sKeys.put("layout/activity_earning_0", R.layout.activity_earning);
      sKeys.put("layout/activity_money_exchang_ptb_record_0", R.layout.activity_money_exchang_ptb_record);
      sKeys.put("layout/activity_money_exchange_ptb_0", R.layout.activity_money_exchange_ptb);
      sKeys.put("layout/activity_money_saving_card_0", R.layout.activity_money_saving_card);
      sKeys.put("layout/activity_money_saving_card_buy_record_0", R.layout.activity_money_saving_card_buy_record);
      sKeys.put("layout/activity_money_saving_flb_get_record_0", R.layout.activity_money_saving_flb_get_record);
      sKeys.put("layout/activity_money_withdraw_0", R.layout.activity_money_withdraw);
      sKeys.put("layout/activity_money_withdraw_record_0", R.layout.activity_money_withdraw_record);
      sKeys.put("layout/activity_rebate_0", R.layout.activity_rebate);
      sKeys.put("layout/activity_rebate_detail_0", R.layout.activity_rebate_detail);
      sKeys.put("layout/activity_rebate_info_0", R.layout.activity_rebate_info);
      sKeys.put("layout/activity_recovery_exchange_0", R.layout.activity_recovery_exchange);
      sKeys.put("layout/activity_task_detail_0", R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_hall_0", R.layout.activity_task_hall);
      sKeys.put("layout/activity_task_new_0", R.layout.activity_task_new);
      sKeys.put("layout/activity_task_welfare_ex_code_0", R.layout.activity_task_welfare_ex_code);
      sKeys.put("layout/fragment_money_saving_card_0", R.layout.fragment_money_saving_card);
      sKeys.put("layout/fragment_recovery_gift_0", R.layout.fragment_recovery_gift);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_super_leak_0", R.layout.fragment_super_leak);
      sKeys.put("layout/fragment_tab_welfare_0", R.layout.fragment_tab_welfare);
      sKeys.put("layout/item_change_game_coupon_0", R.layout.item_change_game_coupon);
      sKeys.put("layout/item_change_game_coupon2_0", R.layout.item_change_game_coupon2);
      sKeys.put("layout/item_change_game_gift_0", R.layout.item_change_game_gift);
      sKeys.put("layout/item_change_game_my_code1_0", R.layout.item_change_game_my_code1);
      sKeys.put("layout/item_change_game_my_code2_0", R.layout.item_change_game_my_code2);
      sKeys.put("layout/item_change_game_welfare_0", R.layout.item_change_game_welfare);
      sKeys.put("layout/item_change_game_welfare_detailes_0", R.layout.item_change_game_welfare_detailes);
      sKeys.put("layout/item_welfare_gift_0", R.layout.item_welfare_gift);
      sKeys.put("layout/item_welfare_super_leak_0", R.layout.item_welfare_super_leak);
      // The last of the 34 entries. Its key is the same literal the final switch case compares
      // against, so both directions resolve item_welfare_task_try the same way.
      sKeys.put("layout/item_welfare_task_try_0", R.layout.item_welfare_task_try);
    }
  }
}
