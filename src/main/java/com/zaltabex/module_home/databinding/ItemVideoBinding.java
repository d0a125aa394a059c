/*
 * Wraps the item_video layout, whose root is a ConstraintLayout, as typed fields: an ImageView
 * cover, TextViews for time and title, and a CardView llVideo. inflate creates the tree from the
 * layout and passes its root to bind. bind finds each child by id and builds the object only when
 * all four exist. Once a binding is returned, each field refers to a view inside that root.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CardView llVideo;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull CardView llVideo) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachToRoot false. The addView below
    // attaches the view and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run cover, time, title, then llVideo. If item_title and llVideo are both absent, the
    // message names only item_title, since the block exits at the first null.
    missingId: {
      id = R.id.item_cover;
      ImageView itemCover = rootView.findViewById(id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.llVideo;
      CardView llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. Any other root type fails this cast after all four
      // children are found.
      return new ItemVideoBinding((ConstraintLayout) rootView, itemCover, itemTime, itemTitle,
          llVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
