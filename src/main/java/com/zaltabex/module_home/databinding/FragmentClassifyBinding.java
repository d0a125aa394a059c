/*
 * Gives typed access to the eight required views of the fragment_classify layout: two ImageViews,
 * three ShapeLinearLayouts and three SuperTextViews under a ConstraintLayout root. inflate creates
 * the tree and delegates to bind. bind checks each id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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
import com.allen.library.shape.ShapeLinearLayout;
import com.zaltabex.module_home.R;

/**
 * Instances come only from bind or inflate, because the constructor is private. Fields are final
 * and are set once from views already confirmed non-null.
 */
public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeLinearLayout sl1;

  @NonNull
  public final ShapeLinearLayout sl2;

  @NonNull
  public final ShapeLinearLayout sl3;

  @NonNull
  public final SuperTextView st1;

  @NonNull
  public final SuperTextView st2;

  @NonNull
  public final SuperTextView st3;

  private FragmentClassifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle2,
      @NonNull ImageView ivTop, @NonNull ShapeLinearLayout sl1, @NonNull ShapeLinearLayout sl2,
      @NonNull ShapeLinearLayout sl3, @NonNull SuperTextView st1, @NonNull SuperTextView st2,
      @NonNull SuperTextView st3) {
    this.rootView = rootView;
    this.ivTitle2 = ivTitle2;
    this.ivTop = ivTop;
    this.sl1 = sl1;
    this.sl2 = sl2;
    this.sl3 = sl3;
    this.st1 = st1;
    this.st2 = st2;
    this.st3 = st3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order ivTitle2, ivTop, sl1 to sl3, st1 to st3. Example: if only sl3 and
   * st2 are absent, the walk stops at sl3, so the message names sl3 and st2 is never looked up. A
   * view of the wrong type with a matching id fails with ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivTitle2;
      ImageView ivTitle2 = rootView.findViewById(id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.sl1;
      ShapeLinearLayout sl1 = rootView.findViewById(id);
      if (sl1 == null) {
        break missingId;
      }

      id = R.id.sl2;
      ShapeLinearLayout sl2 = rootView.findViewById(id);
      if (sl2 == null) {
        break missingId;
      }

      id = R.id.sl3;
      ShapeLinearLayout sl3 = rootView.findViewById(id);
      if (sl3 == null) {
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

      // Reached only after all eight lookups succeed. The root must itself be a ConstraintLayout
      // for this cast to work.
      return new FragmentClassifyBinding((ConstraintLayout) rootView, ivTitle2, ivTop, sl1, sl2,
          sl3, st1, st2, st3);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
