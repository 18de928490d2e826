/*
 * Shows a list of RowListSong in a ListView using the platform's two-line row. getView recycles
 * rows and fills title and artist. updateSongChoose moves the highlight and asks the list to
 * redraw.
 */
package com.beldezo.lockscreen.os12.musics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Rows of the lock's song list (title and artist); the song playing is highlighted. */
public class AdapterAddSong extends BaseAdapter {
    private final Context mContext;
    /**
     * The list is kept by reference. Changes the owner makes to it appear only after a redraw is
     * triggered.
     */
    private final ArrayList<RowListSong> mSongs;
    /**
     * Index of the highlighted row. A value outside 0..size-1, such as -1, highlights no row.
     */
    private int mSelected;

    public AdapterAddSong(Context context, ArrayList<RowListSong> songs, int selected) {
        mContext = context;
        mSongs = songs;
        mSelected = selected;
    }

    public void updateSongChoose(int selected) {
        mSelected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSongs.size();
    }

    @Override
    public Object getItem(int position) {
        return mSongs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the song's MediaStore id.
        return mSongs.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // A new row is inflated only when there is no recycled one to reuse.
            row = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        RowListSong song = mSongs.get(position);
        TextView title = row.findViewById(android.R.id.text1);
        TextView artist = row.findViewById(android.R.id.text2);
        title.setText(song.getTitle());
        artist.setText(song.getArtist());
        // The colour is set on every bind because a recycled row keeps its old colour. For
        // example, with mSelected 2, row 2 is drawn red (255, 59, 48) and every other row white.
        int color = position == mSelected ? Color.rgb(255, 59, 48) : Color.WHITE;
        title.setTextColor(color);
        artist.setTextColor(color);
        return row;
    }
}
