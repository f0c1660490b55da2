/*
 * Binds mood_summary: a scroll view, a header included as a ThreeTextBinding, and an empty-state
 * text. inflate checks them in that order and throws naming the first missing id. The scroll view
 * must exist for inflate to succeed.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.melvetix.life.R;

public final class SummaryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ThreeTextBinding headerBinding;

  public final TextView emptyView;

  public SummaryBinding(LinearLayout rootView, NestedScrollView scrollView,
      ThreeTextBinding headerBinding, TextView emptyView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.emptyView = emptyView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SummaryBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.mood_summary, null, false);
    String missingId;
    int resId = R.id.scrollView;
    // The cast makes a view with this id that is not a NestedScrollView throw ClassCastException.
    NestedScrollView scrollView = (NestedScrollView) root.findViewById(R.id.scrollView);
    if (scrollView != null) {
      resId = R.id.summary_header;
      View summaryHeader = root.findViewById(R.id.summary_header);
      if (summaryHeader != null) {
        // bind throws with its own inner id if the header lacks one of its views.
        ThreeTextBinding headerBinding = ThreeTextBinding.bind(summaryHeader);
        resId = R.id.topEmptyText;
        TextView emptyView = root.findViewById(R.id.topEmptyText);
        if (emptyView != null) {
          // A root that is not a LinearLayout throws ClassCastException here.
          return new SummaryBinding((LinearLayout) root, scrollView, headerBinding, emptyView);
        }
      }
    }
    // Example: with the scroll view and header present but no topEmptyText, resId is
    // R.id.topEmptyText.
    missingId = root.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
