/*
 * Dialog in the DialogTR style that shows the big-customer layout and closes itself when the view
 * with id close is tapped. The layout is set in onCreate, so its views exist only once the dialog
 * is shown.
 */
package com.selroza.my.ui.Vip;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selroza.my.R;

public class BigCustomerDialog extends AlertDialog {

    public BigCustomerDialog(Context context) {
        super(context, R.style.DialogTR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_big_customer);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
