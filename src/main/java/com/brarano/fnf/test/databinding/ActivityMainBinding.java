/*
 * Wraps the activity_main layout so callers reach its RelativeLayout root and five child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which finds every child by ID and constructs the binding only once all
 * of them are present.
 */
package com.brarano.fnf.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarano.fnf.test.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the RelativeLayout type that
   * bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerAdview;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageMoreApps;

  @NonNull
  public final ImageView imageRateApp;

  @NonNull
  public final RelativeLayout layoutTop;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerAdview, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imageMoreApps, @NonNull ImageView imageRateApp,
      @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.bannerAdview = bannerAdview;
    this.fragmentContainer = fragmentContainer;
    this.imageMoreApps = imageMoreApps;
    this.imageRateApp = imageRateApp;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root with the parent's layout
    // parameters; attaching happens by hand below, so attachToParent true with a null parent fails
    // at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so when a lookup returns null and the block
    // is left, the message below names exactly that view; checking stops at the first missing one.
    int id;
    missingId: {
      id = R.id.bannerAdview;
      LinearLayout bannerAdview = rootView.findViewById(id);
      if (bannerAdview == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageMoreApps;
      ImageView imageMoreApps = rootView.findViewById(id);
      if (imageMoreApps == null) {
        break missingId;
      }

      id = R.id.imageRateApp;
      ImageView imageRateApp = rootView.findViewById(id);
      if (imageRateApp == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, bannerAdview, fragmentContainer,
          imageMoreApps, imageRateApp, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
