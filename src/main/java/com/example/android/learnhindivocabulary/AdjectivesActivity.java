/*
 * Shows a scrollable list of adjectives, each with an English meaning, a romanised form,
 * Devanagari script and an audio clip, beneath a banner ad sized to the screen width. onCreate
 * builds and loads the banner, then fills an ArrayList of WordItem entries and hands it to
 * VocabularyAdapter for the ListView. Tapping a row releases any current player, asks AudioManager
 * for transient focus, and creates a MediaPlayer for that row's clip only when focus is granted.
 * The mediaPlayer field is shared by the tap handler, both listeners and onStop; completion,
 * permanent focus loss and onStop all end in releaseMediaPlayer, which also gives focus back.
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
 * One MediaPlayer field serves the whole screen, and each tap releases it before creating a new
 * one, so only one clip plays at a time.
 */
public class AdjectivesActivity extends Activity{

    /**
     * Layout container looked up by R.id.adView; the AdView itself is built in code and added
     * here, so its size can be chosen at run time.
     */
    private FrameLayout adContainer;
    /**
     * Kept as a field so the ad listener can toggle its visibility and onDestroy can destroy it.
     */
    private AdView adView;
/**
 * Reads the default display's pixel width and density, then converts the width to
 * density-independent pixels for the banner size.
 */
private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Banner width in dp, taken from the full screen width
        int adWidth = (int) (widthPixels / density);
        // For example, a 1080-pixel-wide screen at density 2.75 gives 1080 / 2.75 = 392.7, which
        // the int cast truncates to 392 dp.
        return AdSize.a(this, adWidth);
        }
/**
 * Sets the computed size on the AdView before the request goes out, so the banner matches the
 * current screen width.
 */
private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        }



    /**
     * Null whenever no clip is loaded; releaseMediaPlayer resets it to null after each release.
     */
    MediaPlayer mediaPlayer;
    /**
     * Assigned in onCreate, before any tap can create a player, so releaseMediaPlayer can always
     * use it while mediaPlayer is non-null.
     */
    private AudioManager audioManager;
    //Audio Focus Listener variable....
    private AudioManager.OnAudioFocusChangeListener audioFocusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Rewinding to 0 on a short loss means a later AUDIOFOCUS_GAIN replays the
                    // word from its start rather than from mid-word.
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                            focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                        //Focus lost for a short time: stop and rewind to the start
                        mediaPlayer.pause();
                        mediaPlayer.seekTo(0);
                    }else if (focusChange == AudioManager.AUDIOFOCUS_GAIN){
                        // Reached when focus returns after a transient loss; resumes the paused
                        // clip.
                        mediaPlayer.start();
                    }else if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
                        // A permanent loss frees the player and abandons focus rather than waiting
                        // to resume.
                        releaseMediaPlayer();
                    }
                }
            };
    //Releases the player once the audio file has finished playing
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Frees the player as soon as a clip ends, so no idle player is held between taps.
            releaseMediaPlayer();
        }
    };
    //releaseMediaPlayer()
    private void releaseMediaPlayer(){
        // The null check turns repeated calls into no-ops, e.g. onStop after a clip has already
        // completed and been released.
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
            // Focus is abandoned only when a player existed, pairing each granted request with one
            // abandon.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first; the findViewById calls below return views from it.
        setContentView(R.layout.listview_layout);
        // Find the FrameLayout container for our AdView.
        adContainer = findViewById(R.id.adView);
        adView = new AdView(this);


        // The unit ID is read from string resources and set before loadAd, since the request needs
        // it.
        adView.setAdUnitId(getString(R.string.listviewbannerid));

        adContainer.addView(adView);
        loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hide the AdView if an error occurs.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void k() {
                // Show the AdView.
                adView.setVisibility(View.VISIBLE);
            }
        });



        //Create and setup the AudioManager to request audio focus.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Declared final so the click listener can read it; insertion order fixes each word's row
        // position, which onItemClick uses as the index.
        final ArrayList<WordItem> words = new ArrayList<WordItem>();

        words.add(new WordItem("clean", "Shuchi","शुचि", R.raw.big));
        words.add(new WordItem("capable", "Samartha","समर्थ",R.raw.small));
        words.add(new WordItem("angry", "Kupita","कुपित",R.raw.deep));
        words.add(new WordItem("sharp", "Teekshana","तीक्ष्ण",R.raw.tall));
        words.add(new WordItem("afraid ", "Bheet","भीत",R.raw.thick));
        words.add(new WordItem("beautiful", "Ramaneeya","रमणीय",R.raw.thin));
        words.add(new WordItem("killed", "Hat","हत",R.raw.round));
        words.add(new WordItem("all ", "Sarva","सर्व",R.raw.straight));
        words.add(new WordItem("eldest", "Jyeshta","ज्येष्ठ",R.raw.fresh));
        words.add(new WordItem("best", "Shreshta","श्रेष्ठ",R.raw.bitter));
        words.add(new WordItem("happy", "Sukhita","सुखित",R.raw.sweet));
        words.add(new WordItem("unhappy", "Dukhita","दुःखित",R.raw.sour));
        words.add(new WordItem("clever", "Nipuna","निपुण",R.raw.salty));
        words.add(new WordItem("many ", "Bahu","बहु",R.raw.spicy));
        words.add(new WordItem("unconquered", "Ajit","अजित",R.raw.peppery));
        words.add(new WordItem("conquered", "Jit","जित",R.raw.bad));
        words.add(new WordItem("excellent", "Uttam","उत्तम",R.raw.good1));
        words.add(new WordItem("proud", "Garvit","गर्वित",R.raw.clean));
        words.add(new WordItem("satisfied", "Trushta","तुष्ट",R.raw.dirty));
        words.add(new WordItem("easy", "Sulabha","सुलभ",R.raw.difficult));
        words.add(new WordItem("old", "Vruddha","वृद्ध",R.raw.easy));
        words.add(new WordItem("studied, read", "Patita","पठित",R.raw.dry));
        words.add(new WordItem("abandoned", "Tyakta","त्यक्त",R.raw.wet));
        words.add(new WordItem("come, arrived", "Aayaat","आयात",R.raw.empty));
        words.add(new WordItem("dead", "Mrut","मृत",R.raw.full));
        words.add(new WordItem("born", "Jaat","जात",R.raw.expensive));
        words.add(new WordItem("enlightened  ", "Buddha","बुद्ध",R.raw.inexpensive));
        words.add(new WordItem("remembered", "Smrut","स्मृत",R.raw.fast));
        words.add(new WordItem("forgotten", "Vismrut","विस्मृत",R.raw.slow));
        words.add(new WordItem("desired", "Ishta","इष्ट",R.raw.soft));
        words.add(new WordItem("drunk", "Peeta","पीत",R.raw.hard));
        words.add(new WordItem("sung", "Geeta","गीत",R.raw.powerful));
        words.add(new WordItem("spoken", "Ukta","उक्त",R.raw.weak));
        words.add(new WordItem("delighted", "Rata","रत",R.raw.new1));
        words.add(new WordItem("known", "Gyaat","ज्ञात",R.raw.old));
        words.add(new WordItem("given", "Datta","दत्त",R.raw.heavy));
        words.add(new WordItem("found, got ", "Labdha","लब्ध",R.raw.lightweight));
        words.add(new WordItem("burnt ", "Dagdha","दग्ध",R.raw.few));
        words.add(new WordItem("hated, disliked", "Dvishta","द्विष्ट",R.raw.many));
        words.add(new WordItem("blamed, defamed", "Nindita","निन्दित",R.raw.fake));
        words.add(new WordItem("kissed", "Chumbita","चुम्बित",R.raw.original));
        words.add(new WordItem("spoken", "Bhaashit","भाषित ",R.raw.happy));
        words.add(new WordItem("moved", "Chalit","चलित ",R.raw.sad));
        words.add(new WordItem("living", "Jeevit","जीवित",R.raw.anger));
        words.add(new WordItem("served, worshipped", "Sevita","सेवित",R.raw.angry));
        words.add(new WordItem("written", "Likhita","लिखित",R.raw.cold));
        words.add(new WordItem("stolen", "Chorita","चोरित ",R.raw.hot));
        words.add(new WordItem("fallen", "Patit","पतित",R.raw.cruel));
        words.add(new WordItem("oppressed", "Baadhit","बाधित ",R.raw.kind));
        words.add(new WordItem("full , whole", "Poorna","पूर्ण ",R.raw.tasty));
        words.add(new WordItem("happy , delighted", "Pramudit","प्रमुदित",R.raw.useless));
        words.add(new WordItem("helpful, kind", "Shambhu","शम्भु",R.raw.useful));
        words.add(new WordItem("blessed , divine", "Bhagavant","भगवन्त्",R.raw.honest));
        words.add(new WordItem("wise", "Buddhimant","बुद्धिमन्त्",R.raw.dishonest));
        words.add(new WordItem("wealthy ", "Lakshmivant","लक्ष्मीवन्त्",R.raw.famous));
        words.add(new WordItem("inaccessible", "Agamya","अगम्य",R.raw.rich));
        words.add(new WordItem("brave", "Anivartin","अनिवर्तिन्",R.raw.poor));
        words.add(new WordItem("final, last, lowest ", "Antya","अन्त्य ",R.raw.sick));
        words.add(new WordItem("first, foremost, chief", "Agra","अग्र",R.raw.healthy));
        words.add(new WordItem("incomplete", "Akrut","अकृत",R.raw.peaceful));
        words.add(new WordItem("famous, glorious, honorable", "Yashasvant","यशस्वन्त्",R.raw.violent));


        // The adapter receives the word list and a parsed colour value used for this screen's
        // rows.
        VocabularyAdapter adapter = new VocabularyAdapter(this, words, Color.parseColor("#330033"));

        // Looked up in the same layout inflated above.
        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView1, View view, int position, long l) {
                //Every time play button is pressed, first release the already playing mediaPlayer
                //If any...
                releaseMediaPlayer();
                //Let us retrieve the word item from the list...
                WordItem currentWord = words.get(position);
                //Request audio focus so it can play audio file.
                // Request audio focus for playback
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request temporary focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is denied, the tap plays nothing and mediaPlayer stays null after the
                // earlier release.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    int audioResourceId = currentWord.getAudioResourceId();
                    // MediaPlayer.create prepares the resource synchronously, so start can follow
                    // immediately.
                    mediaPlayer = MediaPlayer.create(AdjectivesActivity.this, audioResourceId);
                    mediaPlayer.start();
                    // The completion listener releases the player and abandons focus once the clip
                    // finishes.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });


    }

    @Override
    protected void onStop() {
        // Releasing here stops playback and frees focus when the screen leaves view; a later tap
        // creates a fresh player.
        super.onStop();
        //Release the media player when the activity is no longer visible
        releaseMediaPlayer();

    }

    /**
     * Destroys the banner so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        // The AdView is destroyed before super.onDestroy runs.
        adView.destroy();
        super.onDestroy();
    }
}
