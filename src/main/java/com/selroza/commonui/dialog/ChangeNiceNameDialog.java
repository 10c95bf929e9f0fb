/*
 * Dialog with one text field and two buttons, reused for three titles chosen by type: 1 gives
 * "添加小号" with the button text "添加", 0 gives "修改昵称", and any other value gives "修改小号昵称". Clicks go
 * to the ClickListenerInterface set by setClicklistener: the cancel button calls doCancel, and the
 * other button passes the field's raw text to doBind.
 */
package com.selroza.commonui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selroza.commonui.R;

/**
 * 自定义dialog
 */

public class ChangeNiceNameDialog extends AlertDialog
{

    private Context context;

    private ClickListenerInterface clickListenerInterface;

    Button dialog_cancel, dialog_bind;

    private EditText editText;
    private int type;

    /**
     * This constructor leaves type at 0, so the dialog shows the "修改昵称" title.
     */
    public ChangeNiceNameDialog(Context context)
    {
        super(context);
        this.context = context;
    }

    public ChangeNiceNameDialog(Context context, int theme, int type)
    {
        super(context, theme);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {


        // The window feature is requested before super.onCreate and setContentView, because
        // Android rejects feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_ACTION_BAR);

        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.aiqu_nike_dialog, null);
        setContentView(view);
        editText = (EditText) view.findViewById(R.id.dialog_et);
        dialog_cancel = (Button) view.findViewById(R.id.dialog_btn_ignore);
        dialog_bind = (Button) view.findViewById(R.id.btn_change);
        dialog_cancel.setOnClickListener(new clickListener());
        dialog_bind.setOnClickListener(new clickListener());
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        if (type == 1)
        {
            tv_title.setText("添加小号");
            dialog_bind.setText("添加");
        } else if (type == 0)
        {
            tv_title.setText("修改昵称");
        } else
        {
            tv_title.setText("修改小号昵称");
        }

    }

    /**
     * Must be called before the user taps a button, because onClick calls the stored listener
     * without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface)
    {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            int id = v.getId();
            if (id == dialog_cancel.getId())
            {
                clickListenerInterface.doCancel();
            }
            if (id == dialog_bind.getId())
            {
                // The text is passed untrimmed and may be empty; the dialog does not dismiss
                // itself here, which leaves closing to the listener.
                clickListenerInterface.doBind(editText.getText().toString());
            }
        }
    }

    public interface ClickListenerInterface
    {

        void doCancel();

        void doBind(String username);
    }
}
