/*
 * Gives typed access to the views of R.layout.activity_sudoku_4: ad, btn1 to btn4, the included
 * layouts gl1 to gl4, ivBack, sbRestart, sc1, sc2 and stTimer. inflate builds the layout and
 * always hands its root to bind, which also serves views inflated elsewhere. bind looks the views
 * up in one fixed order and wraps each included layout in an IncludeSudoku4Binding as it goes. It
 * either returns a complete binding or throws NullPointerException naming the first id it could
 * not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.zaltabex.module_home.R;

/**
 * Holds the views of R.layout.activity_sudoku_4 as fields, so callers need no findViewById calls.
 * Every field is non-null once an instance exists, because bind throws before it reaches the
 * constructor if any view is absent.
 */
public final class ActivitySudoku4Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the layout's root type, so getRoot needs no cast where it is
   * called.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeButton btn1;

  @NonNull
  public final ShapeButton btn2;

  @NonNull
  public final ShapeButton btn3;

  @NonNull
  public final ShapeButton btn4;

  /**
   * gl1 to gl4 are nested bindings, one per included layout. Each is built from the view found
   * under its own id.
   */
  @NonNull
  public final IncludeSudoku4Binding gl1;

  @NonNull
  public final IncludeSudoku4Binding gl2;

  @NonNull
  public final IncludeSudoku4Binding gl3;

  @NonNull
  public final IncludeSudoku4Binding gl4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeButton sbRestart;

  @NonNull
  public final ShapeConstraintLayout sc1;

  @NonNull
  public final ShapeConstraintLayout sc2;

  @NonNull
  public final ShapeTextView stTimer;

  /**
   * Private, so bind is the only way in; the views are stored as given, in the order bind finds
   * them, with no checks of their own.
   */
  private ActivitySudoku4Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ShapeButton btn1, @NonNull ShapeButton btn2, @NonNull ShapeButton btn3,
      @NonNull ShapeButton btn4, @NonNull IncludeSudoku4Binding gl1, @NonNull IncludeSudoku4Binding gl2,
      @NonNull IncludeSudoku4Binding gl3, @NonNull IncludeSudoku4Binding gl4,
      @NonNull ImageView ivBack,
      @NonNull ShapeButton sbRestart, @NonNull ShapeConstraintLayout sc1,
      @NonNull ShapeConstraintLayout sc2, @NonNull ShapeTextView stTimer) {
    this.rootView = rootView;
    this.ad = ad;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ivBack = ivBack;
    this.sbRestart = sbRestart;
    this.sc1 = sc1;
    this.sc2 = sc2;
    this.stTimer = stTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was passed to bind, and so the one to give to setContentView or a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySudoku4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so this call does not
    // apply the root's XML layout_width and layout_height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySudoku4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built from it. Attaching is left false and
    // done by addView below, so bind always gets the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_sudoku_4, parent, false);
    // When attachToParent is true, parent must be non-null, or this step throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException or ClassCastException from bind reaches the caller of inflate
    // unchanged; when attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivitySudoku4Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break out of this block skips the return and falls through to the throw below it.
    missingId: {
      // The ids are checked in the order the fields are declared, and the first failure ends the
      // search: if both btn2 and sc1 are missing, the error names only btn2.
      id = R.id.ad;
      FrameLayout ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btn1;
      ShapeButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ShapeButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ShapeButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      ShapeButton btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.gl1;
      View gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so anything thrown by
      // IncludeSudoku4Binding.bind surfaces before the later ids are checked.
      IncludeSudoku4Binding binding_gl1 = IncludeSudoku4Binding.bind(gl1);

      id = R.id.gl2;
      View gl2 = rootView.findViewById(id);
      if (gl2 == null) {
        break missingId;
      }
      // Each nested binding is given its own gl view as its root, not rootView.
      IncludeSudoku4Binding binding_gl2 = IncludeSudoku4Binding.bind(gl2);

      id = R.id.gl3;
      View gl3 = rootView.findViewById(id);
      if (gl3 == null) {
        break missingId;
      }
      IncludeSudoku4Binding binding_gl3 = IncludeSudoku4Binding.bind(gl3);

      id = R.id.gl4;
      View gl4 = rootView.findViewById(id);
      if (gl4 == null) {
        break missingId;
      }
      IncludeSudoku4Binding binding_gl4 = IncludeSudoku4Binding.bind(gl4);

      // From ivBack on, the lookups are again plain views under rootView; all four nested bindings
      // are already built by now, so a missing ivBack is found only after their work.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sbRestart;
      ShapeButton sbRestart = rootView.findViewById(id);
      if (sbRestart == null) {
        break missingId;
      }

      id = R.id.sc1;
      ShapeConstraintLayout sc1 = rootView.findViewById(id);
      if (sc1 == null) {
        break missingId;
      }

      id = R.id.sc2;
      ShapeConstraintLayout sc2 = rootView.findViewById(id);
      if (sc2 == null) {
        break missingId;
      }

      // stTimer is the last lookup; reaching the return below means all fourteen child values were
      // found or built.
      id = R.id.stTimer;
      ShapeTextView stTimer = rootView.findViewById(id);
      if (stTimer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even when every child view was found.
      return new ActivitySudoku4Binding((ConstraintLayout) rootView, ad, btn1, btn2, btn3, btn4,
          binding_gl1, binding_gl2, binding_gl3, binding_gl4,
          ivBack, sbRestart, sc1,
          sc2, stTimer);
    }
    // id is still the value of the failed lookup. getResourceName turns it into a readable
    // "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. if R.id.btn3 is absent, ad, btn1 and btn2 are found, id is left as R.id.btn3, and the
    // message ends with id/btn3. The exception is a NullPointerException even though no argument
    // was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
