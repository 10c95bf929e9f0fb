/*
 * Binds the activity_unbind_phone layout without data binding. inflate builds the view tree, and
 * bind looks up its four required children by id and keeps them in final fields alongside the root
 * LinearLayout. bind throws a NullPointerException naming the first id that findChildViewById
 * cannot find.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ActivityUnbindPhoneBinding implements ViewBinding
{
    public final TextView dialogDetermine;
    public final TextView dialogPhonenumber;
    public final TextView dialogSendYzm;
    public final EditText dialogYzm;
    private final LinearLayout rootView;

    private ActivityUnbindPhoneBinding(final LinearLayout rootView, final TextView dialogDetermine, final TextView dialogPhonenumber, final TextView dialogSendYzm, final EditText dialogYzm) {
        this.rootView = rootView;
        this.dialogDetermine = dialogDetermine;
        this.dialogPhonenumber = dialogPhonenumber;
        this.dialogSendYzm = dialogSendYzm;
        this.dialogYzm = dialogYzm;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityUnbindPhoneBinding inflate(final LayoutInflater layoutInflater) {
        // A null parent and false leave the inflated view detached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityUnbindPhoneBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The layout is inflated with attachToRoot false even when b is true, so the inflated view
        // itself is returned and its layout params still come from viewGroup. If b is true,
        // viewGroup must be non-null, or addView throws.
        final View inflate = layoutInflater.inflate(R.layout.activity_unbind_phone, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityUnbindPhoneBinding bind(final View view) {
        // id is reassigned before each lookup, so when a lookup returns null it holds that view's
        // id. For example, if dialog_send_yzm is absent, the exception message names
        // dialog_send_yzm.
        int id = R.id.dialog_determine;
        final TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.dialog_phonenumber;
            final TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.dialog_send_yzm;
                final TextView textView3 = ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.dialog_yzm;
                    final EditText editText = ViewBindings.findChildViewById(view, id);
                    if (editText != null) {
                        // The view passed in must itself be a LinearLayout, or this cast throws a
                        // ClassCastException.
                        return new ActivityUnbindPhoneBinding((LinearLayout)view, textView, textView2, textView3, editText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
