/*
 * Wraps the layout_complete_dialog layout under a ConstraintLayout root as typed fields. These are
 * a ShapeButton, two divider Views, a title ImageView, two ShapeConstraintLayouts, three
 * SuperTextViews and a ShapeTextView title. inflate builds the tree and hands its root to bind,
 * which resolves all ten ids in one pass. bind returns a binding only when every view is found and
 * otherwise throws, so no partly filled binding is ever returned.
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

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

public final class LayoutCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btn;

  /**
   * Typed as plain View, so the dividers offer only View methods unless the caller casts them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final SuperTextView st1;

  @NonNull
  public final SuperTextView st2;

  @NonNull
  public final SuperTextView st3;

  @NonNull
  public final ShapeTextView stTitle;

  /**
   * Private, so the only route to an instance is through bind and its ten presence checks.
   */
  private LayoutCompleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btn,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivTitle,
      @NonNull ShapeConstraintLayout layout, @NonNull ShapeConstraintLayout shapeConstraintLayout,
      @NonNull SuperTextView st1, @NonNull SuperTextView st2, @NonNull SuperTextView st3,
      @NonNull ShapeTextView stTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivTitle = ivTitle;
    this.layout = layout;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.st1 = st1;
    this.st2 = st2;
    this.st3 = st3;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. The explicit addView
    // does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order from btn to stTitle. If divider2 and st3 are both missing,
    // only divider2 is reported, and st3 shows up only after divider2 is restored.
    missingId: {
      id = R.id.btn;
      ShapeButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The result is stored as a plain View, so a view of any class with this id passes the
      // check, which only tests that the view is present.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      ShapeConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = rootView.findViewById(id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.st1;
      SuperTextView st1 = rootView.findViewById(id);
      if (st1 == null) {
        break missingId;
      }

      id = R.id.st2;
      SuperTextView st2 = rootView.findViewById(id);
      if (st2 == null) {
        break missingId;
      }

      id = R.id.st3;
      SuperTextView st3 = rootView.findViewById(id);
      if (st3 == null) {
        break missingId;
      }

      id = R.id.stTitle;
      ShapeTextView stTitle = rootView.findViewById(id);
      if (stTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException here, after all ten lookups pass.
      return new LayoutCompleteDialogBinding((ConstraintLayout) rootView, btn, divider1, divider2,
          ivTitle, layout, shapeConstraintLayout, st1, st2, st3, stTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
