/*
 * Binds the home list layout's views: a top bar with an add-note image and two other images, an
 * empty-state text, and a list container with its RecyclerView. bind checks seven ids in a fixed
 * order. At the first miss it breaks out of the labelled block, so the error names that id.
 * DrawerBinding binds its content include with this class.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetix.life.R;

public final class ListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout topLayout;

  /**
   * Read from R.id.empty_view.
   */
  public final TextView emptyView;

  public final ImageView addNoteView;

  public final ImageView imageTwo;

  public final ImageView imageFour;

  /**
   * The list container, read from R.id.cl_list, which is separate from rootView.
   */
  public final ConstraintLayout listRoot;

  /**
   * Read from R.id.rv_content.
   */
  public final RecyclerView recyclerView;

  /**
   * Arguments are matched by position; imageDrawer sits between addNoteView and imageTwo and is
   * discarded.
   */
  public ListBinding(ConstraintLayout rootView,
      ConstraintLayout topLayout, TextView emptyView,
      ImageView addNoteView, ImageView imageDrawer,
      ImageView imageTwo, ImageView imageFour,
      ConstraintLayout listRoot, RecyclerView recyclerView,
      TextView textTitle) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.emptyView = emptyView;
    this.addNoteView = addNoteView;
    this.imageTwo = imageTwo;
    this.imageFour = imageFour;
    this.listRoot = listRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the home list layout; the root must be a ConstraintLayout.
   */
  public static ListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cl_top_layout;
      ConstraintLayout topLayout = rootView.findViewById(R.id.cl_top_layout);
      if (topLayout == null) break missingId;
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) break missingId;
      id = R.id.iv_add_note;
      ImageView addNote = rootView.findViewById(R.id.iv_add_note);
      if (addNote == null) break missingId;
      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(R.id.imageTwo);
      if (imageTwo == null) break missingId;
      id = R.id.imageFour;
      ImageView imageFour = rootView.findViewById(R.id.imageFour);
      if (imageFour == null) break missingId;
      id = R.id.cl_list;
      ConstraintLayout listLayout = rootView.findViewById(R.id.cl_list);
      if (listLayout == null) break missingId;
      id = R.id.rv_content;
      RecyclerView recyclerView = rootView.findViewById(R.id.rv_content);
      if (recyclerView == null) break missingId;
      // The two nulls fill the imageDrawer and textTitle slots, which are not looked up here. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ListBinding((ConstraintLayout) rootView, topLayout, emptyView, addNote, null,
          imageTwo, imageFour, listLayout, recyclerView, null);
    }
    // Example: if every view up to imageFour is found but cl_list is missing, id is R.id.cl_list
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
