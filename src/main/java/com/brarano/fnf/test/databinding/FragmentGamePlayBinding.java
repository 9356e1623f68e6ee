/*
 * Binds the fragment_game_play layout to typed fields: four direction ImageButtons, a Chronometer,
 * a GifImageView for the character and a LinearLayout, all under a ConstraintLayout root. inflate
 * builds the tree and always ends in bind, which resolves each child by ID in a fixed order. A
 * binding is returned only when all seven children exist; otherwise a NullPointerException names
 * the first missing one.
 */
package com.brarano.fnf.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarano.fnf.test.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentGamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDown;

  @NonNull
  public final ImageButton buttonLeft;

  @NonNull
  public final ImageButton buttonRight;

  @NonNull
  public final ImageButton buttonUp;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Typed as GifImageView, so the view in the layout with this ID must be that class or a
   * subclass, not a plain ImageView.
   */
  @NonNull
  public final GifImageView imageCharacter;

  @NonNull
  public final LinearLayout linearLayout;

  private FragmentGamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDown, @NonNull ImageButton buttonLeft,
      @NonNull ImageButton buttonRight, @NonNull ImageButton buttonUp,
      @NonNull Chronometer chronometer, @NonNull GifImageView imageCharacter,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.buttonDown = buttonDown;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.buttonUp = buttonUp;
    this.chronometer = chronometer;
    this.imageCharacter = imageCharacter;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the root detached while still sizing it by the parent's
    // layout rules; it is added below only on request, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamePlayBinding bind(@NonNull View rootView) {
    // The break target is the whole lookup sequence, so one error path serves all seven views and
    // reports whichever ID was assigned last.
    int id;
    missingId: {
      id = R.id.buttonDown;
      ImageButton buttonDown = rootView.findViewById(id);
      if (buttonDown == null) {
        break missingId;
      }

      id = R.id.buttonLeft;
      ImageButton buttonLeft = rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      ImageButton buttonRight = rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.buttonUp;
      ImageButton buttonUp = rootView.findViewById(id);
      if (buttonUp == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the root, not only as its direct children.
      id = R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imageCharacter;
      GifImageView imageCharacter = rootView.findViewById(id);
      if (imageCharacter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast additionally requires the root itself
      // to be a ConstraintLayout.
      return new FragmentGamePlayBinding((ConstraintLayout) rootView, buttonDown, buttonLeft,
          buttonRight, buttonUp, chronometer, imageCharacter, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
