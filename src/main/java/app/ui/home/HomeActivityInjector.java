package app.ui.home;

import com.melvetix.life.ui.main.HomeActivity;

/**
 * Injects the fields of HomeActivity.
 */
public interface HomeActivityInjector {
  /**
   * Fields are set on the instance passed in, and nothing is returned.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
