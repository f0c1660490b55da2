/*
 * Gives typed access to the views of one inflated layout: a toolbar wrapped as a ThreeTextBinding
 * plus five text views. inflate looks the views up in a fixed order and stops at the first one it
 * cannot find. It then throws a NullPointerException that carries that view's resource name.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvetix.life.R;

public final class CardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Toolbar include wrapped by ThreeTextBinding.bind, which throws on its own missing inner views.
   */
  public final ThreeTextBinding headerBinding;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView dateView;

  public final TextView timeView;

  /**
   * Read from R.id.tv_version_name.
   */
  public final TextView statusView;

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

  /**
   * Inflates with no parent; the root must be a ConstraintLayout. Only the stored views are looked
   * up; the dropped ones are passed as null.
   */
  public static CardBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached. No
    // parent layout params are applied, and the caller places getRoot() itself.
    View root = inflater.inflate(R.layout.activity_about_us, null, false);
    // resId names the lookup in progress, so the error below names the first missing view.
    int resId = R.id.toolbar;
    View toolbar = root.findViewById(R.id.toolbar);
    if (toolbar != null) {
      // The header is bound before the remaining lookups. A missing inner header view therefore
      // throws from bind with that inner id, not from this method.
      ThreeTextBinding headerBinding = ThreeTextBinding.bind(toolbar);
      resId = R.id.title_view;
      TextView titleView = root.findViewById(R.id.title_view);
      if (titleView != null) {
        resId = R.id.subtitle_view;
        TextView subtitleView = root.findViewById(R.id.subtitle_view);
        if (subtitleView != null) {
          resId = R.id.date_view;
          TextView dateView = root.findViewById(R.id.date_view);
          if (dateView != null) {
            resId = R.id.time_view;
            TextView timeView = root.findViewById(R.id.time_view);
            if (timeView != null) {
              resId = R.id.tv_version_name;
              TextView statusView = root.findViewById(R.id.tv_version_name);
              if (statusView != null) {
                // The root is cast to ConstraintLayout, so any other root type throws
                // ClassCastException here.
                return new CardBinding((ConstraintLayout) root, headerBinding, null, titleView,
                    subtitleView, dateView, timeView, statusView, null, null, null, null);
              }
            }
          }
        }
      }
    }
    // Example: if title_view is found but subtitle_view is not, resId still holds
    // R.id.subtitle_view, so the message names that id.
    String missingId = root.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
