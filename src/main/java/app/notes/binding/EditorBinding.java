/*
 * Binds a form layout with two text inputs, a toolbar, a submit view and a count view. inflate
 * looks them up in this order: phone input, description input, toolbar, submit, count. It throws a
 * NullPointerException naming the first id it does not find.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvetix.life.R;

public final class EditorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Read from R.id.edt_phone.
   */
  public final EditText phoneInput;

  /**
   * Read from R.id.edt_des.
   */
  public final EditText descriptionInput;

  public final ThreeTextBinding toolbarBinding;

  public final TextView submitView;

  /**
   * Read from R.id.tv_des_count.
   */
  public final TextView countView;

  /**
   * Only the inputs, toolbar, submit and count views are stored; two arguments are discarded.
   */
  public EditorBinding(ConstraintLayout rootView, EditText phoneInput,
      EditText descriptionInput, ThreeTextBinding toolbarBinding,
      TextView titleView, TextView submitView, TextView subtitleView,
      TextView countView) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.descriptionInput = descriptionInput;
    this.toolbarBinding = toolbarBinding;
    this.submitView = submitView;
    this.countView = countView;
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
    // With a null parent, no parent layout params are applied and the root comes back unattached.
    View root = inflater.inflate(R.layout.activity_feedback, null, false);
    // resId names the lookup in progress, so the error below names the first missing view.
    int resId = R.id.edt_phone;
    EditText phoneInput = root.findViewById(R.id.edt_phone);
    if (phoneInput != null) {
      resId = R.id.edt_des;
      EditText descriptionInput = root.findViewById(R.id.edt_des);
      if (descriptionInput != null) {
        resId = R.id.toolbar;
        View toolbar = root.findViewById(R.id.toolbar);
        if (toolbar != null) {
          // ThreeTextBinding.bind throws with its own inner id if the toolbar lacks one of its
          // views.
          ThreeTextBinding toolbarBinding = ThreeTextBinding.bind(toolbar);
          resId = R.id.tv_submit;
          TextView submitView = root.findViewById(R.id.tv_submit);
          if (submitView != null) {
            resId = R.id.tv_des_count;
            TextView countView = root.findViewById(R.id.tv_des_count);
            if (countView != null) {
              // The root is cast to ConstraintLayout, so any other root type throws
              // ClassCastException.
              return new EditorBinding((ConstraintLayout) root, phoneInput, descriptionInput, toolbarBinding,
                  null, submitView, null, countView);
            }
          }
        }
      }
    }
    // Example: with both inputs present but no toolbar, resId was last set to R.id.toolbar, so the
    // message names the toolbar id.
    String missingId = root.getResources().getResourceName(resId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
