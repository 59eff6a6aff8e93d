/*
 * Wraps the item_dropdown_dia layout, whose root is a single TextView with no children. bind
 * checks the view for null and exposes it twice, as the root and as text1.
 */
package com.garveria.rumfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garveria.rumfit.R;

public final class ItemDropdownDiaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemDropdownDiaBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownDiaBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass both casts, since casting null succeeds, and would
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // text1 and the root are the same object. The layout has no child to look up, so no id search
    // is done.
    TextView text1 = (TextView) rootView;

    return new ItemDropdownDiaBinding((TextView) rootView, text1);
  }
}
