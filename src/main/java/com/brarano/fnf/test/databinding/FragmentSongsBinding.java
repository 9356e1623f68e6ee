/*
 * Binds the fragment_songs layout, a LinearLayout root, to eleven views: six per-song LinearLayout
 * rows and lock images for songs two through six. Callers inflate the layout or bind an existing
 * tree; either way bind looks up all eleven children in a fixed order and builds the binding only
 * if each is present. Any absence ends in a NullPointerException naming the first missing ID.
 */
package com.brarano.fnf.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarano.fnf.test.R;

public final class FragmentSongsBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, so getRoot returns a LinearLayout and bind casts the
   * passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lock images start at song two; song one has a row, layoutSongOne, but no lock image field.
   */
  @NonNull
  public final ImageView imageLockSong2;

  @NonNull
  public final ImageView imageLockSong3;

  @NonNull
  public final ImageView imageLockSong4;

  @NonNull
  public final ImageView imageLockSong5;

  @NonNull
  public final ImageView imageLockSong6;

  @NonNull
  public final LinearLayout layoutSongFive;

  @NonNull
  public final LinearLayout layoutSongFour;

  @NonNull
  public final LinearLayout layoutSongOne;

  @NonNull
  public final LinearLayout layoutSongSix;

  @NonNull
  public final LinearLayout layoutSongThree;

  @NonNull
  public final LinearLayout layoutSongTwo;

  /**
   * Parameter order matches the lookup order in bind: the five lock images first, then the six
   * rows in the order Five, Four, One, Six, Three, Two.
   */
  private FragmentSongsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLockSong2,
      @NonNull ImageView imageLockSong3, @NonNull ImageView imageLockSong4,
      @NonNull ImageView imageLockSong5, @NonNull ImageView imageLockSong6,
      @NonNull LinearLayout layoutSongFive, @NonNull LinearLayout layoutSongFour,
      @NonNull LinearLayout layoutSongOne, @NonNull LinearLayout layoutSongSix,
      @NonNull LinearLayout layoutSongThree, @NonNull LinearLayout layoutSongTwo) {
    this.rootView = rootView;
    this.imageLockSong2 = imageLockSong2;
    this.imageLockSong3 = imageLockSong3;
    this.imageLockSong4 = imageLockSong4;
    this.imageLockSong5 = imageLockSong5;
    this.imageLockSong6 = imageLockSong6;
    this.layoutSongFive = layoutSongFive;
    this.layoutSongFour = layoutSongFour;
    this.layoutSongOne = layoutSongOne;
    this.layoutSongSix = layoutSongSix;
    this.layoutSongThree = layoutSongThree;
    this.layoutSongTwo = layoutSongTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument form to get layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the explicit addView below runs only when
    // attachToParent is true and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path can name it after the block is left.
    int id;
    missingId: {
      id = R.id.imageLockSong2;
      ImageView imageLockSong2 = rootView.findViewById(id);
      if (imageLockSong2 == null) {
        break missingId;
      }

      id = R.id.imageLockSong3;
      ImageView imageLockSong3 = rootView.findViewById(id);
      if (imageLockSong3 == null) {
        break missingId;
      }

      id = R.id.imageLockSong4;
      ImageView imageLockSong4 = rootView.findViewById(id);
      if (imageLockSong4 == null) {
        break missingId;
      }

      id = R.id.imageLockSong5;
      ImageView imageLockSong5 = rootView.findViewById(id);
      if (imageLockSong5 == null) {
        break missingId;
      }

      id = R.id.imageLockSong6;
      ImageView imageLockSong6 = rootView.findViewById(id);
      if (imageLockSong6 == null) {
        break missingId;
      }

      // Rows are checked in this order, not by song number, so if both layoutSongFive and
      // layoutSongOne are missing, the error names layoutSongFive because it is tried first.
      id = R.id.layoutSongFive;
      LinearLayout layoutSongFive = rootView.findViewById(id);
      if (layoutSongFive == null) {
        break missingId;
      }

      id = R.id.layoutSongFour;
      LinearLayout layoutSongFour = rootView.findViewById(id);
      if (layoutSongFour == null) {
        break missingId;
      }

      id = R.id.layoutSongOne;
      LinearLayout layoutSongOne = rootView.findViewById(id);
      if (layoutSongOne == null) {
        break missingId;
      }

      id = R.id.layoutSongSix;
      LinearLayout layoutSongSix = rootView.findViewById(id);
      if (layoutSongSix == null) {
        break missingId;
      }

      id = R.id.layoutSongThree;
      LinearLayout layoutSongThree = rootView.findViewById(id);
      if (layoutSongThree == null) {
        break missingId;
      }

      id = R.id.layoutSongTwo;
      LinearLayout layoutSongTwo = rootView.findViewById(id);
      if (layoutSongTwo == null) {
        break missingId;
      }

      // Every one of the eleven lookups has passed by this point; the cast still requires the root
      // view itself to be a LinearLayout.
      return new FragmentSongsBinding((LinearLayout) rootView, imageLockSong2, imageLockSong3,
          imageLockSong4, imageLockSong5, imageLockSong6, layoutSongFive, layoutSongFour,
          layoutSongOne, layoutSongSix, layoutSongThree, layoutSongTwo);
    }
    // Reached only through a break, so id is the first view that was not found; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
