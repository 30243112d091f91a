/*
 * Shows a list of script letters and consonant-vowel combinations, each with a romanized label and
 * a raw audio clip, and plays the clip for a tapped row, with an adaptive banner ad in a frame
 * container. onCreate sets up the ad, builds the list and adapter, and wires the click handler. A
 * tap releases any current player, requests transient audio focus and, only if granted, creates
 * and starts a new MediaPlayer. releaseMediaPlayer frees the single shared player and abandons
 * focus, and is reached from completion, permanent focus loss, a new tap and onStop.
 */
package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.devstudios.learnsanskritfromenglish.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * At most one MediaPlayer is alive here, because each tap releases the previous one before
 * creating another.
 */
public class BirdsActivity extends Activity {

    /**
     * Handles playback of all the sound files
     */
    MediaPlayer mediaPlayer;

    /**
     * This is Audio manager for managing audio focus
     */
    private AudioManager audioManager;

    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, which is
     * how the system matches the two calls.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            // A short loss pauses and rewinds, so a following gain plays the sound again from its
            // beginning.
            if(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_GAIN)
            {
                // Restarts the rewound clip once focus returns.
                mediaPlayer.start();
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_LOSS)
            {
                // Permanent loss ends playback for good: the player is freed and focus handed
                // back.
                releaseMediaPlayer();
            }
        }
    };

    /**
     * This listener is for completion of audio playback
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        // Frees the player and focus right after the single playback of a clip ends.
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            releaseMediaPlayer();
        }
    };

    /**
     * Built in onCreate, placed inside adContainer, and destroyed in onDestroy.
     */
    private AdView adView;

    // This stores the reference to the framelayout
    private FrameLayout adContainer;

    /**
     * Converts the display's pixel width to dp for the adaptive banner request.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // For example 720 px at density 2.0 gives an ad width of 360 dp; any fraction is dropped
        // by the int cast.
        int adWidth = (int) (displayMetrics.widthPixels / density);

        // Determine the banner ad size for the screen width in dp
        return AdSize.a(this, adWidth);


    }

    /**
     * Relies on adView already having an ad unit id; the size must be set before loadAd is called.
     */
    private void loadAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();


        // Get the ideal ad size from getAdSize() function
        AdSize adSize = getAdSize();
        // Set the adSize for banner view
        adView.setAdSize(adSize);

        // Load the banner.
        adView.loadAd(adRequest);
    }


    /**
     * Idempotent thanks to the null check, so it can be called before any clip has ever played.
     */
    private void releaseMediaPlayer() {

        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
            // Nulling the field lets later calls and the click handler see that no player is
            // active.
            mediaPlayer=null;
            // Runs only when a player existed, pairing each granted focus request with one
            // abandon.
            audioManager.abandonAudioFocus(audioFocusListener);
        }

    }

    @Override
    protected void onCreate(Bundle instancesavedstate)
    {
        super.onCreate(instancesavedstate);
        // The layout must contain the adView frame and the Listview1 list looked up below.
        setContentView(R.layout.listview_layout);

        // Container for the banner; the AdView itself is made in code and added into it.
        adContainer = findViewById(R.id.adView);

        // Now to instantiate the AdView
        adView=new AdView(this);
        // Set Adunit id
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        // Now add the view inside the frame layout
        adContainer.addView(adView);
        // To load the ad with ideal size of banner
        loadAd();

        // Hide the ad when it fails to load and show it again otherwise

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int error)  {
                // GONE frees the banner's space for the list instead of leaving a blank gap.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void k() {
                // Makes the banner visible again after it was hidden.
                adView.setVisibility(View.VISIBLE);
            }
        });



        // This method returns the handle to the AudioManager class
        audioManager=(AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // Final so the click listener can index it; positions in this list are the row positions
        // on screen.
        final ArrayList<WordItem> items=new ArrayList<>();

        // Uses the four-argument WordItem constructor with no drawable id; every row here passes
        // an empty second string.
        items.add(new WordItem("A","","अ ",
           R.raw.w1));
        items.add(new WordItem("AA","","आ ",
                R.raw.w2));
        items.add(new WordItem("I","","इ",
                R.raw.w3));
        items.add(new WordItem("EE","","ई",
                R.raw.w4));
        items.add(new WordItem("U","","उ",
                R.raw.w5));
        items.add(new WordItem("OO","","ऊ",
                R.raw.w6));
        items.add(new WordItem("E","","ए",
                R.raw.w7));
        items.add(new WordItem("AI","","ऐ",
                R.raw.w8));
        items.add(new WordItem("O","","ओ",
                R.raw.w9));
        items.add(new WordItem("OU","","औ",
                R.raw.w10));
        items.add(new WordItem("AN","","\u0905\u0902",
                R.raw.w11));
        items.add(new WordItem("AH:","","अ:",
                R.raw.w12));
        items.add(new WordItem("KA","","क",
                R.raw.w13));
        items.add(new WordItem("KHA","","ख",
                R.raw.w14));
        items.add(new WordItem("GA","","ग",
                R.raw.w15));
        items.add(new WordItem("GHA","","घ",
                R.raw.w16));
        items.add(new WordItem("CHA","","च",
                R.raw.w17));
        items.add(new WordItem("CHHA","","छ",
                R.raw.w18));
        items.add(new WordItem("JA","","ज",
                R.raw.w19));
        items.add(new WordItem("JHA","","झ",
                R.raw.w20));
        items.add(new WordItem("TA","","ट",
                R.raw.w21));
        items.add(new WordItem("TA","","ठ",
                R.raw.w22));
        items.add(new WordItem("DA","","ड",
                R.raw.w23));
        items.add(new WordItem("DA","","ढ",
                R.raw.w24));
        items.add(new WordItem("NA","","ण",
                R.raw.w25));
          items.add(new WordItem("TA","","त",
                R.raw.w26));
        items.add(new WordItem("THA","","थ",
                R.raw.w27));
        items.add(new WordItem("DA","","द",
                R.raw.w28));
        items.add(new WordItem("DHA","","ध",
                R.raw.w29));
        items.add(new WordItem("NA","","न",
                R.raw.w30));
        items.add(new WordItem("PA","","\u092a",
                R.raw.w31));
        items.add(new WordItem("FA","","फ",
                R.raw.w32));
        items.add(new WordItem("BA","","ब",
                R.raw.w33));
        items.add(new WordItem("BHA","","भ",
                R.raw.w34));
        items.add(new WordItem("MA","","म",
                R.raw.w35));
        items.add(new WordItem("YA","","य",
                R.raw.w36));
        items.add(new WordItem("RA ","","र",
               R.raw.w37));
        items.add(new WordItem("LA","","ल",
                R.raw.w38));
       items.add(new WordItem("VA","","व",
               R.raw.w39));
       items.add(new WordItem("SHA","","श",
               R.raw.w40));
        // Shares clip w40 with the previous SHA row, so both rows play the same sound.
        items.add(new WordItem("SHA","","ष",
               R.raw.w40));
       items.add(new WordItem("SA","","स",
               R.raw.w41));
        items.add(new WordItem("HA","","ह",
                R.raw.w42));
        // Reuses clip w38, the same sound as the earlier LA row.
        items.add(new WordItem("LA","","ळ",
                R.raw.w38));
        items.add(new WordItem("KSHA","","क्ष",R.raw.w43));
        items.add(new WordItem("GYA","","ज्ञ",
               R.raw.w44));
        // From here each row shows one consonant joined with a vowel, in the order of the single
        // vowel rows above, with clips w45 to w56.
        items.add(new WordItem("K  + A = KA","","\u0915 + \u0905 = \u0915",
                R.raw.w45));
        items.add(new WordItem("K + AA = KAA","","\u0915 + \u0906 = \u0915\u093e",
               R.raw.w46));
      items.add(new WordItem("K + I  = KI","","\u0915 + \u0907 = \u0915\u093f",
                R.raw.w47));
        items.add(new WordItem("K + II  = KII","","क + ई = की",
                R.raw.w48));
        items.add(new WordItem("K + U  = KU","","क + उ = कु",
                R.raw.w49));
        items.add(new WordItem("K + OO  = KOO ","","\u0915 + \u090a = \u0915\u0942",
                R.raw.w50));
        items.add(new WordItem("K  + E  = KE","","\u0915 + \u090f = \u0915\u0947",
                R.raw.w51));
        items.add(new WordItem("K  + AI  = KAI","","\u0915 + \u0910 = \u0915\u0948",
                R.raw.w52));
        items.add(new WordItem("K + O  = KO","","क + ओ = को",
                R.raw.w53));
        items.add(new WordItem("K+ OU =  KOU","","क + औ = कौ",
                R.raw.w54));
        items.add(new WordItem("K + AN = KAN","","\u0915 + \u0905\u0902 = \u0915\u0902",
                R.raw.w55));
        // Last entry, so the list holds 56 rows in total before the adapter is created.
        items.add(new WordItem("K + AH = KAH","","\u0915 + \u0905: = \u0915 :",
                R.raw.w56));


        // Adapter that shows the letters in the list

        VocabularyAdapter adapter=new VocabularyAdapter(this,items,Color.parseColor("#190033"));

        // Its adapter wraps the items list, so a clicked position is a direct index into items.
        ListView listView=findViewById(R.id.Listview1);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // this method release the current ongoing player if any before operation
                releaseMediaPlayer();

                // Position i comes from this adapter, so it is a valid index into items.
                WordItem word=items.get(i);

                // Request audio focus to perform audio
                int audioFocusResult=audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // When focus is denied the tap does nothing, and mediaPlayer remains null from the
                // release above.
                if(audioFocusResult==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // create returns a prepared player, so it can be started right away.
                    mediaPlayer = MediaPlayer.create(BirdsActivity.this, word.getAudioResourceId());
                    mediaPlayer.start();
                    // Completion releases the player and abandons focus.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });



    }

    /**
     * Leaving the screen stops any clip and hands audio focus back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Destroys the banner so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        // Frees the banner before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }
}
