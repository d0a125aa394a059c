/*
 * Binds the fragment_rv_video layout, whose root view is itself the RecyclerView. That same view
 * is therefore exposed both through getRoot and as the field rv, and no id lookup is needed.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentRvVideoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentRvVideoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rv_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a RecyclerView root. Any other view type fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentRvVideoBinding bind(@NonNull View rootView) {
    // The only check here is that the root is non-null; it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rv and rootView end up as the same object, so changes through either reference affect one
    // view.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentRvVideoBinding((RecyclerView) rootView, rv);
  }
}
