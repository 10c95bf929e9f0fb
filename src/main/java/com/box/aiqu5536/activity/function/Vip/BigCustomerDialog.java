/*
 * Shows a dialog built from dialog_big_customer in the DialogTR theme, whose close view dismisses
 * it; VipActivity opens it when a rights dialog reports id 12.
 */
package com.box.aiqu5536.activity.function.Vip;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.box.aiqu5536.R;

public class BigCustomerDialog  extends AlertDialog {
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
