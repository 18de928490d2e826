/*
 * Loads the song list off the main thread. doInBackground queries MediaStore and builds one
 * RowListSong per row. onPostExecute then hands the list to GetMusicComplete on the main thread.
 * If the read fails on permission, the callback still runs, with an empty list.
 */
package com.beldezo.lockscreen.os12.musics;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;

/** Reads the device's music (MediaStore audio marked as music), sorted by title. */
public class AsyncTackReadMusic extends AsyncTask<Void, Void, ArrayList<RowListSong>> {
    private final Context mContext;
    private final GetMusicComplete mComplete;

    public AsyncTackReadMusic(Context context, GetMusicComplete complete) {
        mContext = context;
        mComplete = complete;
    }

    @Override
    protected ArrayList<RowListSong> doInBackground(Void... voids) {
        ArrayList<RowListSong> songs = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA};
        // The selection keeps only rows whose IS_MUSIC is non-zero. try-with-resources closes the
        // cursor even when a row throws.
        try (Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE + " ASC")) {
            // The query may return null; the list then stays empty.
            if (cursor != null) {
                int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
                int artistColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                // getColumnIndex returns -1 for a missing column. Only DATA is checked for that,
                // and a song without it gets a null path.
                int dataColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                while (cursor.moveToNext()) {
                    songs.add(new RowListSong(cursor.getLong(idColumn), cursor.getString(titleColumn),
                            cursor.getString(artistColumn), dataColumn >= 0 ? cursor.getString(dataColumn) : null));
                }
            }
        } catch (SecurityException e) {
            // no permission to read the device's audio
            e.printStackTrace();
        }
        return songs;
    }

    @Override
    protected void onPostExecute(ArrayList<RowListSong> songs) {
        // Called on the main thread every time, with an empty list when nothing was read.
        mComplete.complete(songs);
    }
}
