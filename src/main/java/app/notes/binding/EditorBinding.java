package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the editor's views. The title and subtitle text views are accepted but not kept.
 */
public final class EditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText titleInput;

  public final EditText bodyInput;

  public final ThreeTextBinding toolbarBinding;

  public final TextView saveView;

  public final TextView cancelView;

  /**
   * Only the inputs, toolbar, save and cancel views are stored; two arguments are discarded.
   */
  public EditorBinding(ConstraintLayout rootView, EditText titleInput,
      EditText bodyInput, ThreeTextBinding toolbarBinding,
      TextView titleView, TextView saveView, TextView subtitleView,
      TextView cancelView) {
    this.rootView = rootView;
    this.titleInput = titleInput;
    this.bodyInput = bodyInput;
    this.toolbarBinding = toolbarBinding;
    this.saveView = saveView;
    this.cancelView = cancelView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
