/*
 * Bottom sheet that shows a price, lets the user offset it with a cash balance, and reports the
 * chosen payment route with the amount deducted. setPrice and setCash store the amounts that the
 * checkbox listener reads, so both should be called before the box is toggled. Ticking the box
 * swaps the payment rows for a single zero-cost button when cash covers the whole price. Each
 * click handler reads the deduction back out of the deduction label before passing it to the
 * OnListener.
 */
package com.selroza.welfare.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.selroza.commonui.dialog.BaseDialogFragment;
import com.selroza.welfare.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PayDialog extends BaseDialogFragment.Builder<BaseDialogFragment.Builder> implements View.OnClickListener {

    /**
     * Formats to two decimals with a period as separator, whatever the device locale, because the
     * result is parsed back with Double.valueOf.
     */
    private DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
    private double originalPrice;
    private double cash;
    private OnListener mListener;

    private LinearLayout ll_pay;
    private CheckBox checkBox;
    private Button btn_pay0;

    /**
     * Whatever gravity a caller asks for, the sheet is pinned to the bottom.
     */
    @Override
    public BaseDialogFragment.Builder setGravity(int gravity) {
        return super.setGravity(Gravity.BOTTOM);
    }

    public PayDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_saving_card_pay);
        findViewById(R.id.fl_alipay).setOnClickListener(this);
        findViewById(R.id.fl_wechat).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        ll_pay = (LinearLayout) findViewById(R.id.ll_pay);
        checkBox = (CheckBox) findViewById(R.id.checkbox);
        btn_pay0 = (Button) findViewById(R.id.btn_pay0);
        btn_pay0.setOnClickListener(this);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            TextView tv_cash_deduction = (TextView) findViewById(R.id.tv_cash_deduction);
            if (isChecked) {
                // Full coverage: the whole price is deducted and the real price becomes 0.00. For
                // example, a price of 30 with cash of 50 shows -￥30.0 and only the zero-cost
                // button.
                if (originalPrice <= cash) {
                    tv_cash_deduction.setText("-￥" + originalPrice);
                    setText(R.id.tv_real_price, "0.00");
                    ll_pay.setVisibility(View.GONE);
                    btn_pay0.setVisibility(View.VISIBLE);
                } else {
                    // Partial coverage: cash of 12.5 against a price of 30 shows -￥12.5 and a real
                    // price of 17.50, and the payment rows stay visible.
                    tv_cash_deduction.setText("-￥" + Double.valueOf(df.format(cash)));
                    setText(R.id.tv_real_price, "" + df.format(originalPrice - cash));
                    ll_pay.setVisibility(View.VISIBLE);
                    btn_pay0.setVisibility(View.GONE);
                }

            } else {
                tv_cash_deduction.setText("-￥0.0");
                setText(R.id.tv_real_price, "" + originalPrice);
                ll_pay.setVisibility(View.VISIBLE);
                btn_pay0.setVisibility(View.GONE);
            }

        });

    }

    public PayDialog setListener(OnListener listener) {
        this.mListener = listener;
        return this;
    }

    public PayDialog setName(String name) {

        return this;
    }

    public PayDialog setPrice(String price) {
        originalPrice = Double.valueOf(price);
        setText(R.id.tv_real_price, price + "");
        return this;
    }

    public PayDialog setCash(String cash1) {
        cash = Double.valueOf(cash1);
        setText(R.id.tv_cash, "¥" + cash);
        // For any positive balance, the deduction label is reset to zero so the click handlers
        // find a number even before the box is touched.
        if (Double.valueOf(cash1) > 0) {
            setText(R.id.tv_cash_deduction, "-¥" + 0);
        }
        return this;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fl_alipay) {
            // The sheet is dismissed before the listener runs, and nothing is reported when no
            // listener is set.
            dismiss();
            if (mListener != null) {
                TextView tv_cash_deduction = (TextView) findViewById(R.id.tv_cash_deduction);
                // Every text this class writes to the label starts with a minus sign and one
                // currency symbol, so dropping two characters leaves the number, e.g. -￥12.5 gives
                // 12.5.
                double yue = Double.valueOf((tv_cash_deduction.getText().toString().trim().substring(2)));
                mListener.onAlipay(yue);
            }

        } else if (i == R.id.fl_wechat) {
            dismiss();
            if (mListener != null) {
                TextView tv_cash_deduction = (TextView) findViewById(R.id.tv_cash_deduction);
                double yue = Double.valueOf((tv_cash_deduction.getText().toString().trim().substring(2)));
                mListener.onWechat(yue);
            }

        } else if (i == R.id.iv_close) {
            dismiss();

        } else if (i == R.id.btn_pay0) {
            dismiss();
            if (mListener != null) {
                TextView tv_cash_deduction = (TextView) findViewById(R.id.tv_cash_deduction);
                double yue = Double.valueOf((tv_cash_deduction.getText().toString().trim().substring(2)));
                mListener.onPay0(yue);
            }
        }
    }


    /**
     * Callbacks for the three payment routes, each receiving the deducted cash amount.
     */
    public interface OnListener{

        void onAlipay(double deduction);
        void onWechat(double deductio);
        void onPay0(double deduction);
    }


}
