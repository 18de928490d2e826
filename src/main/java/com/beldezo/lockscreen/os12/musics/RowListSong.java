/*
 * An immutable record of one song. MusicService builds its playback URI from the id, and the
 * adapter uses the id as its row id. Title and artist are shown. The path comes from the DATA
 * column and may be null.
 */
package com.beldezo.lockscreen.os12.musics;

/** One song of the device (MediaStore audio row). */
public class RowListSong {
    private final long id;
    private final String title;
    private final String artist;
    private final String path;

    public RowListSong(long id, String title, String artist, String path) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.path = path;
    }

    public long getId() { return id; }

    public String getTitle() { return title; }

    public String getArtist() { return artist; }

    public String getPath() { return path; }
}
