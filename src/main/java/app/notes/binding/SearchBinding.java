package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the search screen's views: the input, a panel, two icons and a list.
 */
public final class SearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText searchInput;

  public final FrameLayout panelFrame;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final RecyclerView listView;

  /**
   * References are stored exactly as passed, with no null checks; callers must supply every view.
   */
  public SearchBinding(ConstraintLayout rootView, EditText searchInput,
      FrameLayout panelFrame, ImageView leftIcon,
      ImageView rightIcon, RecyclerView listView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.panelFrame = panelFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listView = listView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
