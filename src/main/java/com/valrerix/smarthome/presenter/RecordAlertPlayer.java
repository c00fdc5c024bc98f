/*
 * Plays a short bundled sound and vibrates as a recording alert, tied to one Activity. The
 * constructor builds a MediaPlayer only when the ringer is in normal mode. playAlert then starts
 * the player if one exists, and also vibrates for 200 ms, since vibrateEnabled is only ever set to
 * true. When playback finishes the player is rewound for reuse, and a player error other than a
 * dead media server rebuilds it, checking the ringer mode again. close releases the player, and
 * the methods that change the player field are synchronized on this object.
 */
package com.valrerix.smarthome.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valrerix.smarthome.R;

import java.io.Closeable;
import java.io.IOException;

/**
 * 录像提示音
 */
public class RecordAlertPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, Closeable {

    private static final String tag = RecordAlertPlayer.class.getSimpleName();

    private final Activity activity;
    private MediaPlayer player;
    private boolean soundEnabled;
    private boolean vibrateEnabled;

    public RecordAlertPlayer(Activity activity) {
        this.activity = activity;
        this.player = null;
        setupPlayer();
    }

    /**
     * The ringer mode is read only here, at construction and after an error, so a later switch to
     * silent is not seen until then. A new player is built only if none exists.
     */
    private synchronized void setupPlayer() {
        soundEnabled = isNormalRingerMode(PreferenceManager.getDefaultSharedPreferences(activity), activity);
        vibrateEnabled = true;
        if (soundEnabled && player == null) {
            // While this activity is in front, the volume keys adjust the music stream that the
            // alert plays on.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            player = createPlayer(activity);
        }
    }

    /**
     * If the ringer was not normal or createPlayer failed, only the vibration happens.
     */
    public synchronized void playAlert() {
        if (soundEnabled && player != null) {
            player.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    private static boolean isNormalRingerMode(SharedPreferences preferences, Context activity) {

        AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int calc = audioService.getRingerMode();
        return calc == AudioManager.RINGER_MODE_NORMAL;
    }

    private MediaPlayer createPlayer(Context activity) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            AssetFileDescriptor file = activity.getResources().openRawResourceFd(R.raw.hy_record);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                file.close();
            }
            // Sound plays at 10 percent of the stream volume on each channel.
            mediaPlayer.setVolume(0.10f, 0.10f);
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log.w(tag, e);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        return mediaPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // Rewinds so the next playAlert starts the sound from the beginning.
        mediaPlayer.seekTo(0);
    }

    @Override
    public synchronized boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // If the media server has died, the activity is finished. Any other error releases this
        // player and builds a fresh one. Returning true marks the error as handled, so the
        // completion listener is not called for it.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            activity.finish();
        } else {
            mediaPlayer.release();
            player = null;
            setupPlayer();
        }

        return true;
    }

    @Override
    public synchronized void close() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

}
