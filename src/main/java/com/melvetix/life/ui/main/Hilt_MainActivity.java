/*
 * Connects MainActivity, an AppCompatActivity, to Hilt. The first generatedComponent call builds
 * an ActivityComponentManager, and onCreate casts its component to MainActivityInjector to inject
 * fields. The default ViewModel factory prefers Hilt's activity factory.
 */
package com.melvetix.life.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.home.MainActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * The field is volatile, so a non-null read also sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null, and the recheck inside the lock
        // prevents a second instance.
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
     * Injection runs before super.onCreate, so injected fields are set before any superclass
     * onCreate code runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        super.onCreate(savedInstanceState);
    }
}
