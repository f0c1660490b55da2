package app.ui.home;

import com.melvetix.life.ui.main.MainActivity;

/**
 * Injects the fields of MainActivity.
 */
public interface MainActivityInjector {
  /**
   * Fields are set on the instance passed in, and nothing is returned.
   */
  void injectMainActivity(MainActivity mainActivity);
}
