/*
 * A bound service around a single MediaPlayer. The caller gets the instance through MusicBinder,
 * then calls setList and setSong, and starts playback with go or playSong. playSong prepares
 * asynchronously. onPrepared starts the player, marks it prepared and reports the song to
 * LockScreenLayout. onCompletion moves to the next song, wrapping around the list. The prev, next
 * and seek calls operate on the same player and index.
 */
package com.beldezo.lockscreen.os12.musics;

import android.app.Service;
import android.content.ContentUris;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.provider.MediaStore;

import com.beldezo.lockscreen.os12.layouts.LockScreenLayout;

import java.util.ArrayList;

/**
 * Plays the songs of the lock's list: the lock binds to it, hands it the list and picks a song;
 * the service tells the lock which song plays.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    private MediaPlayer player;
    private ArrayList<RowListSong> songs = new ArrayList<>();
    /**
     * Index into songs. setSong stores it as given, so the caller must pass 0..size-1.
     */
    private int songPosn;
    /**
     * True from onPrepared until the next reset. go uses it to choose between resuming the player
     * and starting a fresh song.
     */
    private boolean prepared;
    /**
     * Counts songs in a row whose data source could not be set. It stops the skipping once every
     * song has failed once.
     */
    private int failedInRow;
    private final IBinder musicBind = new MusicBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        songPosn = 0;
        player = new MediaPlayer();
        // Audio attributes are set once, before any data source.
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    public void setList(ArrayList<RowListSong> theSongs) {
        songs = theSongs;
    }

    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return musicBind;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The player is released here, so this service instance can't play again. Returning false
        // means onRebind will not be called.
        player.stop();
        player.release();
        return false;
    }

    public void playSong() {
        if (songs == null || songs.isEmpty()) return;
        // reset returns the player to the idle state, which setDataSource requires, and drops the
        // prepared flag with it.
        player.reset();
        prepared = false;
        RowListSong song = songs.get(songPosn);
        // The track is addressed by its MediaStore id; the path stored in RowListSong is not used.
        Uri trackUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.getId());
        try {
            player.setDataSource(getApplicationContext(), trackUri);
            // prepareAsync returns at once; onPrepared or onError follows later.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            player.reset();
            // Failures skip ahead through playNext, which calls back into playSong. For example,
            // with 3 songs that all fail, the counter goes 1 and skips, 2 and skips, then reaches
            // 3, which is not below 3. It is reset to 0 and playback stops.
            if (++failedInRow < songs.size()) {
                playNext();
            } else {
                failedInRow = 0;
            }
        }
    }

    public void setSong(int songIndex) {
        songPosn = songIndex;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        failedInRow = 0;
        mp.start();
        RowListSong song = songs.get(songPosn);
        if (LockScreenLayout.getInstance() != null) {
            // Reports title, artist and index so the lock can show and highlight the song.
            LockScreenLayout.getInstance().setSong(song.getTitle(), song.getArtist(), songPosn);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player moves on only when it has a playback position above 0.
        if (player.getCurrentPosition() > 0) {
            mp.reset();
            prepared = false;
            playNext();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.reset();
        prepared = false;
        // Returning false makes MediaPlayer call onCompletion as well.
        return false;
    }

    /**
     * Position and duration are MediaPlayer values in milliseconds.
     */
    public int getPosn() {
        return player.getCurrentPosition();
    }

    public int getDur() {
        return player.getDuration();
    }

    public boolean isPng() {
        return player.isPlaying();
    }

    public void pausePlayer() {
        player.pause();
    }

    public void seek(int posn) {
        player.seekTo(posn);
    }

    /** Resumes the paused song, or starts the chosen one when none has played yet. */
    public void go() {
        // The first press plays the chosen song; after a pause, the same song resumes where it
        // stopped.
        if (prepared) {
            player.start();
        } else {
            playSong();
        }
    }

    public void playPrev() {
        if (songs.isEmpty()) return;
        songPosn--;
        // Wraps around: with 5 songs, prev from 0 goes to 4, and next from 4 goes back to 0.
        if (songPosn < 0) songPosn = songs.size() - 1;
        playSong();
    }

    public void playNext() {
        if (songs.isEmpty()) return;
        songPosn++;
        if (songPosn >= songs.size()) songPosn = 0;
        playSong();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
