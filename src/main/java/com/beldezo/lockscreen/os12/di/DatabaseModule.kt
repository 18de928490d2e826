package com.beldezo.lockscreen.os12.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.beldezo.lockscreen.os12.data.local.database.WidgetDao
import com.beldezo.lockscreen.os12.data.local.database.WidgetDb
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's Room database, one for the process, and its DAO. Main-thread queries are allowed:
 * ThemeHelper reads and writes the small theme table from the lock as it starts.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideWidgetDb(@ApplicationContext context: Context): WidgetDb =
        Room.databaseBuilder(context, WidgetDb::class.java, WidgetDb.NAME).allowMainThreadQueries()
            .addCallback(object : RoomDatabase.Callback() {
                // The widget page's header row ("Edit": edit button, search result line) is stored
                // with the widgets from the start.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("INSERT INTO Widget (type, value) VALUES (?, ?)", arrayOf<Any>("Edit", ""))
                }
            }).build()

    @Provides
    fun provideWidgetDao(db: WidgetDb): WidgetDao = db.widgetDao()
}
