package app.notes.core.ui.main.createnote;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.notes.core.ui.home.createnote.ActionsFragmentInjector;
import com.melvetix.life.ui.main.createnote.CreateNoteFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for CreateNoteFragment that holds its Hilt component, injects fields when it attaches and
 * hands out its context wrapped for the fragment.
 */
public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once, on the first attach, from the host context. It stays null until then, so
     * getContext returns null before attach.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() below already returns the host
        // context to wrap.
        super.onAttach(context);
        // A reattached fragment keeps its first wrapper, but the injection that follows runs again
        // on every attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        ((ActionsFragmentInjector) generatedComponent()).injectCreateNoteFragment((CreateNoteFragment) this);
    }

    @Override
    public Context getContext() {
        // Returns the wrapper rather than the host context, so callers get a context tied to this
        // fragment.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped for the fragment, not the bare
        // activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a separate lock object, with the volatile field, creates at
        // most one FragmentComponentManager per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // When getFragmentFactory yields no factory, the superclass default factory is used.
        if (factory != null) {
            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }
}
