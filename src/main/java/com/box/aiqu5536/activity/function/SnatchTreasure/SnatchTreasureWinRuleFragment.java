/*
 * Plain fragment that only inflates the fixed win-rule layout; it has no arguments, state or
 * network calls.
 */
package com.box.aiqu5536.activity.function.SnatchTreasure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.box.aiqu5536.R;

public class SnatchTreasureWinRuleFragment extends Fragment{

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment.
     */
    public SnatchTreasureWinRuleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_snatch_treasure_win_rule, container, false);
    }
}
