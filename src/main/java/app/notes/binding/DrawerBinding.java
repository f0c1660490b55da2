package app.notes.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melvetix.life.widget.MyNavigationView;

/**
 * Binding for the drawer screen; a() returns the view passed as rootView.
 */
public final class DrawerBinding implements ViewBinding {
  public final DrawerLayout drawerRoot;

  public final ListBinding contentBinding;

  public final DrawerLayout drawerLayout;

  public final MyNavigationView navigationView;

  /**
   * rootView and drawerLayout are separate parameters and may refer to the same view.
   */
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
}
