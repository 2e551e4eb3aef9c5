/*
 * Keeps one Room connection to the vbv_camera.db file for the current application context and
 * hands out its AlbumDao. The builder allows queries on the main thread.
 */
package com.jalmelor.edit.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * The album database of the application, opened on first use. The screens read and write it on
 * the main thread.
 */
public class VbvDatabaseManager {
    /**
     * volatile so that the unsynchronized first check in getInstance sees a fully built manager.
     */
    private static volatile VbvDatabaseManager instance;
    private final Context appContext;
    private final VbvDatabase database;

    private VbvDatabaseManager(Context context) {
        appContext = context.getApplicationContext();
        database = Room.databaseBuilder(context.getApplicationContext(), VbvDatabase.class, "vbv_camera.db")
                .allowMainThreadQueries()
                .build();
    }

    public static VbvDatabaseManager getInstance(Context context) {
        // Double-checked locking: besides a first call, an application context different from the
        // stored one also builds a new manager and database.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            synchronized (VbvDatabaseManager.class) {
                if (instance == null || instance.appContext != context.getApplicationContext()) {
                    instance = new VbvDatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public AlbumDao getAlbumDao() {
        return database.albumDao();
    }
}
