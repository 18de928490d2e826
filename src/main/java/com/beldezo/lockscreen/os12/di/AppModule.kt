/*
 * Binds SharedPreferences in the Hilt singleton component, opened in private mode under the
 * package name with "_preferences" appended.
 */
package com.beldezo.lockscreen.os12.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/** The app's settings file (the one SharedPreferenceHelper uses), for BillingManager. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Unscoped: each injection calls getSharedPreferences, which Android caches per name, so all
     * callers share one instance.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
