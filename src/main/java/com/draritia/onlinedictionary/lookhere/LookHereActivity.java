/*
 * Displays one looked-up text with up to two pronunciation buttons that open a text-to-speech
 * dialog. The LookHereData arrives as a Parcelable intent extra through the static startActivity
 * helper and is saved across recreation. onCreate uses the data's language to fetch the
 * Pronunciations, which decide which buttons show and which flag each carries. A button click
 * passes its index to onClickedSayIt, which shows the TTS dialog for that variant. onTTSFinished
 * dismisses the dialog through the same fragment tag.
 */
package com.draritia.onlinedictionary.lookhere;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.draritia.onlinedictionary.R;
import com.draritia.onlinedictionary.dialogs.DialogTTS;
import com.draritia.onlinedictionary.request.RequestRunner;
import com.draritia.onlinedictionary.results.classes.TextClassFormatter;
import com.draritia.onlinedictionary.results.tts.PronunciationVariants;
import com.draritia.onlinedictionary.results.tts.Pronunciations;
import com.draritia.onlinedictionary.widgets.IconButton;

public class LookHereActivity extends FragmentActivity implements DialogTTS.TTSListener {
    
    /**
     * The intent extra and the saved-instance bundle share this key, so both paths read the data
     * the same way.
     */
    private static final String KEY_LOOK_HERE_DATA = "look_here_data_x";
    
    private static final String TAG = 
            LookHereActivity.class.getSimpleName();
    
    private FragmentManager mFragmentManager;
    private static final String DIALOG_TTS = "dialog_tts";
    
    private Pronunciations mPronunciation;
    
    private IconButton mTTSFirst;
    private IconButton mTTSSecond;
    
    private TextView mLookHereText;
    
    private String mFirstLang;
    private String mSecondLang;
    private LookHereData mData;
    
    private ProgressDialog mProgressDialog;
    private MediaPlayer mMediaPlayer;
    private RequestRunner mRunner;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.look_here_activity);
        
        mLookHereText = (TextView)findViewById(R.id.look_here_text);
        
        // On a first launch the data comes from the intent; after recreation it comes from what
        // onSaveInstanceState stored.
        if (savedInstanceState == null) {
            mData = getIntent().getExtras().getParcelable(KEY_LOOK_HERE_DATA); 
        } else {
            mData = savedInstanceState.getParcelable(KEY_LOOK_HERE_DATA);
        }
        
        mPronunciation = PronunciationVariants.getPronunciations(mData.getLanguage());
        
        mTTSFirst = (IconButton)findViewById(R.id.look_here_say_it_first);
        mTTSSecond = (IconButton)findViewById(R.id.look_here_say_it_second);
        
        mTTSFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickedSayIt(0);
            }
        });
        
        mTTSSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickedSayIt(1);
            }
        });
                
        // With a count of 1, only the first button shows, with the flag of variant 0. With 2 or
        // more, both buttons show flags 0 and 1, and no button reaches any further variants.
        switch (mPronunciation.getCount()) {
        case 0:
            mTTSFirst.setVisibility(View.GONE);
            mTTSSecond.setVisibility(View.GONE);
            break;
        case 1:
            mTTSFirst.setDrawable(mPronunciation.getFlagId(0));
            mTTSSecond.setVisibility(View.GONE);
            break;
        default:
            mTTSFirst.setDrawable(mPronunciation.getFlagId(0));
            mTTSSecond.setDrawable(mPronunciation.getFlagId(1));
        }
        
        // Used to show and dismiss the TTS dialog by its tag.
        mFragmentManager = getSupportFragmentManager();
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        
        // The stored text may carry formatting tags, which are stripped so the view shows plain
        // text. This runs in onStart, so it repeats each time the activity becomes visible.
        String plainText = TextClassFormatter.stripTaggedText(mData.getText());
        mLookHereText.setText(plainText);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_LOOK_HERE_DATA, mData);
    }
    
    /**
     * Index 0 or 1 picks the pronunciation variant; its TTS language and the data's id go to the
     * dialog.
     */
    public void onClickedSayIt(int index) {
        String ttsLanguage = mPronunciation.getTTSLanguage(index);
        DialogTTS.showDialog(mFragmentManager, DIALOG_TTS, mData.getId(), ttsLanguage);
    }
        
    /**
     * Entry point for other screens: packs the data as a Parcelable extra under the shared key.
     */
    public static void startActivity(Context ctx, LookHereData data) {
        Intent i = new Intent(ctx, LookHereActivity.class);
        i.putExtra(KEY_LOOK_HERE_DATA, data);
        ctx.startActivity(i);
    }

    /**
     * Callback from DialogTTS; dismisses by the same tag that showDialog used.
     */
    @Override
    public void onTTSFinished() {
        DialogTTS.dismissDialog(mFragmentManager, DIALOG_TTS);        
    }
}
