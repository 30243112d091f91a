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

public class FruitsActivity extends Activity {

    MediaPlayer mediaPlayer;
    private AudioManager audioManager;

    private AdView adView;

    private FrameLayout adContainer;

    private AdSize buildAdSize() {
        Display d = this.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetric = new DisplayMetrics();
        d.getMetrics(outMetric);

        // Converts the screen width from pixels to density-independent units, so a 1080 px wide
        // screen at density 2.625 yields 411; the ad size is built from that dp width.
        return AdSize.a(this, (int) (outMetric.widthPixels/outMetric.density));
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            // Ducking is handled like a transient loss, because a clipped pronunciation is of no
            // use at reduced volume.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback
                mediaPlayer.pause();
                // Rewinds after pausing, so a regained focus restarts the word from its beginning
                // rather than resuming mid-word.
                mediaPlayer.seekTo(0);
            }else if(focusChange == AudioManager.AUDIOFOCUS_GAIN){
                // Resume playback
                mediaPlayer.start();


            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Stop playback and clean up resources
                releasePlayer();
            }
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Releases the player as soon as the clip ends, which also gives up audio focus, so
            // each word holds focus only while it plays.
            releasePlayer();
        }
    };

    /**
     * Clean up the media player by releasing its resources.
     */
    private void releasePlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayer = null;

            // Abandon audio focus when playback complete
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)

    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        adContainer = findViewById(R.id.adView);

        // The ad view is created in code and placed inside the layout's container; the unit id
        // must be set before the first load request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        // The load is started before the listener below is attached, so a result that arrives
        // earlier reaches no listener and leaves visibility unchanged.
        loadAd();

        adView.setAdListener(new AdListener() {

            @Override
            public void k() {
                // Make the ad view visible.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // When an ad fails to load don't show the ad view on the screen.
                adView.setVisibility(View.GONE);
            }

        });

        //Creating and initializing the AudioManager for playing the Audio
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create an array to record the fruit names and images to play them on screen
        final ArrayList<WordItem> wordItems = new ArrayList<WordItem>();

        // Each entry holds an image, English word, transliteration, script form and audio clip;
        // list order is display order, and a clicked position indexes straight into this list.
        wordItems.add(new WordItem(R.drawable.fruits, "Fruits", "Fal",
                "फल ", R.raw.friuts));

        wordItems.add(new WordItem(R.drawable.apple, "Apple", "sevaphala",
                "सेवफल ", R.raw.apple));

            wordItems.add(new WordItem(R.drawable.banana, "Banana", "kadala",
                "कदल", R.raw.banana));

            wordItems.add(new WordItem(R.drawable.blackberry, "BlackBerry ", " krushna badari",
                " कृष्ण बदरी ", R.raw.blackberry));

            wordItems.add(new WordItem(R.drawable.watermelon, "WaterMelon", "bruhadgolam",
                "बृहद्गोलम् ", R.raw.watermelon));

            wordItems.add(new WordItem(R.drawable.coconut, "Coconut", "naarikela",
                "नारिकेल ", R.raw.coconut));

            wordItems.add(new WordItem(R.drawable.custardapple, "Custard apple", "gandagaatra phalam",
                "गण्डगात्र फलम् ", R.raw.custardapple));

            wordItems.add(new WordItem(R.drawable.dates, "Dates", "Kharjoor",
                "खर्जूर", R.raw.dates));

            wordItems.add(new WordItem(R.drawable.grapes, "Grapes", "draakshaa",
                "द्राक्षा", R.raw.grapes));

            wordItems.add(new WordItem(R.drawable.guava, "Guava", "anjeera ",
                "अञ्जीर", R.raw.guava));

            wordItems.add(new WordItem(R.drawable.lemon, "Lemon", "jambeera",
                "जम्बीर ", R.raw.lemon));

            wordItems.add(new WordItem(R.drawable.mango, "Mango", "Aamra",
                "आम्र ", R.raw.mango));

            wordItems.add(new WordItem(R.drawable.oranges, "Orange", "kamalaa",
                "कमला ", R.raw.orange));

            wordItems.add(new WordItem(R.drawable.papaya, "Papaya", "madhukarkati",
                "मधुकर्कटी", R.raw.papaya));

            wordItems.add(new WordItem(R.drawable.pomegranates, "pomegranate", "daadima",
                "दाडिम", R.raw.pomegranate));

            wordItems.add(new WordItem(R.drawable.raisins, "Raisins", "Shushkadraakshaa",
                "शुष्कद्राक्षा", R.raw.raisins));

            wordItems.add(new WordItem(R.drawable.fig, "Fig", "Anjeer",
                "अञ्जीर ", R.raw.fig));

            wordItems.add(new WordItem(R.drawable.pineapple, "Pineapple", "Anaas",
                "अनास ", R.raw.pineapple));

            wordItems.add(new WordItem(R.drawable.gooseberry, "Gooseberry", "Aamlaki",
                "आम्लकि", R.raw.gooseberry));

            wordItems.add(new WordItem(R.drawable.sugarcane, "Sugarcane", "ikshu",
                "इक्षु  ", R.raw.sugarcane));

            wordItems.add(new WordItem(R.drawable.jujube, "Jujube", "Badaree phalam",
                "बदरी फलम्", R.raw.jujube));

            wordItems.add(new WordItem(R.drawable.apricot, "Apricot", "priyaalu",
                "प्रियालु", R.raw.apricot));

            wordItems.add(new WordItem(R.drawable.jackfruit, "Jackfruit", "Panasa Fala",
                "पनस फल ", R.raw.jackfruit));

            wordItems.add(new WordItem(R.drawable.pear, "Pear", "amruta Fala",
                "अमृतफल ", R.raw.pear));

            wordItems.add(new WordItem(R.drawable.cherry, "Cherry", "prabadara",
                "प्रबदर", R.raw.cherry));

            wordItems.add(new WordItem(R.drawable.sweet_lemon, "Sweet Lemon", "Maatrulungam",
                "मातुलुंगम्", R.raw.sweetlemon));
        // Create an {@link VocabularyAdapter}, whose data source is a list of {@link WordItem}s. The
        // adapter knows how to create list items for each item in the list.

        VocabularyAdapter itemsAdapter = new VocabularyAdapter(this, wordItems, Color.parseColor("#003300"));

        // Find the {@link ListView} object in the view hierarchy of the {@link Activity}.
        // There should be a {@link ListView} with the view ID called Listview1, which is declared in the
        // listview_layout layout.

        ListView listView = findViewById(R.id.Listview1);
        // The click handler reads wordItems by position, so the adapter must show the items in the
        // same order and count.
        listView.setAdapter(itemsAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Release the media player if it currently exists because we are about to
                // play a different sound file
                releasePlayer();
                // Get the word that was clicked
                WordItem currentWord = wordItems.get(i);
                // Request audio Focus
                int focusRequest = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // Playback is skipped entirely when focus is denied; the tap then does nothing and
                // no player exists.
                if (focusRequest == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    // Create and setup the {@link MediaPlayer} for the current word audio resource
                    mediaPlayer = MediaPlayer.create(FruitsActivity.this, currentWord.getAudioResourceId());
                    // Start the audio file
                    mediaPlayer.start();

                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping frees the player and its focus whenever the screen leaves view; a later tap
        // creates a fresh one.
        releasePlayer();
    }

    /**
     * Destroys the banner so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
