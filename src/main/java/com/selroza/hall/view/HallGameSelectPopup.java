/*
 * Builds a popup listing up to six tappable text options, choosing one of two layouts by type,
 * marks the preselected option, and on any tap closes itself and reports the tapped option to a
 * listener. The constructor inflates the layout, looks up the option views and registers this
 * object as their click handler. setListener can be chained afterwards, and onClick maps the
 * tapped view's id back to a 0-based position and passes it on with the option's text.
 */
package com.selroza.hall.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selroza.commonui.view.BasePopupWindow;
import com.selroza.hall.R;

/**
 * 筛选弹窗
 */
public class HallGameSelectPopup extends BasePopupWindow.Builder<HallGameSelectPopup> implements View.OnClickListener {

    /**
     * Only this value is tested in the constructor; any other type, POPUP_SORT included, gets the
     * three-option sort layout.
     */
    public static int POPUP_SIZE = 8897;
    public static int POPUP_SORT = 8896;
    private OnListener mListener;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;

    public HallGameSelectPopup(Context context,int type,int selectedIndex) {
        super(context);

        // Only the size layout assigns tv4 to tv6, so selectedIndex 3 to 5 fits only when type is
        // POPUP_SIZE.
        if(type==POPUP_SIZE){
            setContentView(R.layout.layout_hall_game_size);
            tv4=findViewById(R.id.tv4);
            tv5=findViewById(R.id.tv5);
            tv6=findViewById(R.id.tv6);
            tv4.setOnClickListener(this);
            tv5.setOnClickListener(this);
            tv6.setOnClickListener(this);
        }else{
            setContentView(R.layout.layout_hall_game_sort);
        }

        tv1=findViewById(R.id.tv1);
        tv2=findViewById(R.id.tv2);
        tv3=findViewById(R.id.tv3);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);

        // An index outside 0 to 5 leaves no option selected.
        switch (selectedIndex){
            case 0:
                tv1.setSelected(true);
                break;
            case 1:
                tv2.setSelected(true);
                break;
            case 2:
                tv3.setSelected(true);
                break;
            case 3:
                tv4.setSelected(true);
                break;
            case 4:
                tv5.setSelected(true);
                break;
            case 5:
                tv6.setSelected(true);
                break;
        }

    }

    public HallGameSelectPopup setListener(OnListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {

        // The popup closes on every tap, whether or not a listener has been set.
        dismiss();
        int itemId=view.getId();
        if(itemId==R.id.tv1){
            if(mListener!=null){
                mListener.onSelected(0,tv1.getText().toString());
            }
        }else if(itemId==R.id.tv2){
            if(mListener!=null){
                mListener.onSelected(1,tv2.getText().toString());
            }
        }else if(itemId==R.id.tv3){
            if(mListener!=null){
                mListener.onSelected(2,tv3.getText().toString());
            }
        }else if(itemId==R.id.tv4){
            if(mListener!=null){
                mListener.onSelected(3,tv4.getText().toString());
            }
        }else if(itemId==R.id.tv5){
            if(mListener!=null){
                mListener.onSelected(4,tv5.getText().toString());
            }
        }else if(itemId==R.id.tv6){
            if(mListener!=null){
                mListener.onSelected(5,tv6.getText().toString());
            }
        }
    }

    /**
     * Receives the 0-based position and the option's displayed text at the time of the tap.
     */
    public interface OnListener {

        /**
         * 选择item
         */
        void onSelected(int selectedIndex,String text);
    }
}
