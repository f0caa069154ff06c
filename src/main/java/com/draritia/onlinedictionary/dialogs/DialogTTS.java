/*
 * Shows an indeterminate progress dialog while it streams a text-to-speech clip whose URL is built
 * from a language code and an item id, then tells the hosting activity through TTSListener.
 * showDialog swaps any fragment under the same tag for a new instance that carries the id and
 * language as arguments. Playback is tied to the fragment lifecycle: onResume starts it and
 * onPause releases the player, so coming back to the screen plays the clip again from the start.
 * The activity is notified when playback completes or when the data source cannot be set, so it
 * must implement TTSListener.
 */
package com.draritia.onlinedictionary.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.request.RequestGlobals;

import java.io.IOException;
import java.net.URLEncoder;

import junit.framework.Assert;

/**
 * Dialog that plays TTS.  Calls the hosting activity's {@link TTSListener}
 * when playback is done.
 */
public class DialogTTS extends DialogFragment {
    private static final String TAG = DialogTTS.class.getSimpleName();
    
    /**
     * Implement this to be notified when playback has finished.
     */
    public static interface TTSListener {
        /**
         * Called on the main thread when the clip has played to the end, or right away when the
         * URL could not be set as a data source.
         */
        void onTTSFinished();
    }
    
    /**
     * Create new instance of dialog to play TTS.  Display using {@link #showDialog(FragmentManager, String, String, String)}.
     * Use the same fragment tag to keep references to dialog.
     * @param id Id for item to fetch
     * @param lang Acronym for language
     * @return New dialog instance.
     */
    public static DialogTTS newInstance(String id, String lang) {
        DialogTTS frag = new DialogTTS();
        Bundle args = new Bundle();
        // The keys are declared further down, and onResume reads the values back under the same
        // keys.
        args.putString(ARGS_KEY_TTS_ID, id);
        args.putString(ARGS_KEY_TTS_LANG, lang);
        frag.setArguments(args);
        return frag;
    }
    
    /**
     * Display instance of {@link DialogTTS}
     * @param fm Fragment mnager.
     * @param dialogTag Fragment dialog tag to display/hide.
     */
    public static void showDialog(FragmentManager fm, String dialogTag, String ttsId, String language) {
        // A dialog already registered under this tag is removed in the same transaction, so a
        // second request replaces the clip that is playing.
        Fragment prev = fm.findFragmentByTag(dialogTag);
        FragmentTransaction ft = fm.beginTransaction();
        if (prev != null) {
            ft.remove(prev);
        }
        
        DialogTTS dialog = newInstance(ttsId, language);
        ft.add(dialog, dialogTag);
        ft.commitAllowingStateLoss();
    }
    
    /**
     * Hide dialog.
     * @param fm
     * @param dialogTag Fragment dialog tag to display/hide.
     */
    public static void dismissDialog(FragmentManager fm, String dialogTag) {
        // The fragment under this tag must be a DialogTTS for the cast to succeed.
        DialogTTS dialog = (DialogTTS) fm.findFragmentByTag(dialogTag);
        if (dialog != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(dialog);
            ft.commitAllowingStateLoss();
        }
    }

    private static final String ARGS_KEY_TTS_ID = "tts_id";
    private static final String ARGS_KEY_TTS_LANG = "tts_lang";
    
    /**
     * Non-null only from playUrl until releasePlayer; null means no playback is in progress.
     */
    private MediaPlayer mMediaPlayer;
    
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The dialog only shows a spinner and a message; the audio is driven by onResume and
        // onPause, not by the dialog.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        String msg = getActivity().getString(R.string.progress_message_playing);
        dialog.setMessage(msg);
        dialog.setIndeterminate(true);
        return dialog;
    }
    
    @Override
    public void onResume(){
        super.onResume();
        
        String ttsId = getArguments().getString(ARGS_KEY_TTS_ID);
        String ttsLang = getArguments().getString(ARGS_KEY_TTS_LANG);
        // Runs on every resume, and playUrl ignores the call while a player already exists.
        playUrl(ttsLang, ttsId);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Stops the audio when the fragment pauses. No TTSListener callback is made on this path.
        releasePlayer();
    }

    private void playUrl(String lang, String ttsId) {
        // This guard keeps a second resume, or a repeated call, from creating a second player
        // while one is active.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            try {
                // The id is URL-encoded before it is inserted, so a space becomes "+", for
                // example. The language code is inserted as it is.
                String encodedTtsId = URLEncoder.encode(ttsId);
                // RequestGlobals.URL_TTS is used as a format string that takes the language first
                // and the encoded id second.
                String url = String.format(RequestGlobals.URL_TTS, lang, encodedTtsId);
                mMediaPlayer.setDataSource(url);
            } catch (IOException e) {
                // On failure the half-built player is released and the activity is told at once,
                // so it does not wait for a completion that will never come.
                mMediaPlayer.release();
                mMediaPlayer = null;
                ((TTSListener) getActivity()).onTTSFinished();
                return;
            }
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    onPlayerPrepared(mp);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlayerFinished(mp);
                }
            });
            // prepareAsync returns straight away. Playback begins in onPlayerPrepared once the
            // stream is ready, which keeps buffering off the main thread.
            mMediaPlayer.prepareAsync();
        }
    }

    private void onPlayerPrepared(MediaPlayer mp) {
        // Checks that the prepared callback comes from the player this fragment currently holds.
        Assert.assertSame(mp, mMediaPlayer);
        mMediaPlayer.start();
    }
    
    private void onPlayerFinished(MediaPlayer mp) {
        // The player is released before the activity is notified, so the activity never sees a
        // live player.
        releasePlayer();
        ((TTSListener) getActivity()).onTTSFinished();
    }
    
    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // The player is reset before it is released so that any playback or preparation in
            // progress is stopped first.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
