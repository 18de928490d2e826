package com.beldezo.lockscreen.os12.musics;

import java.util.ArrayList;

/** Receives the device's songs once AsyncTackReadMusic has read them. */
public interface GetMusicComplete {
    void complete(ArrayList<RowListSong> arrSongs);
}
