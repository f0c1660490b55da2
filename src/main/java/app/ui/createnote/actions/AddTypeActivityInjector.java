package app.ui.createnote.actions;

import com.melvetix.life.ui.main.createnote.AddTypeActivity;

/**
 * Injects the fields of AddTypeActivity.
 */
public interface AddTypeActivityInjector {
  /**
   * Fields are set on the instance passed in, and nothing is returned.
   */
  void injectAddTypeActivity(AddTypeActivity addTypeActivity);
}
