/*
 * Lets the data binding framework build this module's binding classes from inflated views.
 * getDataBinder turns a layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view carries the tag layout/<name>_0 for that layout, and constructs the
 * matching BindingImpl; ids of other layouts give null. getLayoutId and convertBrIdToString answer
 * the reverse questions, from tags and from BR ids. collectDependencies names the mappers of the
 * modules this one builds on.
 */
package com.selroza.hall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.hall.databinding.ActivityGamehallBindingImpl;
import com.selroza.hall.databinding.FragmentFutureBindingImpl;
import com.selroza.hall.databinding.FragmentNewGameBindingImpl;
import com.selroza.hall.databinding.FragmentServerBindingImpl;
import com.selroza.hall.databinding.FragmentServerListBindingImpl;
import com.selroza.hall.databinding.FragmentStandAloneBindingImpl;
import com.selroza.hall.databinding.FragmentTabGameHallBindingImpl;
import com.selroza.hall.databinding.FragmentTodayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the hall module's layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because 0 is what the lookup returns for an unknown id.
     */
    private static final int LAYOUT_ACTIVITYGAMEHALL = 1;

    private static final int LAYOUT_FRAGMENTFUTURE = 2;

    private static final int LAYOUT_FRAGMENTNEWGAME = 3;

    private static final int LAYOUT_FRAGMENTSERVER = 4;

    private static final int LAYOUT_FRAGMENTSERVERLIST = 5;

    private static final int LAYOUT_FRAGMENTSTANDALONE = 6;

    private static final int LAYOUT_FRAGMENTTABGAMEHALL = 7;

    private static final int LAYOUT_FRAGMENTTODAY = 8;

    /**
     * Layout resource id to the local number above; 0 (the default of SparseIntArray.get) means a
     * layout of another module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        // Each entry here has a case in the switch below and a tag in InnerLayoutIdLookup; adding
        // a layout means updating all three.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gamehall, LAYOUT_ACTIVITYGAMEHALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_future, LAYOUT_FRAGMENTFUTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_game, LAYOUT_FRAGMENTNEWGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server, LAYOUT_FRAGMENTSERVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_list, LAYOUT_FRAGMENTSERVERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stand_alone, LAYOUT_FRAGMENTSTANDALONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_game_hall, LAYOUT_FRAGMENTTABGAMEHALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout belongs to another module, and the method falls through to null.
        if(localizedLayoutId > 0) {
            // The root view's tag must be "layout/<name>_0".
            final Object tag = view.getTag();
            // A root without a tag is an error, not a null result, because the layout id has
            // already claimed it for this module.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYGAMEHALL: {
                    // The tag must match exactly; any other value for a known layout throws
                    // IllegalArgumentException.
                    if ("layout/activity_gamehall_0".equals(tag)) {
                        return new ActivityGamehallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gamehall is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFUTURE: {
                    if ("layout/fragment_future_0".equals(tag)) {
                        return new FragmentFutureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_future is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWGAME: {
                    if ("layout/fragment_new_game_0".equals(tag)) {
                        return new FragmentNewGameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_game is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVER: {
                    if ("layout/fragment_server_0".equals(tag)) {
                        return new FragmentServerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_server is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSERVERLIST: {
                    if ("layout/fragment_server_list_0".equals(tag)) {
                        return new FragmentServerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_server_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSTANDALONE: {
                    if ("layout/fragment_stand_alone_0".equals(tag)) {
                        return new FragmentStandAloneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_stand_alone is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTABGAMEHALL: {
                    if ("layout/fragment_tab_game_hall_0".equals(tag)) {
                        return new FragmentTabGameHallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_game_hall is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTODAY: {
                    if ("layout/fragment_today_0".equals(tag)) {
                        return new FragmentTodayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout of this module has a merge root, so none is handled in this form.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id that is not in this module's BR.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Mappers consulted alongside this one: the data binding base adapters and the commonui
        // module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selroza.commonui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable names by id, the same ids as this module's BR.
     */
    private static class InnerBrLookup {
        /**
         * Keys and names mirror the constants of BR; a new BR field needs an entry here as well.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(6, "click");
            sKeys.put(25, "model");
            sKeys.put(28, "onBackClick");
            sKeys.put(33, "onMoreClick");
            sKeys.put(54, "titleBean");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Inverse of INTERNAL_LAYOUT_ID_LOOKUP by tag: each tag checked in getDataBinder maps to
         * its layout resource id.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_gamehall_0", R.layout.activity_gamehall);
            sKeys.put("layout/fragment_future_0", R.layout.fragment_future);
            sKeys.put("layout/fragment_new_game_0", R.layout.fragment_new_game);
            sKeys.put("layout/fragment_server_0", R.layout.fragment_server);
            sKeys.put("layout/fragment_server_list_0", R.layout.fragment_server_list);
            sKeys.put("layout/fragment_stand_alone_0", R.layout.fragment_stand_alone);
            sKeys.put("layout/fragment_tab_game_hall_0", R.layout.fragment_tab_game_hall);
            sKeys.put("layout/fragment_today_0", R.layout.fragment_today);
        }
    }
}
