package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list screen. The drawer image and title text are accepted but not kept.
 */
public final class ListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout secondaryRoot;

  public final TextView headerText;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ConstraintLayout listRoot;

  public final RecyclerView recyclerView;

  /**
   * Arguments are matched by position; imageDrawer sits between imageOne and imageTwo and is
   * discarded.
   */
  public ListBinding(ConstraintLayout rootView,
      ConstraintLayout secondaryRoot, TextView headerText,
      ImageView imageOne, ImageView imageDrawer,
      ImageView imageTwo, ImageView imageThree,
      ConstraintLayout listRoot, RecyclerView recyclerView,
      TextView textTitle) {
    this.rootView = rootView;
    this.secondaryRoot = secondaryRoot;
    this.headerText = headerText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.listRoot = listRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
