package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for the detail layout; bodyView is accepted but not kept.
 */
public final class DetailBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ThreeTextBinding toolbarBinding;

  public final TextView titleView;

  public final TextView subtitleView;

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
}
