/*
 * Tracks the first active media session visible to the app's notification listener component and
 * passes its track details and playback state to an IMediaListener. It also routes media keys
 * either to that session or to the audio manager. The init block registers for session changes and
 * attaches to the current first session. Every switch goes through attach, which moves the one
 * callback from the old controller to the new one and pushes fresh content and state.
 * releaseListener undoes the registration and drops the listener.
 */
package com.beldezo.lockscreen.os12.utils

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.SystemClock
import android.view.KeyEvent

/**
 * Follows the media session that plays now (read through the app's notification listener, which
 * needs notification access) and sends media keys to it.
 */
class MediaUtils(private val context: Context, private var listener: IMediaListener?) {

    interface IMediaListener {
        fun contentChange(artist: String?, track: String?, thumb: Bitmap?, packageName: String?)
        /**
         * Receives the playback position in whole seconds, truncated from milliseconds: a position
         * of 83 900 ms arrives as 83.
         */
        fun timeMediaChange(state: Int)
        fun stateChange(state: Int)
    }

    private val sessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager?
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private val listenerComponent = ComponentName(context, NOTIFICATION_LISTENER)
    private var controller: MediaController? = null

    private val callback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) = publishMetadata(metadata)

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            // A null state is reported as STATE_NONE, but no time update is sent for it.
            listener?.stateChange(state?.state ?: PlaybackState.STATE_NONE)
            state?.let { listener?.timeMediaChange((it.position / 1000).toInt()) }
        }

        // When the followed session ends, attach(null) reports empty content and STATE_NONE.
        // Another session is followed only when the active-sessions listener fires again.
        override fun onSessionDestroyed() = attach(null)
    }

    /**
     * Only the first controller in the list is followed; an empty or null list detaches.
     */
    private val sessionsListener = MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
        attach(controllers?.firstOrNull())
    }

    init {
        // Both calls need notification access for listenerComponent. Without it the
        // SecurityException leaves controller null, so controlMusic falls back to the audio
        // manager.
        try {
            sessionManager?.addOnActiveSessionsChangedListener(sessionsListener, listenerComponent)
            attach(sessionManager?.getActiveSessions(listenerComponent)?.firstOrNull())
        } catch (e: SecurityException) {
            // No notification access yet: nothing to follow.
        }
    }

    private fun attach(newController: MediaController?) {
        // Unregistering first keeps the single callback object on at most one controller at a
        // time.
        controller?.unregisterCallback(callback)
        // The field must be set before publishMetadata, which reads the package name from it.
        controller = newController
        newController?.registerCallback(callback)
        publishMetadata(newController?.metadata)
        listener?.stateChange(newController?.playbackState?.state ?: PlaybackState.STATE_NONE)
    }

    private fun publishMetadata(metadata: MediaMetadata?) {
        // Album art is preferred over general art. With null metadata every text and image is
        // null, while the package name still comes from the current controller.
        listener?.contentChange(
            metadata?.getString(MediaMetadata.METADATA_KEY_ARTIST),
            metadata?.getString(MediaMetadata.METADATA_KEY_TITLE),
            metadata?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART) ?: metadata?.getBitmap(MediaMetadata.METADATA_KEY_ART),
            controller?.packageName
        )
    }

    /** Sends the media key [keyCode] (play/pause, next, previous) to the playing app. */
    fun controlMusic(keyCode: Int) {
        val time = SystemClock.uptimeMillis()
        // Down and up share one timestamp and repeat count 0, so the pair reads as a single press.
        val down = KeyEvent(time, time, KeyEvent.ACTION_DOWN, keyCode, 0)
        val up = KeyEvent(time, time, KeyEvent.ACTION_UP, keyCode, 0)
        // A local copy keeps the null check valid even if a callback replaces the field meanwhile.
        val controller = controller
        if (controller != null) {
            controller.dispatchMediaButtonEvent(down)
            controller.dispatchMediaButtonEvent(up)
        } else {
            // With no followed session, the keys go through the audio manager to whatever session
            // the system routes media keys to.
            audioManager?.dispatchMediaKeyEvent(down)
            audioManager?.dispatchMediaKeyEvent(up)
        }
    }

    /** Stops following sessions and reporting. */
    fun releaseListener() {
        sessionManager?.removeOnActiveSessionsChangedListener(sessionsListener)
        controller?.unregisterCallback(callback)
        controller = null
        // Clearing the listener also silences any callback that still arrives later.
        listener = null
    }

    companion object {
        const val NOTIFICATION_LISTENER = "com.beldezo.lockscreen.os12.service.NotificationListener"
    }
}
