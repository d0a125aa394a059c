/*
 * Wraps the include_sudoku_6 layout, a GridLayout root with six ShapeButton children sb1 to sb6,
 * as typed fields. The inflate overloads create the view tree and then call bind on its root. bind
 * can also be called on a root view that already exists. bind looks up the six buttons in a fixed
 * order and returns a binding only when none is missing, so callers can use every field without
 * null checks.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.zaltabex.module_home.R;

public final class IncludeSudoku6Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final ShapeButton sb1;

  @NonNull
  public final ShapeButton sb2;

  @NonNull
  public final ShapeButton sb3;

  @NonNull
  public final ShapeButton sb4;

  @NonNull
  public final ShapeButton sb5;

  @NonNull
  public final ShapeButton sb6;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private IncludeSudoku6Binding(@NonNull GridLayout rootView, @NonNull ShapeButton sb1,
      @NonNull ShapeButton sb2, @NonNull ShapeButton sb3, @NonNull ShapeButton sb4,
      @NonNull ShapeButton sb5, @NonNull ShapeButton sb6) {
    this.rootView = rootView;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
    this.sb5 = sb5;
    this.sb6 = sb6;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSudoku6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSudoku6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. The explicit addView
    // does the attaching, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_sudoku_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSudoku6Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sb1;
      ShapeButton sb1 = rootView.findViewById(id);
      if (sb1 == null) {
        break missingId;
      }

      id = R.id.sb2;
      ShapeButton sb2 = rootView.findViewById(id);
      if (sb2 == null) {
        break missingId;
      }

      id = R.id.sb3;
      ShapeButton sb3 = rootView.findViewById(id);
      if (sb3 == null) {
        break missingId;
      }

      id = R.id.sb4;
      ShapeButton sb4 = rootView.findViewById(id);
      if (sb4 == null) {
        break missingId;
      }

      id = R.id.sb5;
      ShapeButton sb5 = rootView.findViewById(id);
      if (sb5 == null) {
        break missingId;
      }

      id = R.id.sb6;
      ShapeButton sb6 = rootView.findViewById(id);
      if (sb6 == null) {
        break missingId;
      }

      // The cast assumes the root is a GridLayout. bind on a different root type fails here with a
      // ClassCastException, after all six buttons have been found.
      return new IncludeSudoku6Binding((GridLayout) rootView, sb1, sb2, sb3, sb4, sb5, sb6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
