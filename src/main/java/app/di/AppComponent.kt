package app.di

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import notes.data.NoteRepository
import com.melvetix.life.data.db.AppDatabase
import com.melvetix.life.ui.main.HomeActivity
import com.melvetix.life.ui.main.MainActivity
import com.melvetix.life.ui.main.createnote.AddMoodActivity
import com.melvetix.life.ui.main.createnote.AddTypeActivity
import com.melvetix.life.ui.main.createnote.AddWeatherActivity
import com.melvetix.life.ui.main.createnote.CreateNoteActivity
import com.melvetix.life.ui.main.createnote.CreateNoteFragment
import com.melvetix.life.ui.main.createnote.CreateNoteViewModelFactory
import com.melvetix.life.ui.main.noteslist.NotesListFragment
import com.melvetix.life.ui.main.noteslist.NotesListViewModelFactory
import j.o.h0
import j.o.j0
import j.o.l0
import java.util.Collections

class AppComponent(
        @JvmField val applicationModule: l.a.a.c.d.a
) : InjectableBase() {

    override fun newActivityRetainedComponentBuilder(): l.a.a.c.a.b {
        return ActivityRetainedComponentBuilder()
    }

    override fun inject(instance: NotesApp) {
    }

    inner class ActivityRetainedComponentBuilder : l.a.a.c.a.b

    inner class ActivityRetainedComponentImpl : ActivitySupport() {
        @Volatile
        @JvmField
        var cachedRetainedComponent: Any = l.b.c()

        override fun newActivityComponentBuilder(): l.a.a.c.a.a {
            return ActivityComponentBuilder()
        }

        // Double-checked lazy creation; the sentinel marks "not created yet".
        override fun getActivityRetainedComponent(): l.a.a.a {
            // Reads the volatile field once so the check and the returned value come from the same
            // read.
            var savedRetainedComponent: Any = cachedRetainedComponent
            var value = savedRetainedComponent
            if (savedRetainedComponent is l.b.c) {
                // Locks on the sentinel object itself, so every thread that saw the unset state
                // contends on the same monitor.
                synchronized(savedRetainedComponent) {
                    // Re-reads under the lock; another thread may have stored the component while
                    // this one waited.
                    savedRetainedComponent = cachedRetainedComponent
                    value = savedRetainedComponent
                    if (savedRetainedComponent is l.b.c) {
                        value = l.a.a.c.c.b.e()
                        l.b.a.a(cachedRetainedComponent, value)
                        // The field is written only after the component exists, so an unlocked
                        // reader sees either the sentinel or a finished component.
                        cachedRetainedComponent = value
                    }
                }
            }
            return value as l.a.a.a
        }

        inner class ActivityComponentBuilder : l.a.a.c.a.a {
            @JvmField
            var activity: Activity? = null
        }

        inner class ActivityComponentImpl(@JvmField val activity: Activity) : BaseComponent() {

            @Volatile
            @JvmField
            var createNoteViewModelProvider: m.a.a<CreateNoteViewModelFactory>? = null

            @Volatile
            @JvmField
            var databaseProvider: m.a.a<NoteRepository>? = null

            @Volatile
            @JvmField
            var notesListViewModelProvider: m.a.a<NotesListViewModelFactory>? = null

            override fun createViewModelFactories(): Set<l0.b> {
                // Fails fast with a null pointer exception if the module's context has no
                // application context.
                val application = applicationModule.a.applicationContext as Application?
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                val viewModelProviderMap = buildViewModelProviderMap()
                val owner = activity as ComponentActivity
                // An activity started without an intent gets null default arguments instead of
                // failing.
                val defaultArgs =
                        if (activity.intent != null) activity.intent.extras else null

                val viewModelFactory = h0(
                        application, owner, defaultArgs
                )
                return setOf(j.m.a.a(
                        owner, defaultArgs, viewModelFactory, viewModelProviderMap
                ))
            }

            override fun newFragmentComponentBuilder(): l.a.a.c.a.c {
                return FragmentComponentBuilder()
            }

            override fun injectAddTypeActivity(addTypeActivity: AddTypeActivity) {
            }

            override fun injectCreateNoteActivity(createNoteActivity: CreateNoteActivity) {
            }

            override fun injectAddWeatherActivity(addWeatherActivity: AddWeatherActivity) {
            }

            override fun injectAddMoodActivity(addMoodActivity: AddMoodActivity) {
            }

            override fun injectMainActivity(mainActivity: MainActivity) {
            }

            override fun injectHomeActivity(homeActivity: HomeActivity) {
            }

            @Suppress("UNCHECKED_CAST")
            fun buildViewModelProviderMap(): Map<String, m.a.a<j.m.a.b<out j0>>> {
                // Sized for the two view model entries added below.
                val builder = l.b.b<String, m.a.a<j.m.a.b<out j0>>>(2)
                var viewModel = createNoteViewModelProvider
                // Providers are created lazily on first use and cached in the volatile fields; two
                // threads racing here may each build one, and the last write wins.
                if (viewModel == null) {
                    viewModel = SwitchingProvider(0)
                    createNoteViewModelProvider = viewModel
                }
                // The key must be the view model's fully qualified class name, because lookups are
                // made by that name; renaming the class without updating this string loses the
                // entry.
                builder.a.put("com.melvetix.life.ui.main.createnote.CreateNoteViewModel", viewModel as m.a.a<j.m.a.b<out j0>>)
                var viewModel2 = notesListViewModelProvider
                if (viewModel2 == null) {
                    viewModel2 = SwitchingProvider(2)
                    notesListViewModelProvider = viewModel2
                }
                builder.a.put("com.melvetix.life.ui.main.noteslist.NotesListViewModel", viewModel2 as m.a.a<j.m.a.b<out j0>>)
                // The returned map is read-only; the empty branch cannot be reached here because
                // two entries are always added.
                return if (builder.a.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(builder.a)
            }

            inner class SwitchingProvider<T>(@JvmField val id: Int) : m.a.a<T> {
                override fun get(): T {
                    // The ids are fixed: 0 is the create-note factory, 1 the repository and 2 the
                    // notes-list factory. Any other id is a programming error and raises an
                    // AssertionError.
                    return when (this.id) {
                        0 -> createNoteViewModelFactory
                        1 -> noteRepository
                        2 -> notesListViewModelFactory
                        else -> throw AssertionError(this.id)
                    }
                }

                // Builds a new database instance on every call.
                @Suppress("UNCHECKED_CAST")
                private val noteRepository: T
                    get() {
                        val context = applicationModule.a
                                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                        // Each get() opens a new Room database named "notes_db", so each
                        // repository owns its own database instance over the same file.
                        val database = Room.databaseBuilder(context, AppDatabase::class.java, "notes_db").build()
                        val noteDao = database.noteDao()
                                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                        return NoteRepository(noteDao) as T
                    }

                @Suppress("UNCHECKED_CAST")
                private val createNoteViewModelFactory: T
                    get() {
                        // Both factories share one cached repository provider with id 1, but that
                        // provider still builds a new repository on every get().
                        var provider = databaseProvider
                        if (provider == null) {
                            provider = SwitchingProvider(1)
                            databaseProvider = provider
                        }
                        // The factory receives the provider rather than a repository, so no
                        // database is opened until the factory asks for one.
                        return CreateNoteViewModelFactory(provider) as T
                    }

                @Suppress("UNCHECKED_CAST")
                private val notesListViewModelFactory: T
                    get() {
                        var provider = databaseProvider
                        if (provider == null) {
                            provider = SwitchingProvider(1)
                            databaseProvider = provider
                        }
                        return NotesListViewModelFactory(provider) as T
                    }
            }

            inner class FragmentComponentBuilder : l.a.a.c.a.c {
                @JvmField
                var fragment: Fragment? = null
            }

            inner class FragmentComponentImpl(@JvmField val fragment: Fragment) : FragmentSupport() {
                override fun createViewModelFactories(): Set<l0.b> {
                    val application = applicationModule.a.applicationContext as Application?
                            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    val viewModelProviderMap = buildViewModelProviderMap()
                    val owner = fragment
                    // Fragment arguments may be null, which leaves the factory with no default
                    // arguments.
                    val defaultArgs = fragment.arguments

                    val viewModelFactory = h0(
                            application, owner, defaultArgs
                    )
                    return setOf(j.m.a.a(
                            owner, defaultArgs, viewModelFactory, viewModelProviderMap
                    ))
                }

                override fun injectNotesListFragment(notesListFragment: NotesListFragment) {
                }

                override fun injectCreateNoteFragment(createNoteFragment: CreateNoteFragment) {
                    // The dialog is built from the enclosing activity, not from the fragment, so
                    // it follows that activity's lifetime.
                    createNoteFragment.colorPickerDialog = ColorPickerDialog.createColorPickerDialog(activity)
                }
            }
        }
    }
}
