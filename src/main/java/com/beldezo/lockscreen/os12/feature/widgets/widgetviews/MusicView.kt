/*
 * Renders a now-playing card from the artist, track, artwork and playback state passed to its
 * constructor, and forwards taps on the previous, next and play buttons to a listener. These
 * values are fixed at construction, and initView reads them once, so showing a different track
 * takes a new view instance. The XML constructors keep the defaults: empty strings, no artwork and
 * state 0. With those defaults the card shows the no-song text, the default music image and the
 * pause icon.
 */
package com.beldezo.lockscreen.os12.feature.widgets.widgetviews

import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ViewMusicBinding
import com.beldezo.lockscreen.os12.service.LockScreenService

class MusicView : ConstraintLayout, View.OnClickListener {

    interface OnClickListener {
        fun onPlay()
        fun onNext()
        fun onPre()
    }

    private lateinit var binding: ViewMusicBinding
    private var artist: String = ""
    private var track: String = ""
    private var thumb: Bitmap? = null
    /**
     * Compared against PlaybackStateCompat.STATE_PLAYING to choose the play button's icon.
     */
    private var state: Int = 0
    /**
     * Must be set before any button is tapped, since onClick calls it without a check.
     */
    private lateinit var onClickListener: OnClickListener
    fun setOnClickListener(onClickListener: OnClickListener) { this.onClickListener = onClickListener }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(
        context: Context,
        artist: String,
        track: String,
        thumb: Bitmap?,
        state: Int
    ) : super(context) {
        this.artist = artist
        this.track = track
        this.thumb = thumb
        this.state = state
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_music,
            this,
            true
        )
        initView()
    }

    private fun initView() {
        // Being selected is what lets a TextView with marquee ellipsizing scroll text that is too
        // long.
        binding.tvNameSong.isSelected = true
        binding.tvSinger.isSelected = true

        // Both artist and track are required; if either is empty, the card shows the no-song text
        // with the large music icon in place of the small one.
        if (artist.isEmpty() || track.isEmpty()) {
            binding.tvNameSong.text = context.getString(R.string.no_song)
            binding.tvSinger.text = ""
            binding.imMusic.visibility = VISIBLE
            binding.imMusicSmall.visibility = INVISIBLE
        } else {
            binding.tvNameSong.text = track
            binding.tvSinger.text = artist
            binding.imMusic.visibility = INVISIBLE
            binding.imMusicSmall.visibility = VISIBLE
        }

        if (thumb == null) {
            // With no artwork, the default music drawable is loaded into the thumbnail.
            Glide.with(context).load(R.drawable.ic_music).into(binding.imThumb)
        } else {
            binding.imThumb.setImageBitmap(thumb)
        }

        // The play button shows ic_music_play while playing and ic_music_pause in every other
        // state.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            binding.imPlay.setImageResource(R.drawable.ic_music_play)
        } else {
            binding.imPlay.setImageResource(R.drawable.ic_music_pause)
        }

        listener()
    }

    private fun listener() {
        binding.imPre.setOnClickListener(this)
        binding.imNext.setOnClickListener(this)
        binding.imPlay.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_play -> {
                // When the service instance exists and reports a double click, the tap is dropped;
                // with no instance, every tap reaches onPlay. Next and previous skip this check.
                LockScreenService.instance?.let {
                    if (it.isDoubleClick()) return
                }
                onClickListener.onPlay()
            }

            R.id.im_next -> onClickListener.onNext()
            R.id.im_pre -> onClickListener.onPre()
        }
    }

}
