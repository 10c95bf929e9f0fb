package com.box.aiqu5536.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.box.aiqu5536.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts that only com.box.aiqu5536 screens bind (no module mapper knows them) to their
 * binding classes. It goes into the app's mapper after the module mappers.
 */
public class BoxDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYTEST = 1;
    private static final int LAYOUT_ACTIVITYH5WEB = 2;
    private static final int LAYOUT_FRAGMENTTASKCENTER = 3;
    private static final int LAYOUT_ACTIVITYDAILYTASK = 4;
    private static final int LAYOUT_ACTIVITYRECOVERYGIFTRECORD = 5;
    private static final int LAYOUT_ACTIVITYSMALLACCOUNTRECOVERY = 6;
    private static final int LAYOUT_ACTIVITYSMALLACCOUNTEXCHANGEMALL = 7;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
    private static final HashMap<String, Integer> TAGS = new HashMap<>(7);

    static {
        put(R.layout.activity_test, "layout/activity_test_0", LAYOUT_ACTIVITYTEST);
        put(R.layout.activity_h5web, "layout/activity_h5web_0", LAYOUT_ACTIVITYH5WEB);
        put(R.layout.fragment_taskcenter, "layout/fragment_taskcenter_0", LAYOUT_FRAGMENTTASKCENTER);
        put(R.layout.activity_dailytask, "layout/activity_dailytask_0", LAYOUT_ACTIVITYDAILYTASK);
        put(R.layout.activity_recovery_gift_record, "layout/activity_recovery_gift_record_0", LAYOUT_ACTIVITYRECOVERYGIFTRECORD);
        put(R.layout.activity_small_account_recovery, "layout/activity_small_account_recovery_0", LAYOUT_ACTIVITYSMALLACCOUNTRECOVERY);
        put(R.layout.activity_small_account_exchange_mall, "layout/activity_small_account_exchange_mall_0", LAYOUT_ACTIVITYSMALLACCOUNTEXCHANGEMALL);
    }

    private static void put(int layoutId, String tag, int local) {
        INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, local);
        TAGS.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!TAGS.containsKey(tag) || TAGS.get(tag) != layoutId) {
                throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYTEST:
                    return new ActivityTestBindingImpl(component, view);
                case LAYOUT_ACTIVITYH5WEB:
                    return new ActivityH5webBindingImpl(component, view);
                case LAYOUT_FRAGMENTTASKCENTER:
                    return new FragmentTaskcenterBindingImpl(component, view);
                case LAYOUT_ACTIVITYDAILYTASK:
                    return new ActivityDailytaskBindingImpl(component, view);
                case LAYOUT_ACTIVITYRECOVERYGIFTRECORD:
                    return new ActivityRecoveryGiftRecordBindingImpl(component, view);
                case LAYOUT_ACTIVITYSMALLACCOUNTRECOVERY:
                    return new ActivitySmallAccountRecoveryBindingImpl(component, view);
                case LAYOUT_ACTIVITYSMALLACCOUNTEXCHANGEMALL:
                    return new ActivitySmallAccountExchangeMallBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TAGS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
