/*
 * Defines the abstract fragment-scoped Hilt component type. It can inject the two fragment
 * injectors it implements and supply default view-model factories for fragments.
 */
package app.di;

import app.notes.core.ui.home.createnote.ActionsFragmentInjector;
import app.notes.core.ui.home.list.NotesListInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentSupport implements ActionsFragmentInjector, NotesListInjector, FragmentComponent,
  DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
