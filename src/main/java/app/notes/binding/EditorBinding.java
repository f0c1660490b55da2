package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvetix.life.R;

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

  /**
   * Inflates with no parent; the root must be a ConstraintLayout. The two discarded text views
   * are not looked up.
   */
  public static EditorBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_feedback, null, false);
    // resId names the lookup in progress, so the error below names the first missing view.
    int resId = R.id.edt_phone;
    EditText titleInput = root.findViewById(R.id.edt_phone);
    if (titleInput != null) {
      resId = R.id.edt_des;
      EditText bodyInput = root.findViewById(R.id.edt_des);
      if (bodyInput != null) {
        resId = R.id.toolbar;
        View toolbar = root.findViewById(R.id.toolbar);
        if (toolbar != null) {
          ThreeTextBinding toolbarBinding = ThreeTextBinding.bind(toolbar);
          resId = R.id.tv_submit;
          TextView saveView = root.findViewById(R.id.tv_submit);
          if (saveView != null) {
            resId = R.id.tv_des_count;
            TextView cancelView = root.findViewById(R.id.tv_des_count);
            if (cancelView != null) {
              return new EditorBinding((ConstraintLayout) root, titleInput, bodyInput, toolbarBinding,
                  null, saveView, null, cancelView);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
