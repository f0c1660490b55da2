package app.ui.createnote.actions;

import com.melvetix.life.ui.main.createnote.AddMoodActivity;

/**
 * Injects the fields of AddMoodActivity.
 */
public interface AddMoodActivityInjector {
  /**
   * Fields are set on the instance passed in, and nothing is returned.
   */
  void injectAddMoodActivity(AddMoodActivity addMoodActivity);
}
