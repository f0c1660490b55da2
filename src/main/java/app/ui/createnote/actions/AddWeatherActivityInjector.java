package app.ui.createnote.actions;

import com.melvetix.life.ui.main.createnote.AddWeatherActivity;

/**
 * Injects the fields of AddWeatherActivity.
 */
public interface AddWeatherActivityInjector {
  /**
   * Fields are set on the instance passed in, and nothing is returned.
   */
  void injectAddWeatherActivity(AddWeatherActivity addWeatherActivity);
}
