/*
 * Shows a full-width help dialog without a title that closes only through its back image.
 * showDialog builds a new instance and shows it with the class name as its fragment tag.
 * onCreateView inflates the layout and wires the back image, and onStart then stretches the window
 * to the screen width.
 */
package com.box.aiqu5536.activity.deal.TradeRecord;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.box.aiqu5536.R;

public class DialogDealHowtouse extends DialogFragment {

    private ImageView btnBack;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_deal_howtouse, container, false);
        // Window features must be requested before the dialog's content is set, so this happens
        // here in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.initViews(view);
        // Not cancelable, so the back key and outside taps leave it open; only the back image's
        // click dismisses it.
        this.setCancelable(false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width becomes the full screen width, while the height keeps the window's current height
        // attribute.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    private void initViews(View rootView) {
        btnBack = rootView.findViewById(R.id.image_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示交易使用说明对话框
     * 使用DialogFragment，管理它的生命周期
     * @param manager :manager
     */
    public static void showDialog(FragmentManager manager) {
        DialogFragment popupDialog = DialogDealHowtouse.getInstance();
        popupDialog.show(manager, DialogDealHowtouse.class.getName());
    }

    public static DialogDealHowtouse getInstance() {
        DialogDealHowtouse dialog = new DialogDealHowtouse();
        return dialog;
    }
}
