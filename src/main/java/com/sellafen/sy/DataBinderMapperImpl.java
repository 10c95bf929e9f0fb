/*
 * Resolves layouts and view tags to binding classes for this module's data binding. getDataBinder
 * turns a layout resource id into a local number, checks the root view's tag and builds the
 * matching binding. getLayoutId maps a tag back to its layout id, convertBrIdToString turns BR ids
 * into variable names, and collectDependencies lists the mappers of the modules this one uses.
 * Unknown ids give null or 0 rather than an error. Only a known layout with a missing or wrong tag
 * throws.
 */
package com.sellafen.sy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellafen.sy.databinding.FragmentMinigameBindingImpl;
import com.sellafen.sy.databinding.FragmentMinigameNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layouts to their binding classes: the two mini-game shop pages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1, because 0 is what the lookup returns for a foreign layout.
     */
    private static final int LAYOUT_FRAGMENTMINIGAME = 1;

    private static final int LAYOUT_FRAGMENTMINIGAMENEW = 2;

    /**
     * Layout resource id to the local number above; 0 (the default of SparseIntArray.get) means a
     * layout of another module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minigame, LAYOUT_FRAGMENTMINIGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_minigame_new, LAYOUT_FRAGMENTMINIGAMENEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout skips to return null, leaving it to other mappers such as those from
        // collectDependencies.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag must be "layout/<name>_0".
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMINIGAME: {
                    // The "_0" suffix is the tag of the layout's single root. Any other tag on a
                    // known layout is an error, not a fallback.
                    if ("layout/fragment_minigame_0".equals(tag)) {
                        return new FragmentMinigameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_minigame is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINIGAMENEW: {
                    if ("layout/fragment_minigame_new_0".equals(tag)) {
                        return new FragmentMinigameNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_minigame_new is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is no root to read a tag from, so nothing can be bound.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No layout of this package has a merge root, so none is handled in this form.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag maps to 0, the same value that marks a foreign layout elsewhere in this
        // class.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These mappers cover the androidx base adapters and the commonui module, whose layouts
        // and ids this mapper does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selroza.commonui.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable names by id, the same ids as this package's BR.
     */
    private static class InnerBrLookup {
        /**
         * Must stay in step with BR. For example, 54 must remain "titleBean" or names and ids will
         * disagree.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(4, "click");
            sKeys.put(28, "onBackClick");
            sKeys.put(33, "onMoreClick");
            sKeys.put(37, "model");
            sKeys.put(54, "titleBean");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            // The inverse of the tag checks in getDataBinder. Both must use the same
            // "layout/<name>_0" strings.
            sKeys.put("layout/fragment_minigame_0", R.layout.fragment_minigame);
            sKeys.put("layout/fragment_minigame_new_0", R.layout.fragment_minigame_new);
        }
    }
}
