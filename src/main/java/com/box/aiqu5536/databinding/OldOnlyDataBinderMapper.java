/*
 * Lets DataBindingUtil find the binding classes of fourteen layouts. A static block fills one map
 * from layout id to a constructor reference, and another from each layout's root tag string to
 * that id. getDataBinder looks up the factory, checks that the view's tag names the same layout,
 * and only then builds the binding. getLayoutId answers the reverse lookup, convertBrIdToString
 * searches BR by reflection, and collectDependencies adds the base adapters mapper to the chain.
 */
package com.box.aiqu5536.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.BR;
import com.box.aiqu5536.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps the layouts of the old-copy screens that stand only once (snatch treasure, group chat, red
 * packets, cloud game loading, task center, small-account recovery and the test page) to their box
 * binding classes. None of these layouts is bound by a live module's mapper, and the old box mapper
 * stays out of the app mapper, so DataBindingUtil finds them here.
 */
public class OldOnlyDataBinderMapper extends DataBinderMapper {

    /**
     * Matches the two-argument public constructor of each binding class, so ClassName::new fits
     * it.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final Map<Integer, Factory> FACTORIES = new HashMap<>();
    private static final Map<String, Integer> LAYOUT_TAGS = new HashMap<>();

    static {
        add(R.layout.activity_snatch_treasure_detail, "activity_snatch_treasure_detail", ActivitySnatchTreasureDetailBindingImpl::new);
        add(R.layout.activity_snatch_treasure_buy_detail, "activity_snatch_treasure_buy_detail", ActivitySnatchTreasureBuyDetailBindingImpl::new);
        add(R.layout.activity_red_packet, "activity_red_packet", ActivityRedPacketBindingImpl::new);
        add(R.layout.activity_group_member, "activity_group_member", ActivityGroupMemberBindingImpl::new);
        add(R.layout.activity_im_setting, "activity_im_setting", ActivityImSettingBindingImpl::new);
        add(R.layout.message_red_item, "message_red_item", MessageRedItemBindingImpl::new);
        add(R.layout.activity_yun_loading, "activity_yun_loading", ActivityYunLoadingBindingImpl::new);
        add(R.layout.activity_test, "activity_test", ActivityTestBindingImpl::new);
        add(R.layout.activity_h5web, "activity_h5web", ActivityH5webBindingImpl::new);
        add(R.layout.fragment_taskcenter, "fragment_taskcenter", FragmentTaskcenterBindingImpl::new);
        add(R.layout.activity_dailytask, "activity_dailytask", ActivityDailytaskBindingImpl::new);
        add(R.layout.activity_recovery_gift_record, "activity_recovery_gift_record", ActivityRecoveryGiftRecordBindingImpl::new);
        add(R.layout.activity_small_account_recovery, "activity_small_account_recovery", ActivitySmallAccountRecoveryBindingImpl::new);
        add(R.layout.activity_small_account_exchange_mall, "activity_small_account_exchange_mall", ActivitySmallAccountExchangeMallBindingImpl::new);
    }

    private static void add(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        // Builds the root tag expected on an inflated layout; for example, activity_test gives
        // "layout/activity_test_0". Both getDataBinder and getLayoutId look tags up here.
        LAYOUT_TAGS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        // An unregistered layout id gives null, telling the caller this mapper does not handle it.
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root tagged "layout/activity_test_0" and passed with the id of activity_yun_loading
        // maps to activity_test's id, which differs, so the call throws. A null or unknown tag
        // throws too. The last test unboxes the Integer against the int.
        if (tag == null || LAYOUT_TAGS.get(tag) == null || LAYOUT_TAGS.get(tag) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout.
        Integer id = tag == null ? null : LAYOUT_TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the name of the first public BR field whose static int equals localId, or null
        // if none does.
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // An unreadable field ends the whole search with null rather than moving on to the
                // next field.
                return null;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // Lists the base adapters mapper as a dependency, so the merged mapper consults it as
        // well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
