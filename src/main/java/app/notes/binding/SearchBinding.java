/*
 * Binds activity_create_note so a screen gets its views as typed fields. inflate inflates without
 * a parent, looks up five ids in order and breaks out at the first miss. It then throws a
 * NullPointerException that names the missing id.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.melvetix.life.R;

/**
 * Holds the note editor's views: the content input, a panel, two icons and the colour list.
 */
public final class SearchBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Read from R.id.edt_content.
   */
  public final EditText contentInput;

  /**
   * Read from R.id.fl_top_layout.
   */
  public final FrameLayout panelFrame;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * Read from R.id.rv_color_list.
   */
  public final RecyclerView colorListView;

  public SearchBinding(ConstraintLayout rootView, EditText contentInput,
      FrameLayout panelFrame, ImageView leftIcon,
      ImageView rightIcon, RecyclerView colorListView) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.panelFrame = panelFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.colorListView = colorListView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the note editor with no parent; the root must be a ConstraintLayout.
   */
  public static SearchBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_create_note, null, false);
    int id;
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = root.findViewById(R.id.edt_content);
      if (edtContent == null) break missingId;
      id = R.id.fl_top_layout;
      FrameLayout topLayout = root.findViewById(R.id.fl_top_layout);
      if (topLayout == null) break missingId;
      id = R.id.leftIcon;
      ImageView leftIcon = root.findViewById(R.id.leftIcon);
      if (leftIcon == null) break missingId;
      id = R.id.rightIcon;
      ImageView rightIcon = root.findViewById(R.id.rightIcon);
      if (rightIcon == null) break missingId;
      id = R.id.rv_color_list;
      RecyclerView colorList = root.findViewById(R.id.rv_color_list);
      if (colorList == null) break missingId;
      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new SearchBinding((ConstraintLayout) root, edtContent, topLayout, leftIcon, rightIcon, colorList);
    }
    // Example: with edt_content and fl_top_layout present but no leftIcon, id is R.id.leftIcon
    // when this line runs.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
