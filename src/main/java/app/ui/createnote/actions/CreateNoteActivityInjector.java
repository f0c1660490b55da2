package app.ui.createnote.actions;

import com.melvetix.life.ui.main.createnote.CreateNoteActivity;

/**
 * Injects the fields of CreateNoteActivity.
 */
public interface CreateNoteActivityInjector {
  /**
   * Fields are set on the instance passed in, and nothing is returned.
   */
  void injectCreateNoteActivity(CreateNoteActivity createNoteActivity);
}
