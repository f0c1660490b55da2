/*
 * Builds the app's object graph: an application-level component owns one lazily opened Room
 * database, each retained component lazily creates one ActivityRetainedLifecycle, and each
 * activity component hands out a ViewModel factory backed by a map from ViewModel class names to
 * providers. Providers are SwitchingProvider instances chosen by integer id: 0 yields a
 * CreateNoteViewModelFactory, 1 a NoteRepository and 2 a NotesListViewModelFactory. The two
 * factory providers and the repository provider are cached in fields of the activity component, so
 * an activity and all of its fragment components reuse the same provider objects. Each builder's
 * activity() or fragment() must be called before build(), because build() dereferences the stored
 * value with !! and throws NullPointerException if it is missing.
 */
package app.di

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.hilt.lifecycle.HiltViewModelFactory
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.azeesoft.lib.colorpicker.ColorPickerDialog
import com.melvetix.life.NotesApp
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
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.MemoizedSentinel
import javax.inject.Provider

/**
 * Root of the graph; every inner component reaches applicationModule and appDatabase through this
 * outer instance.
 */
class AppComponent(
        @JvmField val applicationModule: ApplicationContextModule
) : InjectableBase() {

    // The app's one Room database, opened by the first repository that needs it.
    private var appDatabase: AppDatabase? = null

    /**
     * Each call returns a fresh builder, and each retained component it builds keeps its own
     * lifecycle cache.
     */
    override fun retainedComponentBuilder(): dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        return ActivityRetainedComponentBuilder()
    }

    /**
     * Nothing is injected into NotesApp by this component.
     */
    override fun inject(instance: NotesApp) {
    }

    inner class ActivityRetainedComponentBuilder : dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl()
    }

    inner class ActivityRetainedComponentImpl : ActivitySupport() {
        /**
         * Holds either the sentinel or the created lifecycle; it is volatile so the unlocked first
         * read in getActivityRetainedLifecycle sees a fully published value.
         */
        @Volatile
        @JvmField
        var cachedRetainedComponent: Any = MemoizedSentinel()

        override fun activityComponentBuilder(): dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            return ActivityComponentBuilder()
        }

        // Double-checked lazy creation; the sentinel marks "not created yet".
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle {
            var savedRetainedComponent: Any = cachedRetainedComponent
            var value = savedRetainedComponent
            if (savedRetainedComponent is MemoizedSentinel) {
                // Locks on the sentinel object itself, so every thread that saw the sentinel
                // contends on the same lock; the second check below catches a thread that finished
                // creation while this one waited.
                synchronized(savedRetainedComponent) {
                    savedRetainedComponent = cachedRetainedComponent
                    value = savedRetainedComponent
                    if (savedRetainedComponent is MemoizedSentinel) {
                        value = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()
                        // Throws if a reentrant call during newInstance has already stored a
                        // different value in the cache.
                        DoubleCheck.reentrantCheck(cachedRetainedComponent, value)
                        cachedRetainedComponent = value
                    }
                }
            }
            // The cast holds because the only non-sentinel value ever stored here comes from
            // newInstance.
            return value as ActivityRetainedLifecycle
        }

        inner class ActivityComponentBuilder : dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            @JvmField
            var activity: Activity? = null

            /**
             * Returns this so the call can be chained before build().
             */
            override fun activity(activity: Activity): ActivityComponentBuilder {
                this.activity = activity
                return this
            }

            override fun build(): ActivityComponent = ActivityComponentImpl(activity!!)
        }

        /**
         * Its provider fields stay null until buildViewModelProviderMap first runs; fragment
         * components are inner classes of this one, so they read and fill the same fields.
         */
        inner class ActivityComponentImpl(@JvmField val activity: Activity) : BaseComponent() {

            @Volatile
            @JvmField
            var createNoteViewModelProvider: Provider<CreateNoteViewModelFactory>? = null

            @Volatile
            @JvmField
            var repositoryProvider: Provider<NoteRepository>? = null

            @Volatile
            @JvmField
            var notesListViewModelProvider: Provider<NotesListViewModelFactory>? = null

            /**
             * Returns a one-element set whose HiltViewModelFactory serves the two ViewModel names
             * in the map from their providers and hands any other ViewModel class to the
             * SavedStateViewModelFactory delegate.
             */
            override fun getActivityViewModelFactory(): Set<ViewModelProvider.Factory> {
                // A null application context ends in NullPointerException, and one that is not an
                // Application fails the cast with ClassCastException.
                val application = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule).applicationContext as Application?
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                val viewModelProviderMap = buildViewModelProviderMap()
                // Throws ClassCastException if the activity is not a ComponentActivity.
                val owner = activity as ComponentActivity
                // Activities started without an intent get null default arguments instead of
                // extras.
                val defaultArgs =
                        if (activity.intent != null) activity.intent.extras else null

                val viewModelFactory = SavedStateViewModelFactory(
                        application, owner, defaultArgs
                )
                return setOf(HiltViewModelFactory(
                        owner, defaultArgs, viewModelFactory, viewModelProviderMap
                ))
            }

            override fun fragmentComponentBuilder(): dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                return FragmentComponentBuilder()
            }

            /**
             * None of these activity injections set any member.
             */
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
            fun buildViewModelProviderMap(): Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>> {
                // Capacity 2 matches the two entries put below.
                val builder = MapBuilder.newMapBuilder<String, Provider<ViewModelAssistedFactory<out ViewModel>>>(2)
                // Creates the id-0 provider once and caches it, so later maps, including those
                // built for fragments, reuse the same provider object.
                var createNoteProvider = createNoteViewModelProvider
                if (createNoteProvider == null) {
                    createNoteProvider = SwitchingProvider(0)
                    createNoteViewModelProvider = createNoteProvider
                }
                // The key must match the ViewModel class name that HiltViewModelFactory looks up;
                // if it does not match, the request falls through to the
                // SavedStateViewModelFactory delegate.
                builder.put("com.melvetix.life.ui.main.createnote.CreateNoteViewModel", createNoteProvider as Provider<ViewModelAssistedFactory<out ViewModel>>)
                var notesListProvider = notesListViewModelProvider
                if (notesListProvider == null) {
                    // Id 2, not 1, because id 1 is the repository provider.
                    notesListProvider = SwitchingProvider(2)
                    notesListViewModelProvider = notesListProvider
                }
                builder.put("com.melvetix.life.ui.main.noteslist.NotesListViewModel", notesListProvider as Provider<ViewModelAssistedFactory<out ViewModel>>)
                return builder.build()
            }

            /**
             * No value is cached here: each get() evaluates the chosen getter again, so ids 0 and
             * 2 return a new factory and id 1 a new repository every time, and any other id throws
             * AssertionError.
             */
            inner class SwitchingProvider<T>(@JvmField val id: Int) : Provider<T> {
                override fun get(): T {
                    return when (this.id) {
                        // For example, SwitchingProvider(2).get() runs the
                        // notesListViewModelFactory getter and returns its new
                        // NotesListViewModelFactory.
                        0 -> createNoteViewModelFactory
                        1 -> noteRepository
                        2 -> notesListViewModelFactory
                        else -> throw AssertionError(this.id)
                    }
                }

                // Builds a new repository on every call, over the app's one database.
                @Suppress("UNCHECKED_CAST")
                private val noteRepository: T
                    get() {
                        // A null context throws NullPointerException before the database is
                        // touched.
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule)
                                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                        // The first get() opens the Room database named "notes_db"; later ones
                        // reuse it, so every repository shares one connection pool.
                        val database = synchronized(this@AppComponent) {
                            // The lock is the outer AppComponent, so repositories from every
                            // activity component check and set the same field; only the first
                            // caller runs the builder.
                            appDatabase ?: Room.databaseBuilder(context, AppDatabase::class.java, "notes_db").build().also { appDatabase = it }
                        }
                        // A null DAO ends in NullPointerException.
                        val noteDao = database.noteDao()
                                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                        // The unchecked cast is only correct for the id-1 provider, where T is
                        // NoteRepository.
                        return NoteRepository(noteDao) as T
                    }

                @Suppress("UNCHECKED_CAST")
                private val createNoteViewModelFactory: T
                    get() {
                        // Both factories share one cached repository provider with id 1, which
                        // builds a new repository over the shared database on every get().
                        var provider = repositoryProvider
                        if (provider == null) {
                            provider = SwitchingProvider(1)
                            repositoryProvider = provider
                        }
                        // Passes the provider, not a repository, so each get() the factory makes
                        // on it yields a new NoteRepository.
                        return CreateNoteViewModelFactory(provider) as T
                    }

                @Suppress("UNCHECKED_CAST")
                private val notesListViewModelFactory: T
                    get() {
                        // Whichever factory getter runs first creates and caches the id-1
                        // provider; the other reuses it.
                        var provider = repositoryProvider
                        if (provider == null) {
                            provider = SwitchingProvider(1)
                            repositoryProvider = provider
                        }
                        return NotesListViewModelFactory(provider) as T
                    }
            }

            inner class FragmentComponentBuilder : dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                @JvmField
                var fragment: Fragment? = null

                /**
                 * Returns this for chaining; build() needs this call first.
                 */
                override fun fragment(fragment: Fragment): FragmentComponentBuilder {
                    this.fragment = fragment
                    return this
                }

                override fun build(): FragmentComponent = FragmentComponentImpl(fragment!!)
            }

            /**
             * Reads applicationModule and the provider fields through its enclosing activity
             * component.
             */
            inner class FragmentComponentImpl(@JvmField val fragment: Fragment) : FragmentSupport() {
                override fun getFragmentViewModelFactory(): Set<ViewModelProvider.Factory> {
                    // Follows the activity path, except that the owner is the fragment and the
                    // default arguments are its arguments, which may be null.
                    val application = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule).applicationContext as Application?
                            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    // Built from the enclosing activity component's cached providers, so fragment
                    // and activity ViewModels share the same factory providers.
                    val viewModelProviderMap = buildViewModelProviderMap()
                    val owner = fragment
                    val defaultArgs = fragment.arguments

                    val viewModelFactory = SavedStateViewModelFactory(
                            application, owner, defaultArgs
                    )
                    return setOf(HiltViewModelFactory(
                            owner, defaultArgs, viewModelFactory, viewModelProviderMap
                    ))
                }

                /**
                 * Nothing is injected into NotesListFragment.
                 */
                override fun injectNotesListFragment(notesListFragment: NotesListFragment) {
                }

                override fun injectCreateNoteFragment(createNoteFragment: CreateNoteFragment) {
                    // Builds a new dialog on each injection, using the host activity rather than
                    // the fragment as its context.
                    createNoteFragment.colorPickerDialog = ColorPickerDialog.createColorPickerDialog(activity)
                }
            }
        }
    }
}
