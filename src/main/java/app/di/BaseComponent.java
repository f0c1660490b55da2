package app.di;

import app.ui.home.HomeActivityInjector;
import app.ui.home.MainActivityInjector;
import app.ui.createnote.actions.AddMoodActivityInjector;
import app.ui.createnote.actions.AddTypeActivityInjector;
import app.ui.createnote.actions.AddWeatherActivityInjector;
import app.ui.createnote.actions.CreateNoteActivityInjector;

/**
 * Combines the activity injector interfaces into one abstract type, so a single component can
 * inject every one of those activities.
 */
public abstract class BaseComponent
    implements HomeActivityInjector,
        MainActivityInjector,
        AddMoodActivityInjector,
        AddTypeActivityInjector,
        AddWeatherActivityInjector,
        CreateNoteActivityInjector,
        l.a.a.c.b.a,
        l.a.a.c.c.e.a,
        l.a.b.a {
}
