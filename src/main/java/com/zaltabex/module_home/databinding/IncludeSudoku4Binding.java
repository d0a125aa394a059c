/*
 * Wraps the include_sudoku_4 layout, a GridLayout root with four ShapeButton children sb1 to sb4,
 * as one object with a typed field per button. Callers either inflate the layout, which then
 * passes the new root to bind, or call bind on a root view they already hold. bind finds each
 * button by id and builds the object only when all four are present, so every field is non-null
 * once an instance exists.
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

public final class IncludeSudoku4Binding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to create an instance, and its null checks always run before
   * any field is set.
   */
  private IncludeSudoku4Binding(@NonNull GridLayout rootView, @NonNull ShapeButton sb1,
      @NonNull ShapeButton sb2, @NonNull ShapeButton sb3, @NonNull ShapeButton sb4) {
    this.rootView = rootView;
    this.sb1 = sb1;
    this.sb2 = sb2;
    this.sb3 = sb3;
    this.sb4 = sb4;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSudoku4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSudoku4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params for the root.
    // Attaching is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sudoku_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSudoku4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Buttons are checked in the order sb1 to sb4. If sb2 and sb4 are both missing, the exception
    // names only sb2.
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

      return new IncludeSudoku4Binding((GridLayout) rootView, sb1, sb2, sb3, sb4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
