/*
 * The component that BaseFragment casts to this type and calls from onAttach to fill
 * CreateNoteFragment's fields.
 */
package app.notes.core.ui.home.createnote;

import com.melvetix.life.ui.main.createnote.CreateNoteFragment;

/**
 * Injects the fields of CreateNoteFragment.
 */
public interface ActionsFragmentInjector {
  void injectCreateNoteFragment(CreateNoteFragment createNoteFragment);
}
