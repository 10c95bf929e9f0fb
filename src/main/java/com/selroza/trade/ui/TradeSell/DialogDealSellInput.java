/*
 * A dialog fragment for entering one line of text, configured entirely through its arguments
 * bundle: prefilled content, hint, title, and minimum and maximum lengths. Callers create it with
 * generateInstance or showDialog, then attach an OnInputCompleteListener with setListener. The
 * commit button hands the text to the listener and dismisses only when it reaches the minimum
 * length; otherwise a toast shows the minimum. The window is sized to 80% of the screen width,
 * with a transparent background.
 */
package com.selroza.trade.ui.TradeSell;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.selroza.trade.R;

/**
 * 输入弹窗
 */

public class DialogDealSellInput extends DialogFragment {
    private ImageView imageLeft;
    private EditText inputView;
    private TextView dialogTitle;
    private Button commitButton;
    private OnInputCompleteListener listener;

    public static final String TAG_HINT = "hint";
    public static final String TAG_CONTENT = "content";
    public static final String TAG_TITLE = "title";
    public static final String TAG_INPUT_MAX = "inputmax";
    public static final String TAG_INPUT_MIN = "inputmin";

    private String hint;
    private String content;
    private String title;
    /**
     * Read with getInt, so a missing key leaves 0; with no TAG_INPUT_MAX the LengthFilter(0) in
     * initViews lets no characters be typed.
     */
    private int input_min;
    private int input_max;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,R.style.MyDialog);
        Bundle bundle = getArguments();
        // Without arguments the strings stay null and both limits stay 0, so initViews skips the
        // text setters.
        if (null != bundle){
            content = bundle.getString(TAG_CONTENT);
            title = bundle.getString(TAG_TITLE);
            hint = bundle.getString(TAG_HINT);
            input_min = bundle.getInt(TAG_INPUT_MIN);
            input_max = bundle.getInt(TAG_INPUT_MAX);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_dealsell_input, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        initViews(view);
        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        // Width is 80% of the screen and height is unchanged; for example, a 1080 px wide screen
        // gives an 864 px wide dialog.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8),
                getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return view;
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String s);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        // The same sizing is applied again here, once the dialog is being shown, so the 80% width
        // holds in both places.
        getDialog().getWindow().setLayout((int) (metrics.widthPixels * 0.8),
                getDialog().getWindow().getAttributes().height);
    }

    private void initViews(View view) {
        imageLeft = view.findViewById(R.id.image_left);
        imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        inputView = view.findViewById(R.id.edit_title_input);
        // input_max is read in onCreate, before onCreateView calls initViews, so the filter gets
        // the value from the arguments.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(input_max)});

        dialogTitle = view.findViewById(R.id.dialog_title);
        if(!TextUtils.isEmpty(content)) inputView.setText(content);
        if(!TextUtils.isEmpty(hint)) inputView.setHint(hint);
        if(!TextUtils.isEmpty(title)) dialogTitle.setText(title);

        commitButton = view.findViewById(R.id.button_commit);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with input_min 5, typing "abcd" (length 4) shows the toast and
                // leaves the dialog open, while "abcde" passes.
                if(inputView.getText().length() >= input_min){
                    if (listener != null) listener.onInputComplete(inputView.getText().toString());
                    dismiss();
                }else{
                    Toast.makeText(getActivity(),"您输入的内容少于"+input_min+"个字",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The listener is held only in this field, not in the arguments; if it is null, commit still
     * dismisses but delivers nothing.
     */
    public void setListener(OnInputCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the instance with the given arguments and shows it through the supplied transaction,
     * tagged with the class name.
     */
    public static DialogDealSellInput showDialog(FragmentTransaction transaction, Bundle bundle) {
        DialogDealSellInput result = generateInstance(bundle);
        result.show(transaction, DialogDealSellInput.class.getName());
        return result;
    }

    public static DialogDealSellInput generateInstance(Bundle bundle) {
        DialogDealSellInput result = new DialogDealSellInput();
        result.setArguments(bundle);
        return result;
    }

}
