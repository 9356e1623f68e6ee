/*
 * Binds the dialog_play_or_set_music layout, a RelativeLayout root with a close icon, a play icon,
 * a play row and two text views, to final fields. Callers either inflate the layout or hand an
 * existing tree to bind; both routes go through the same lookups, so every binding is checked the
 * same way before use.
 */
package com.brarano.fnf.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarano.fnf.test.R;

public final class DialogPlayOrSetMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePlayIcon;

  @NonNull
  public final LinearLayout layoutPlay;

  @NonNull
  public final TextView textPlay;

  @NonNull
  public final TextView textSetBackgroundMusic;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * none of these views is null.
   */
  private DialogPlayOrSetMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imagePlayIcon,
      @NonNull LinearLayout layoutPlay, @NonNull TextView textPlay,
      @NonNull TextView textSetBackgroundMusic) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imagePlayIcon = imagePlayIcon;
    this.layoutPlay = layoutPlay;
    this.textPlay = textPlay;
    this.textSetBackgroundMusic = textSetBackgroundMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayOrSetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayOrSetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView, since
    // nothing checks the parent first.
    View root = inflater.inflate(R.layout.dialog_play_or_set_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayOrSetMusicBinding bind(@NonNull View rootView) {
    // Lookups run in field order, from imageClose to textSetBackgroundMusic; if both imagePlayIcon
    // and textPlay are missing, the error names imagePlayIcon because the block is left at the
    // first miss.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imagePlayIcon;
      ImageView imagePlayIcon = rootView.findViewById(id);
      if (imagePlayIcon == null) {
        break missingId;
      }

      id = R.id.layoutPlay;
      LinearLayout layoutPlay = rootView.findViewById(id);
      if (layoutPlay == null) {
        break missingId;
      }

      id = R.id.textPlay;
      TextView textPlay = rootView.findViewById(id);
      if (textPlay == null) {
        break missingId;
      }

      id = R.id.textSetBackgroundMusic;
      TextView textSetBackgroundMusic = rootView.findViewById(id);
      if (textSetBackgroundMusic == null) {
        break missingId;
      }

      return new DialogPlayOrSetMusicBinding((RelativeLayout) rootView, imageClose, imagePlayIcon,
          layoutPlay, textPlay, textSetBackgroundMusic);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
