/*
 * Gives typed access to a layout holding a toolbar and three text views: title, subtitle and
 * action. inflate checks each id in order and throws a NullPointerException naming the first one
 * it does not find.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvetix.life.R;

public final class DetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Toolbar include wrapped by ThreeTextBinding.bind, which throws on its own missing inner views.
   */
  public final ThreeTextBinding toolbarBinding;

  public final TextView titleView;

  /**
   * Read from R.id.tv_cache_data.
   */
  public final TextView subtitleView;

  /**
   * Read from R.id.actionView.
   */
  public final TextView actionView;

  public DetailBinding(ConstraintLayout rootView,
      ThreeTextBinding toolbarBinding, TextView titleView,
      TextView subtitleView, TextView actionView,
      View bodyView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root must be a ConstraintLayout. bodyView is not looked up.
   */
  public static DetailBinding inflate(LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the root comes back unattached.
    View root = inflater.inflate(R.layout.activity_set, null, false);
    // resId names the lookup in progress, so the error below names the first missing view.
    int resId = R.id.toolbar;
    View toolbar = root.findViewById(R.id.toolbar);
    if (toolbar != null) {
      ThreeTextBinding toolbarBinding = ThreeTextBinding.bind(toolbar);
      resId = R.id.titleView;
      TextView titleView = root.findViewById(R.id.titleView);
      if (titleView != null) {
        resId = R.id.tv_cache_data;
        TextView subtitleView = root.findViewById(R.id.tv_cache_data);
        if (subtitleView != null) {
          resId = R.id.actionView;
          TextView actionView = root.findViewById(R.id.actionView);
          if (actionView != null) {
            // The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new DetailBinding((ConstraintLayout) root, toolbarBinding, titleView, subtitleView,
                actionView, null);
          }
        }
      }
    }
    // Example: with the toolbar and titleView present but no tv_cache_data, resId is
    // R.id.tv_cache_data when this line runs.
    String missingId = root.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
