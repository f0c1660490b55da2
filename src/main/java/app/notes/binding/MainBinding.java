/*
 * Binds main_layout: two frames, an icon, a label, a RecyclerView and a count text. inflate
 * inflates without a parent and checks the six ids in order. Each failed check breaks out of the
 * labelled block with id still naming that view. The shared tail then turns it into a
 * NullPointerException.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetix.life.R;

public final class MainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout contentFrame;

  public final FrameLayout footerFrame;

  public final ImageView iconView;

  public final TextView labelView;

  public final RecyclerView recyclerView;

  /**
   * Read from R.id.text_count.
   */
  public final TextView countView;

  public MainBinding(ConstraintLayout rootView, FrameLayout contentFrame,
      FrameLayout footerFrame, ImageView iconView, TextView labelView,
      RecyclerView recyclerView, TextView countView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.iconView = iconView;
    this.labelView = labelView;
    this.recyclerView = recyclerView;
    this.countView = countView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and the root comes back unattached.
    View root = inflater.inflate(R.layout.main_layout, null, false);
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = root.findViewById(R.id.contentFrame);
      if (contentFrame != null) {
        id = R.id.footerFrame;
        FrameLayout footerFrame = root.findViewById(R.id.footerFrame);
        if (footerFrame != null) {
          id = R.id.icon;
          ImageView iconView = root.findViewById(R.id.icon);
          if (iconView != null) {
            id = R.id.main_label;
            TextView labelView = root.findViewById(R.id.main_label);
            if (labelView != null) {
              id = R.id.recyclerView;
              RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
              if (recyclerView != null) {
                id = R.id.text_count;
                TextView countView = root.findViewById(R.id.text_count);
                if (countView != null) {
                  // The root is cast to ConstraintLayout, so any other root type throws
                  // ClassCastException.
                  return new MainBinding((ConstraintLayout) root, contentFrame, footerFrame, iconView,
                      labelView, recyclerView, countView);
                }
                // Each break follows a failed check. id was set just before that lookup, so it
                // names the missing view.
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    // Example: with contentFrame and footerFrame found but no R.id.icon, the third check fails and
    // the message names R.id.icon.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
