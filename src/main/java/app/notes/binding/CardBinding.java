package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a card layout's views. Some constructor arguments are accepted but never stored.
 */
public final class CardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ThreeTextBinding headerBinding;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final TextView timeView;

  public final TextView statusView;

  /**
   * The like view, footer bindings and status header are dropped, and only the fields below remain
   * reachable.
   */
  public CardBinding(ConstraintLayout rootView,
      ThreeTextBinding headerBinding, TextView likeView,
      TextView titleView, TextView subtitleView, TextView dateView,
      TextView timeView, TextView statusView,
      FooterBinding footerBinding, FooterBinding headerFooterBinding,
      View statusHeaderView, FooterBinding footerFooterBinding) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusView = statusView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
