package com.beldezo.lockscreen.os12.musics;

import android.content.Context;
import android.widget.MediaController;

/** The lock's media controller; it stays on screen until the song list goes. */
public class MusicController extends MediaController {

    public MusicController(Context context) {
        super(context);
    }

    @Override
    public void hide() {
    }
}
