/*
 * A non-cancelable dialog that shows the seller rules page in a WebView and keeps the user there
 * until they tick the confirmation checkbox. The checkbox listener stores its state in mIsChecked
 * and swaps the confirm button's background. The confirm button reads mIsChecked to decide between
 * dismissing and showing a toast. The close icon dismisses the dialog and also finishes the host
 * activity.
 */
package com.selroza.trade.ui.TradeSell;

import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selroza.trade.R;
import com.box.httpserver.network.HttpUrl;
import com.box.util.DimensionUtil;
import com.box.util.ToastUtil;

/**
 * 交易须知
 */

public class DialogDealSellNotice extends DialogFragment {

    private Button button;
    private CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载dialog自定义布局
        View view = inflater.inflate(R.layout.fragment_dialog_dealsell_notice, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initViews(view);

        // Back presses and outside touches cannot close the dialog, so the only exits are the
        // checked confirm button or the close icon.
        setCancelable(false);
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This sets 90% of screen width, but onStart runs afterwards and sets 85%; for example, on
        // a 1080 px screen it is first 972 px and finally 918 px.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.9), getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.85), getDialog().getWindow().getAttributes().height);
    }

    private WebView webView;

    private void initViews(View view) {
        // Clips the root view to a rectangle with 10 dp rounded corners, recomputed from the
        // view's current width and height.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0
                        , view.getWidth(), view.getHeight(), DimensionUtil.dpToPx(getActivity(), 10));
            }
        });
        view.setClipToOutline(true);
        checkBox = view.findViewById(R.id.rb_select);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // mIsChecked is the only state the confirm button reads; the background change is
                // just the visual cue.
                mIsChecked = b;
                if (b)
                    button.setBackgroundResource(R.drawable.bg_service_btn);
                else
                    button.setBackgroundResource(R.drawable.bt_bc_inactive);
            }
        });
        webView = view.findViewById(R.id.seller_rule_wv);
        // JavaScript is enabled for the rules page loaded from HttpUrl.SellerRule.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(HttpUrl.SellerRule);
        button = view.findViewById(R.id.verity_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Until the box is ticked, the confirm button only shows a toast and the dialog
                // stays up.
                if (mIsChecked)
                    dismiss();
                else
                    ToastUtil.toast(getContext(), "请勾选已阅读交易规则~");
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the rules also finishes the host activity, so declining the rules leaves
                // the whole screen.
                dismiss();
                getActivity().finish();
            }
        });
    }

    public static void showDialog(FragmentManager manager) {
        getInstance().show(manager, DialogDealSellNotice.class.getName());
    }

    public static DialogDealSellNotice getInstance() {
        return new DialogDealSellNotice();
    }


    /**
     * Attaches the bundle as arguments via setBundle, which returns the same instance so calls can
     * be chained.
     */
    public static DialogDealSellNotice getInstance(Bundle bundle) {
        return getInstance().setBundle(bundle);
    }

    public DialogDealSellNotice setBundle(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    /**
     * Starts false, so the confirm button refuses to dismiss until the checkbox fires its change
     * listener with true.
     */
    private boolean mIsChecked = false;
}
