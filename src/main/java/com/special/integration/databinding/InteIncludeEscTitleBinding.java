/*
 * Gives typed access to the inte_include_esc_title layout: a root LinearLayout, an ImageView, an
 * inner LinearLayout and a TextView. inflate creates the views and hands the root to bind. bind
 * looks up each child by id and builds the holder only if all three are found; otherwise it throws
 * with the name of the first missing id.
 */
package com.special.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.special.integration.R;

public final class InteIncludeEscTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView esc;

  @NonNull
  public final LinearLayout esctitle;

  @NonNull
  public final TextView title;

  private InteIncludeEscTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView esc,
      @NonNull LinearLayout esctitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.esc = esc;
    this.esctitle = esctitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteIncludeEscTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteIncludeEscTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view to parent separately; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.inte_include_esc_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteIncludeEscTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.esc;
      ImageView esc = ViewBindings.findChildViewById(rootView, id);
      if (esc == null) {
        break missingId;
      }

      id = R.id.esctitle;
      LinearLayout esctitle = ViewBindings.findChildViewById(rootView, id);
      if (esctitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new InteIncludeEscTitleBinding((LinearLayout) rootView, esc, esctitle, title);
    }
    // For example, if esc is found but esctitle is not, id is R.id.esctitle and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
