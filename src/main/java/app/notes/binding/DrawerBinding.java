/*
 * Binds the home screen, whose root is a DrawerLayout. It holds the main content include, bound as
 * a ListBinding, and a navigation view. inflate checks the content first and then the navigation
 * view, and throws naming the first id it does not find.
 */
package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melvetix.life.R;
import com.melvetix.life.widget.MyNavigationView;

public final class DrawerBinding implements ViewBinding {
  public final DrawerLayout drawerRoot;

  public final ListBinding contentBinding;

  /**
   * The same object as drawerRoot, since inflate passes root for both.
   */
  public final DrawerLayout drawerLayout;

  public final MyNavigationView navigationView;

  public DrawerBinding(DrawerLayout rootView, ListBinding contentBinding,
      DrawerLayout drawerLayout, MyNavigationView navigationView) {
    this.drawerRoot = rootView;
    this.contentBinding = contentBinding;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @Override
  public View getRoot() {
    return drawerRoot;
  }

  /**
   * Inflates the home screen with no parent; the root is the drawer layout itself.
   */
  public static DrawerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_home, null, false);
    int id = R.id.content_main;
    View contentMain = root.findViewById(R.id.content_main);
    if (contentMain != null) {
      // ListBinding.bind throws on its own missing views, with that inner id in the message.
      ListBinding contentBinding = ListBinding.bind(contentMain);
      id = R.id.nav_view;
      MyNavigationView navView = root.findViewById(R.id.nav_view);
      if (navView != null) {
        // A root that is not a DrawerLayout throws ClassCastException here.
        return new DrawerBinding((DrawerLayout) root, contentBinding, (DrawerLayout) root, navView);
      }
    }
    // id is R.id.content_main when the content is absent, and R.id.nav_view otherwise.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
