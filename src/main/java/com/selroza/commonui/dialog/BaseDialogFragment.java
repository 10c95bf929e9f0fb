package com.selroza.commonui.dialog;

/**
 * The dialog-package name of {@link com.selroza.commonui.view.BaseDialogFragment}; its Builder is
 * the same class.
 */
public class BaseDialogFragment extends com.selroza.commonui.view.BaseDialogFragment {
}
