/*
 * Full-screen-width, untitled help dialog that back and outside taps can't close; it goes away
 * only through its back image. showDialog creates a fresh instance each time and adds it under the
 * class name as tag.
 */
package com.selroza.trade.ui.TradeRecord;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selroza.trade.R;

public class DialogDealHowtouse extends DialogFragment {


    private ImageView btnBack;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_deal_howtouse, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        initViews(view);
        setCancelable(false);//设置点击外部和back键失效
        return view;
    }


    @Override
    public void onStart() {
        // The dialog window is sized here, after super.onStart, because its window exists by then.
        // Only the width changes to the screen width; the height keeps its current layout value.
        super.onStart();
        // 设置宽度为屏宽
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    private void initViews(View v) {
        btnBack = v.findViewById(R.id.image_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each call adds a new dialog; it does not check for one already shown under the same tag.
     */
    public static void showDialog(FragmentManager fm) {
        DialogDealHowtouse fragment = getInstance();
        fragment.show(fm, DialogDealHowtouse.class.getName());
    }

    public static DialogDealHowtouse getInstance() {
        return new DialogDealHowtouse();
    }


}
