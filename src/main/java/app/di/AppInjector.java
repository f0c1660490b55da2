/*
 * Declares the one member-injection entry point that the application-level component offers for
 * the application object.
 */
package app.di;

import com.melvetix.life.NotesApp;

public interface AppInjector {
  void inject(NotesApp application);
}
