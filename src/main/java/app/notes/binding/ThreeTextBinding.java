/*
 * Binds a FrameLayout root containing an icon plus label, logo and value text views. Several other
 * bindings use it for their toolbar or header include. bind checks icon, label, logo and value in
 * order and throws naming the first missing id.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvetix.life.R;

public final class ThreeTextBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both.
   */
  public final FrameLayout frameRoot;

  public final ImageView iconView;

  public final TextView labelView;

  public final TextView valueView;

  public ThreeTextBinding(FrameLayout rootView, FrameLayout frameRoot,
      ImageView iconView, TextView labelView, TextView logoView,
      TextView valueView) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.iconView = iconView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ThreeTextBinding bind(View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException ahead of any missing-view check.
    FrameLayout frameRoot = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.icon;
      ImageView iconView = rootView.findViewById(R.id.icon);
      if (iconView != null) {
        id = R.id.label;
        TextView labelView = rootView.findViewById(R.id.label);
        if (labelView != null) {
          id = R.id.logo;
          TextView logoView = rootView.findViewById(R.id.logo);
          // The logo view must exist for bind to succeed.
          if (logoView != null) {
            id = R.id.value;
            TextView valueView = rootView.findViewById(R.id.value);
            if (valueView != null) {
              return new ThreeTextBinding((FrameLayout) rootView, frameRoot, iconView, labelView,
                  logoView, valueView);
            }
          }
        }
      }
    }
    // Example: with icon and label present but no R.id.logo, id is R.id.logo when the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
