/*
 * Wraps the include_sudoku_9 layout, a GridLayout root with nine ShapeButton children sb1 to sb9,
 * as one object with a public field for each button. The inflate overloads build the view tree
 * from the layout and hand its root to bind. bind can also be called directly on an existing root.
 * bind searches for the nine ids in order, stops at the first one it cannot find and throws, and
 * otherwise returns a binding whose fields are all non-null.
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

public final class IncludeSudoku9Binding implements ViewBinding {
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

  @NonNull
  public final ShapeButton sb7;

  @NonNull
  public final ShapeButton sb8;

  @NonNull
  public final ShapeButton sb9;

  /**
   * Private, so a binding exists only after bind has confirmed every one of the nine buttons.
   */
  private IncludeSudoku9Binding(@NonNull GridLayout rootView, @NonNull ShapeButton sb1,
      @NonNull ShapeButton sb2, @NonNull ShapeButton sb3, @NonNull ShapeButton sb4,
      @NonNull ShapeButton sb5, @NonNull ShapeButton sb6, @NonNull ShapeButton sb7,
      @NonNull ShapeButton sb8, @NonNull ShapeButton sb9) {
    this.rootView = rootView;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
    this.sb5 = sb5;
    this.sb6 = sb6;
    this.sb7 = sb7;
    this.sb8 = sb8;
    this.sb9 = sb9;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSudoku9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSudoku9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent gives layout params but does not receive
    // the view. addView then attaches it only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sudoku_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSudoku9Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run sb1 through sb9 in order. With sb3 and sb7 both absent, the block exits
    // at sb3, and sb7 is never searched.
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

      id = R.id.sb7;
      ShapeButton sb7 = rootView.findViewById(id);
      if (sb7 == null) {
        break missingId;
      }

      id = R.id.sb8;
      ShapeButton sb8 = rootView.findViewById(id);
      if (sb8 == null) {
        break missingId;
      }

      id = R.id.sb9;
      ShapeButton sb9 = rootView.findViewById(id);
      if (sb9 == null) {
        break missingId;
      }

      return new IncludeSudoku9Binding((GridLayout) rootView, sb1, sb2, sb3, sb4, sb5, sb6, sb7, sb8,
          sb9);
    }
    // getResourceName turns the saved int id back into its full resource name for the message. The
    // error therefore states which of sb1 to sb9 was missing under the given root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
