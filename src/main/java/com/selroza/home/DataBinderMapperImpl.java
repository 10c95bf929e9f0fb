/*
 * Resolves layout resource ids and layout tags to binding classes for 27 layouts, and numeric
 * binding-variable ids to their names. getDataBinder first turns a resource id into a private
 * ordinal from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to
 * equal one exact string before building the matching binding, and unknown ids yield null.
 * getLayoutId runs the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. collectDependencies hands back two further mappers that
 * the data-binding runtime can consult alongside this one.
 */
package com.selroza.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.databinding.ActivityAppWebBindingImpl;
import com.selroza.home.databinding.ActivityDowngameDetailBindingImpl;
import com.selroza.home.databinding.ActivityFirstPayAwardBindingImpl;
import com.selroza.home.databinding.ActivityGameDetail2BindingImpl;
import com.selroza.home.databinding.ActivityGameDetailBindingImpl;
import com.selroza.home.databinding.ActivityGameGiftBindingImpl;
import com.selroza.home.databinding.ActivityGameServerBindingImpl;
import com.selroza.home.databinding.ActivityH5gameDetailsBindingImpl;
import com.selroza.home.databinding.ActivitySearchIndexBindingImpl;
import com.selroza.home.databinding.ActivityShareQrTitleBindingImpl;
import com.selroza.home.databinding.ActivityVideoPlayerBindingImpl;
import com.selroza.home.databinding.ActivityWritecommentsBindingImpl;
import com.selroza.home.databinding.FragmentGameCommunityBindingImpl;
import com.selroza.home.databinding.FragmentGameIntroduceBindingImpl;
import com.selroza.home.databinding.FragmentGameRankingBindingImpl;
import com.selroza.home.databinding.FragmentGameWelfareBindingImpl;
import com.selroza.home.databinding.FragmentHighRebateBindingImpl;
import com.selroza.home.databinding.FragmentHome0BindingImpl;
import com.selroza.home.databinding.FragmentHomeBindingImpl;
import com.selroza.home.databinding.FragmentMainBindingImpl;
import com.selroza.home.databinding.FragmentMakeAppointBindingImpl;
import com.selroza.home.databinding.FragmentNewGameBindingImpl;
import com.selroza.home.databinding.HeadExclusiveRebateBindingImpl;
import com.selroza.home.databinding.ItemFirstServerBindingImpl;
import com.selroza.home.databinding.ItemGameGiftBindingImpl;
import com.selroza.home.databinding.LayoutHomeBanner2BindingImpl;
import com.selroza.home.databinding.LayoutHomeBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the three static tables are filled once in static initializers and
 * every method here only reads them, so instances are interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Ordinals start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
     * and getDataBinder reads 0 as a layout that is not handled here.
     */
    private static final int LAYOUT_ACTIVITYAPPWEB = 1;

    private static final int LAYOUT_ACTIVITYDOWNGAMEDETAIL = 2;

    private static final int LAYOUT_ACTIVITYFIRSTPAYAWARD = 3;

    private static final int LAYOUT_ACTIVITYGAMEDETAIL = 4;

    private static final int LAYOUT_ACTIVITYGAMEDETAIL2 = 5;

    private static final int LAYOUT_ACTIVITYGAMEGIFT = 6;

    private static final int LAYOUT_ACTIVITYGAMESERVER = 7;

    private static final int LAYOUT_ACTIVITYH5GAMEDETAILS = 8;

    private static final int LAYOUT_ACTIVITYSEARCHINDEX = 9;

    private static final int LAYOUT_ACTIVITYSHAREQRTITLE = 10;

    private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 11;

    private static final int LAYOUT_ACTIVITYWRITECOMMENTS = 12;

    private static final int LAYOUT_FRAGMENTGAMECOMMUNITY = 13;

    private static final int LAYOUT_FRAGMENTGAMEINTRODUCE = 14;

    private static final int LAYOUT_FRAGMENTGAMERANKING = 15;

    private static final int LAYOUT_FRAGMENTGAMEWELFARE = 16;

    private static final int LAYOUT_FRAGMENTHIGHREBATE = 17;

    private static final int LAYOUT_FRAGMENTHOME = 18;

    private static final int LAYOUT_FRAGMENTHOME0 = 19;

    private static final int LAYOUT_FRAGMENTMAIN = 20;

    private static final int LAYOUT_FRAGMENTMAKEAPPOINT = 21;

    private static final int LAYOUT_FRAGMENTNEWGAME = 22;

    private static final int LAYOUT_HEADEXCLUSIVEREBATE = 23;

    private static final int LAYOUT_ITEMFIRSTSERVER = 24;

    private static final int LAYOUT_ITEMGAMEGIFT = 25;

    private static final int LAYOUT_LAYOUTHOMEBANNER = 26;

    /**
     * The highest ordinal equals the table size below. Adding a layout takes the next number, a
     * put in the static block, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or
     * the layout falls through to null.
     */
    private static final int LAYOUT_LAYOUTHOMEBANNER2 = 27;

    /**
     * Keys are layout resource ids from the R this package resolves, and values are the ordinals
     * above. The initial capacity of 27 matches the number of puts, so the array does not need to
     * grow.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Each layout id is put once; putting the same key twice would overwrite the earlier
        // ordinal instead of adding a second entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web, LAYOUT_ACTIVITYAPPWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downgame_detail, LAYOUT_ACTIVITYDOWNGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_pay_award, LAYOUT_ACTIVITYFIRSTPAYAWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail2, LAYOUT_ACTIVITYGAMEDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_gift, LAYOUT_ACTIVITYGAMEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_server, LAYOUT_ACTIVITYGAMESERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5game_details, LAYOUT_ACTIVITYH5GAMEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_index, LAYOUT_ACTIVITYSEARCHINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_qr_title, LAYOUT_ACTIVITYSHAREQRTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_writecomments, LAYOUT_ACTIVITYWRITECOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_community, LAYOUT_FRAGMENTGAMECOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_introduce, LAYOUT_FRAGMENTGAMEINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_ranking, LAYOUT_FRAGMENTGAMERANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_welfare, LAYOUT_FRAGMENTGAMEWELFARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_rebate, LAYOUT_FRAGMENTHIGHREBATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home0, LAYOUT_FRAGMENTHOME0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_appoint, LAYOUT_FRAGMENTMAKEAPPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_game, LAYOUT_FRAGMENTNEWGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_exclusive_rebate, LAYOUT_HEADEXCLUSIVEREBATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_server, LAYOUT_ITEMFIRSTSERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_gift, LAYOUT_ITEMGAMEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_banner, LAYOUT_LAYOUTHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_banner2, LAYOUT_LAYOUTHOMEBANNER2);
    }

    /**
     * Single-root case. For a layout in the table it returns a new binding wrapped around view, or
     * throws when the tag is missing or differs from the expected literal. For any other layout id
     * it returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the id of activity_game_detail yields 4, while an id not in the table yields 0
        // and skips straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this mapper, so foreign
            // views without a tag do not trigger the exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag raises a plain RuntimeException, while a present but wrong tag
                // raises IllegalArgumentException inside the matching case.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with String.equals against one literal. Tracing ordinal
            // 4: the tag layout/activity_game_detail_0 builds ActivityGameDetailBindingImpl, while
            // any other string, even layout/activity_game_detail_1, reaches the throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPWEB: {
                    if ("layout/activity_app_web_0".equals(tag)) {
                        return new ActivityAppWebBindingImpl(component, view);
                    }
                    // The message names the layout and echoes the received tag, so a mismatched
                    // view can be identified from the exception alone.
                    throw new IllegalArgumentException("The tag for activity_app_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOWNGAMEDETAIL: {
                    if ("layout/activity_downgame_detail_0".equals(tag)) {
                        return new ActivityDowngameDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_downgame_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFIRSTPAYAWARD: {
                    if ("layout/activity_first_pay_award_0".equals(tag)) {
                        return new ActivityFirstPayAwardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_first_pay_award is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEDETAIL: {
                    if ("layout/activity_game_detail_0".equals(tag)) {
                        return new ActivityGameDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
                }
                // The 2 sits before the _0 suffix, so this literal never equals the one in case 4
                // and each detail layout builds only its own binding class.
                case  LAYOUT_ACTIVITYGAMEDETAIL2: {
                    if ("layout/activity_game_detail2_0".equals(tag)) {
                        return new ActivityGameDetail2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_detail2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMEGIFT: {
                    if ("layout/activity_game_gift_0".equals(tag)) {
                        return new ActivityGameGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGAMESERVER: {
                    if ("layout/activity_game_server_0".equals(tag)) {
                        return new ActivityGameServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_game_server is invalid. Received: " + tag);
                }
                // The h5 in the layout name is kept as-is in both the tag literal and the message.
                case  LAYOUT_ACTIVITYH5GAMEDETAILS: {
                    if ("layout/activity_h5game_details_0".equals(tag)) {
                        return new ActivityH5gameDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_h5game_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHINDEX: {
                    if ("layout/activity_search_index_0".equals(tag)) {
                        return new ActivitySearchIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_index is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHAREQRTITLE: {
                    if ("layout/activity_share_qr_title_0".equals(tag)) {
                        return new ActivityShareQrTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_qr_title is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOPLAYER: {
                    if ("layout/activity_video_player_0".equals(tag)) {
                        return new ActivityVideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWRITECOMMENTS: {
                    if ("layout/activity_writecomments_0".equals(tag)) {
                        return new ActivityWritecommentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_writecomments is invalid. Received: " + tag);
                }
                // Fragment layouts, ordinals 13 to 22, follow the same rule as the activity ones:
                // exact tag match or IllegalArgumentException, with no fallback.
                case  LAYOUT_FRAGMENTGAMECOMMUNITY: {
                    if ("layout/fragment_game_community_0".equals(tag)) {
                        return new FragmentGameCommunityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_community is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEINTRODUCE: {
                    if ("layout/fragment_game_introduce_0".equals(tag)) {
                        return new FragmentGameIntroduceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_introduce is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMERANKING: {
                    if ("layout/fragment_game_ranking_0".equals(tag)) {
                        return new FragmentGameRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGAMEWELFARE: {
                    if ("layout/fragment_game_welfare_0".equals(tag)) {
                        return new FragmentGameWelfareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_game_welfare is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHIGHREBATE: {
                    if ("layout/fragment_high_rebate_0".equals(tag)) {
                        return new FragmentHighRebateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_high_rebate is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // Ordinal 19 expects layout/fragment_home0_0, while ordinal 18 expects
                // layout/fragment_home_0. The trailing 0 in the layout name is part of the
                // literal, so the two never match each other's tag.
                case  LAYOUT_FRAGMENTHOME0: {
                    if ("layout/fragment_home0_0".equals(tag)) {
                        return new FragmentHome0BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home0 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAKEAPPOINT: {
                    if ("layout/fragment_make_appoint_0".equals(tag)) {
                        return new FragmentMakeAppointBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_make_appoint is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWGAME: {
                    if ("layout/fragment_new_game_0".equals(tag)) {
                        return new FragmentNewGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_game is invalid. Received: " + tag);
                }
                // Header and item layouts are checked the same way on every call, so each inflated
                // copy of these layouts must carry its tag before binding.
                case  LAYOUT_HEADEXCLUSIVEREBATE: {
                    if ("layout/head_exclusive_rebate_0".equals(tag)) {
                        return new HeadExclusiveRebateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for head_exclusive_rebate is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFIRSTSERVER: {
                    if ("layout/item_first_server_0".equals(tag)) {
                        return new ItemFirstServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_first_server is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGAMEGIFT: {
                    if ("layout/item_game_gift_0".equals(tag)) {
                        return new ItemGameGiftBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_game_gift is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHOMEBANNER: {
                    if ("layout/layout_home_banner_0".equals(tag)) {
                        return new LayoutHomeBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_banner is invalid. Received: " + tag);
                }
                // Last ordinal, 27; every case from 1 to 27 either returns a binding or throws, so
                // none falls through past the switch.
                case  LAYOUT_LAYOUTHOMEBANNER2: {
                    if ("layout/layout_home_banner2_0".equals(tag)) {
                        return new LayoutHomeBanner2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_home_banner2 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the ordinal is 0, that is when the layout id is absent from
        // INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this mapper has no binding for that
        // layout.
        return null;
    }

    /**
     * Multi-root case. Its switch has no cases, so each call returns null unless the first view of
     * a known layout has no tag, in which case it throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] from
        // being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the tags of the remaining views are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id; 0 means unknown, matching the zero
     * convention used for ordinals.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked first so a null tag returns 0 instead of reaching the map lookup.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, and the ternary turns that into 0 rather
        // than unboxing null. Example: layout/fragment_main_0 yields
        // com.selroza.hall.R.layout.fragment_main, while layout/fragment_main_1 yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name. Example: 11 gives selectedIndex, while 13 or a
     * negative id gives null, because SparseArray.get returns null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list with new mapper instances on each call, base adapters first, then the
     * commonui mapper; nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selroza.commonui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder, so the table is initialized only when convertBrIdToString first touches
     * sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Ids run 0 to 12 with no gaps, so the capacity of 13 holds all of them.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(13);

        static {
            // Id 0 maps to _all, the name of the catch-all entry; the remaining ids follow in
            // alphabetical order of their names.
            sKeys.put(0, "_all");
            sKeys.put(1, "booking");
            sKeys.put(2, "click");
            sKeys.put(3, "clickListener");
            sKeys.put(4, "data");
            sKeys.put(5, "isShowExchange");
            sKeys.put(6, "list");
            sKeys.put(7, "listener");
            sKeys.put(8, "model");
            sKeys.put(9, "onBackClick");
            sKeys.put(10, "onMoreClick");
            sKeys.put(11, "selectedIndex");
            sKeys.put(12, "titleBean");
        }
    }

    /**
     * Nested holder like InnerBrLookup; its map is built on the first getLayoutId call that
     * reaches the lookup, since a null tag returns before touching it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 27 entries, one for each ordinal in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Keys are the same literals that getDataBinder compares against; values are layout
            // ids taken from com.selroza.hall.R.
            sKeys.put("layout/activity_app_web_0", com.selroza.hall.R.layout.activity_app_web);
            sKeys.put("layout/activity_downgame_detail_0", com.selroza.hall.R.layout.activity_downgame_detail);
            sKeys.put("layout/activity_first_pay_award_0", com.selroza.hall.R.layout.activity_first_pay_award);
            sKeys.put("layout/activity_game_detail_0", com.selroza.hall.R.layout.activity_game_detail);
            sKeys.put("layout/activity_game_detail2_0", com.selroza.hall.R.layout.activity_game_detail2);
            sKeys.put("layout/activity_game_gift_0", com.selroza.hall.R.layout.activity_game_gift);
            sKeys.put("layout/activity_game_server_0", com.selroza.hall.R.layout.activity_game_server);
            sKeys.put("layout/activity_h5game_details_0", com.selroza.hall.R.layout.activity_h5game_details);
            sKeys.put("layout/activity_search_index_0", com.selroza.hall.R.layout.activity_search_index);
            sKeys.put("layout/activity_share_qr_title_0", com.selroza.hall.R.layout.activity_share_qr_title);
            sKeys.put("layout/activity_video_player_0", com.selroza.hall.R.layout.activity_video_player);
            sKeys.put("layout/activity_writecomments_0", com.selroza.hall.R.layout.activity_writecomments);
            sKeys.put("layout/fragment_game_community_0", com.selroza.hall.R.layout.fragment_game_community);
            sKeys.put("layout/fragment_game_introduce_0", com.selroza.hall.R.layout.fragment_game_introduce);
            sKeys.put("layout/fragment_game_ranking_0", com.selroza.hall.R.layout.fragment_game_ranking);
            sKeys.put("layout/fragment_game_welfare_0", com.selroza.hall.R.layout.fragment_game_welfare);
            sKeys.put("layout/fragment_high_rebate_0", com.selroza.hall.R.layout.fragment_high_rebate);
            sKeys.put("layout/fragment_home_0", com.selroza.hall.R.layout.fragment_home);
            sKeys.put("layout/fragment_home0_0", com.selroza.hall.R.layout.fragment_home0);
            sKeys.put("layout/fragment_main_0", com.selroza.hall.R.layout.fragment_main);
            sKeys.put("layout/fragment_make_appoint_0", com.selroza.hall.R.layout.fragment_make_appoint);
            sKeys.put("layout/fragment_new_game_0", com.selroza.hall.R.layout.fragment_new_game);
            sKeys.put("layout/head_exclusive_rebate_0", com.selroza.hall.R.layout.head_exclusive_rebate);
            sKeys.put("layout/item_first_server_0", com.selroza.hall.R.layout.item_first_server);
            sKeys.put("layout/item_game_gift_0", com.selroza.hall.R.layout.item_game_gift);
            sKeys.put("layout/layout_home_banner_0", com.selroza.hall.R.layout.layout_home_banner);
            // Each key ends in _0, matching the literal that getDataBinder expects for the same
            // layout.
            sKeys.put("layout/layout_home_banner2_0", com.selroza.hall.R.layout.layout_home_banner2);
        }
    }
}
