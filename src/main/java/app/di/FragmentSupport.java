package app.di;

import app.notes.core.ui.home.createnote.ActionsFragmentInjector;
import app.notes.core.ui.home.list.NotesListInjector;

/**
 * Joins the fragment injectors so one type can serve both fragments.
 */
public abstract class FragmentSupport implements ActionsFragmentInjector, NotesListInjector, l.a.a.c.b.b,
  l.a.b.a {
}
