/*
 * Binds a LinearLayout whose one required child is the mood list. bind throws a
 * NullPointerException naming that id when the list is absent.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.melvetix.life.R;

public final class FooterBinding implements ViewBinding {
  public final LinearLayout rootView;

  public FooterBinding(LinearLayout rootView, View moodList) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mood_list;
      View moodList = rootView.findViewById(R.id.mood_list);
      if (moodList != null) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new FooterBinding((LinearLayout) rootView, moodList);
      }
      // Leaving the block goes to the error path with id still set to R.id.mood_list.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
