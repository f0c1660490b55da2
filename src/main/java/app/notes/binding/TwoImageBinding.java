/*
 * Binds a FrameLayout holding two images. bind finds image_one and then image_two, and throws a
 * NullPointerException naming the first one missing.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvetix.life.R;

public final class TwoImageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public TwoImageBinding(FrameLayout rootView, ImageView imageOne,
      ImageView imageTwo) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TwoImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_one;
      ImageView imageOne = (ImageView)rootView.findViewById(R.id.image_one);
      if (imageOne != null) {
        id = R.id.image_two;
        ImageView imageTwo = (ImageView)rootView.findViewById(R.id.image_two);
        if (imageTwo != null) {
          // rootView is cast to FrameLayout, so other root types throw ClassCastException.
          return new TwoImageBinding((FrameLayout) rootView, imageOne, imageTwo);
        }
      }
    }
    // id holds R.id.image_one if the first lookup failed, and R.id.image_two otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
