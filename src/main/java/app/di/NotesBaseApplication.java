/*
 * Base application class that keeps the dependency graph in an ApplicationComponentManager and
 * injects the concrete application from it at start-up. onCreate fetches the component, casts it
 * to AppInjector and injects this object.
 */
package app.di;

import android.app.Application;

import com.melvetix.life.NotesApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application owns one component, and generatedComponent() hands back whatever that
 * component's generatedComponent() returns.
 */
public abstract class NotesBaseApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager $component =
          new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
              // The context module receives this application, so the graph's application context
              // is this instance.
              return new AppComponent(new ApplicationContextModule(NotesBaseApplication.this));
            }
          });

  @Override
  public final Object generatedComponent() {
    return this.$component.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppInjector)this.$component.generatedComponent()).inject((NotesApp)this);
    // Injection comes first, so injected fields are set when the base onCreate runs. The cast to
    // NotesApp throws ClassCastException for any subclass that is not a NotesApp.
    super.onCreate();
  }
}
