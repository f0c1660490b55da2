/*
 * Connects AddWeatherActivity to Hilt. generatedComponent builds an ActivityComponentManager once,
 * and onCreate casts its component to AddWeatherActivityInjector so injected fields exist before
 * BaseActivity's setup runs. ViewModels created through the default factory use Hilt's activity
 * factory when there is one.
 */
package com.melvetix.life.ui.main.createnote;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.melvetix.life.base.BaseActivity;

import app.ui.createnote.actions.AddWeatherActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddWeatherActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    /**
     * The field is null until the first generatedComponent call. Being volatile, it publishes the
     * manager fully to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking on componentManagerLock, so exactly one manager is built
        // even if two threads call it at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // When getActivityFactory yields no factory, the superclass default factory is used.
        if (factory != null) {
            return factory;
        }

        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * The cast fails with ClassCastException unless this instance is an AddWeatherActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AddWeatherActivityInjector) generatedComponent()).injectAddWeatherActivity((AddWeatherActivity) this);
        // Injection comes first so injected fields are set before BaseActivity.onCreate can
        // use them.
        super.onCreate(savedInstanceState);
    }
}
