package app.di;

import android.app.Application;

import com.melvetix.life.NotesApp;

/**
 * The application owns one component, and d() hands back whatever that component's d() returns.
 */
public abstract class NotesBaseApplication extends Application implements l.a.b.b {
  public final l.a.a.c.c.c $component =
          new l.a.a.c.c.c(new l.a.a.c.c.d_2() {});

  @Override
  public final Object d() {
    return this.$component.d();
  }

  /**
   * Injection runs before super.onCreate(); the cast to NotesApp requires the concrete application
   * to be that class.
   */
  @Override
  public void onCreate() {
    ((AppInjector)this.$component.d()).inject((NotesApp)this);
    super.onCreate();
  }
}
