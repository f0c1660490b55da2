package app.notes.core.ui.home.list;

import com.melvetix.life.ui.main.noteslist.NotesListFragment;

/**
 * Injects the fields of NotesListFragment.
 */
public interface NotesListInjector {
  /**
   * BaseListFragment.onAttach casts its generated component to this type and calls it on every
   * attach.
   */
  void injectNotesListFragment(NotesListFragment notesListFragment);
}
