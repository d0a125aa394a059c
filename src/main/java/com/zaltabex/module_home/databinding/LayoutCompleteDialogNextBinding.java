/*
 * Wraps the layout_complete_dialog_next layout, a ConstraintLayout root, as four typed fields: a
 * ShapeButton, a title ImageView, a ShapeConstraintLayout and a ShapeTextView title. The inflate
 * overloads build the view tree and then call bind on its root. bind may also be called directly
 * on a root that already exists. bind searches for each id in turn and either throws on the first
 * missing view or returns a binding whose fields are all non-null.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

public final class LayoutCompleteDialogNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btn;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeTextView stTitle;

  /**
   * Private, so every instance passes through bind, which checks all four views first.
   */
  private LayoutCompleteDialogNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btn, @NonNull ImageView ivTitle,
      @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ShapeTextView stTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivTitle = ivTitle;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteDialogNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned unattached with its layout_
    // attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteDialogNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies only layout params. addView below
    // attaches the view when requested and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_complete_dialog_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteDialogNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is btn, ivTitle, shapeConstraintLayout, stTitle. If ivTitle and stTitle are both
    // missing, the exception names only ivTitle.
    missingId: {
      id = R.id.btn;
      ShapeButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = rootView.findViewById(id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.stTitle;
      ShapeTextView stTitle = rootView.findViewById(id);
      if (stTitle == null) {
        break missingId;
      }

      return new LayoutCompleteDialogNextBinding((ConstraintLayout) rootView, btn, ivTitle,
          shapeConstraintLayout, stTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
