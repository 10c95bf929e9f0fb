/*
 * View binding for the item_child_gift layout, whose LinearLayout root holds a copy button and
 * four text views. inflate builds the view tree and hands it to bind, which looks up each child by
 * id and either wraps them all or throws, naming the first one it cannot find.
 */
package com.selroza.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.my.R;

public final class ItemChildGiftBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final TextView gameTvSize;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvUseMethod;

  private ItemChildGiftBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull TextView gameTvSize, @NonNull TextView tvContent, @NonNull TextView tvSubName,
      @NonNull TextView tvUseMethod) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.gameTvSize = gameTvSize;
    this.tvContent = tvContent;
    this.tvSubName = tvSubName;
    this.tvUseMethod = tvUseMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done explicitly below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_child_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Any break leaves this block with id set to the view that was not found; success returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.game_tv_size;
      TextView gameTvSize = ViewBindings.findChildViewById(rootView, id);
      if (gameTvSize == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tv_use_method;
      TextView tvUseMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMethod == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a view of another type fails here with
      // ClassCastException even when all five children were found.
      return new ItemChildGiftBinding((LinearLayout) rootView, btnCopy, gameTvSize, tvContent,
          tvSubName, tvUseMethod);
    }
    // The name comes from the root's resources; for example, a missing copy button is reported by
    // the resource name of R.id.btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
