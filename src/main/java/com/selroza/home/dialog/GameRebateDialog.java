/*
 * A dialog builder that shows the dialog_game_rebate layout; tapping anywhere on its content
 * closes it.
 */
package com.selroza.home.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selroza.commonui.view.BaseDialogFragment;
import com.selroza.home.R;

public class GameRebateDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener{

    public GameRebateDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_game_rebate);
        // The whole content view is the click target, so any tap inside it dismisses the dialog.
        getContentView().setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        dismiss();
    }

}
