/*
 * Exposes the fragment_home layout, a ConstraintLayout root with five ImageViews and one
 * LinearLayout, as final fields. The inflate overloads create the tree and pass it to bind, which
 * resolves each child by ID, stops at the first missing one and throws with its resource name.
 * Because the fields are final, a binding stays tied to the tree it was built from; inflating
 * again yields a separate binding over new views.
 */
package com.brarano.fnf.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarano.fnf.test.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExit;

  @NonNull
  public final ImageView imageMoreMods;

  @NonNull
  public final ImageView imagePlayMod;

  @NonNull
  public final ImageView imageSongs;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Assigns the already-verified views; nothing here rechecks them, so bind is where the non-null
   * rule is kept.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageExit,
      @NonNull ImageView imageMoreMods, @NonNull ImageView imagePlayMod,
      @NonNull ImageView imageSongs, @NonNull ImageView imageView3,
      @NonNull LinearLayout layoutButtons) {
    this.rootView = rootView;
    this.imageExit = imageExit;
    this.imageMoreMods = imageMoreMods;
    this.imagePlayMod = imagePlayMod;
    this.imageSongs = imageSongs;
    this.imageView3 = imageView3;
    this.layoutButtons = layoutButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root keeps only the layout
    // parameters it gets when inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; with attachToParent true the parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that a failure carries the matching ID; for example, a
    // layout lacking imageSongs reports imageSongs even if imageView3 is also absent, as
    // imageSongs is checked first.
    int id;
    missingId: {
      id = R.id.imageExit;
      ImageView imageExit = rootView.findViewById(id);
      if (imageExit == null) {
        break missingId;
      }

      id = R.id.imageMoreMods;
      ImageView imageMoreMods = rootView.findViewById(id);
      if (imageMoreMods == null) {
        break missingId;
      }

      id = R.id.imagePlayMod;
      ImageView imagePlayMod = rootView.findViewById(id);
      if (imagePlayMod == null) {
        break missingId;
      }

      id = R.id.imageSongs;
      ImageView imageSongs = rootView.findViewById(id);
      if (imageSongs == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      // A ClassCastException here means the tree was found but its root is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, imageExit, imageMoreMods,
          imagePlayMod, imageSongs, imageView3, layoutButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
