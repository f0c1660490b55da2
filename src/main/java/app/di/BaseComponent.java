/*
 * Defines the abstract activity-scoped Hilt component type. Because it implements the six activity
 * injector interfaces, one component can inject each of those screens. It also exposes the default
 * view-model factory entry point and the builder entry point for fragment components, so fragment
 * components are created from it.
 */
package app.di;

import app.ui.home.HomeActivityInjector;
import app.ui.home.MainActivityInjector;
import app.ui.createnote.actions.AddMoodActivityInjector;
import app.ui.createnote.actions.AddTypeActivityInjector;
import app.ui.createnote.actions.AddWeatherActivityInjector;
import app.ui.createnote.actions.CreateNoteActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseComponent
    implements HomeActivityInjector,
        MainActivityInjector,
        AddMoodActivityInjector,
        AddTypeActivityInjector,
        AddWeatherActivityInjector,
        CreateNoteActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
