/*
 * Gives typed access to the views of the fragment_find layout, whose root is a NestedScrollView.
 * Five RoundImageViews, one ImageView and one ShapeConstraintLayout are required. inflate creates
 * the tree and calls bind. bind verifies each id in order and returns a filled binding, or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;
import com.zaltabex.libbasecoreui.widget.RoundImageView;
import com.zaltabex.module_home.R;

public final class FragmentFindBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView iv1;

  @NonNull
  public final RoundImageView iv2;

  @NonNull
  public final RoundImageView iv3;

  @NonNull
  public final RoundImageView iv4;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ShapeConstraintLayout layout;

  private FragmentFindBinding(@NonNull NestedScrollView rootView, @NonNull RoundImageView image,
      @NonNull RoundImageView iv1, @NonNull RoundImageView iv2, @NonNull RoundImageView iv3,
      @NonNull RoundImageView iv4, @NonNull ImageView ivTop,
      @NonNull ShapeConstraintLayout layout) {
    this.rootView = rootView;
    this.image = image;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivTop = ivTop;
    this.layout = layout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, which keeps the layout root as the returned view.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image, then iv1 to iv4, then ivTop and layout. The first absent id ends the search.
   * For example, with iv2 absent, id is R.id.iv2 when the break runs, so that name appears in the
   * message regardless of later views.
   */
  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv1;
      RoundImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RoundImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RoundImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      RoundImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout;
      ShapeConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a NestedScrollView, or the
      // cast throws ClassCastException.
      return new FragmentFindBinding((NestedScrollView) rootView, image, iv1, iv2, iv3, iv4, ivTop,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
