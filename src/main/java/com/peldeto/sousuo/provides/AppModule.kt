/*
 * Supplies the singleton component with app-wide objects built from the application context and
 * with one disk scheduler.
 */
package com.peldeto.sousuo.provides

import android.content.Context
import android.view.inputmethod.InputMethodManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Singleton

/**
 * The bindings the browser classes take that no constructor supplies.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /**
     * Unscoped, so the system service is looked up again for every injection.
     */
    @Provides
    fun provideInputMethodManager(@ApplicationContext context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    @Singleton
    @DiskScheduler
    fun provideDiskScheduler(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
}
