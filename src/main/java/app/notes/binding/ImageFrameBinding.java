/*
 * Binds a FrameLayout root holding an image frame and a note image. bind looks up the frame and
 * then the image, and throws naming the first missing id.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvetix.life.R;

public final class ImageFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * Found by searching from rootView under R.id.imageFrame. It is the root itself only if the root
   * carries that id.
   */
  public final FrameLayout frameView;

  public final ImageView imageView;

  public ImageFrameBinding(FrameLayout rootView, FrameLayout frameView,
      ImageView imageView) {
    this.rootView = rootView;
    this.frameView = frameView;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageFrameBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageFrame;
      FrameLayout imageFrame = (FrameLayout)rootView.findViewById(R.id.imageFrame);
      if (imageFrame != null) {
        id = R.id.noteImage;
        ImageView noteImage = (ImageView)rootView.findViewById(R.id.noteImage);
        if (noteImage != null) {
          // rootView is cast to FrameLayout, so other root types throw ClassCastException.
          return new ImageFrameBinding((FrameLayout) rootView, imageFrame, noteImage);
        }
      }
    }
    // Reached when the block ends without returning. id then holds the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
