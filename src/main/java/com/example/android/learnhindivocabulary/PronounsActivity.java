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
 * {@link Activity} class for the activity of learning Pronouns in Sanskrit
 */

public class PronounsActivity extends Activity {

    /** Handles playback of words */
    MediaPlayer mediaPlayer;

    private AudioManager audioManager;

    /** {@link AudioManager.OnAudioFocusChangeListener} for modifying playback according to various focus changes of audio resources*/
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if ((focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) || (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)) {
                // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a
                // short amount of time. The AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK case means that
                // our app is allowed to continue playing sound but at a lower volume. We'll treat
                // both cases the same way because our app is playing short sound files.

                // Pause playback and reset player to the start of the file. That way, we can
                // play the word from the beginning when we resume playback.
                mediaPlayer.pause();
                // Pausing and rewinding lets AUDIOFOCUS_GAIN replay the whole pronoun from its
                // start.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means we've lost audio focus and
                // Stop playback and clean up resources
                stopPlayback();
            }
        }
    };
    /** {@link MediaPlayer.OnCompletionListener} which helps to stop playback when a word is completed playing*/
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            stopPlayback();
        }
    };
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Converts the width from pixels to dp for the ad size. For example, 1440 px at density 4.0
     * gives 360 dp, and the cast truncates.
     */
    private AdSize createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels/density);
        // get the ad size for the screen width in dp.
        return AdSize.a(this, adWidth);
    }

    /**
     * The size is set before the request is made, because an AdView needs its size before loading.
     */
    private void loadAd() {
        // create a generic AdRequest
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = createAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /** Helper method to clean up the media player by releasing its resources. */
    private void stopPlayback() {
        // Because of this null check, repeat calls from completion, focus loss, a new click or
        // onStop do nothing once the player is gone.
        if (mediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mediaPlayer = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusListener so we don't get anymore callbacks.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * The layout must be set before the views are looked up, and the AdView is added to its
     * container before it is loaded.
     */
    @Override
    protected void onCreate(Bundle onSavedInstanceState){
        super.onCreate(onSavedInstanceState);
        setContentView(R.layout.listview_layout);

        // Find the container that holds the ad view.
        adContainer = findViewById(R.id.adView);

        // Create an AdView to hold an ad
        adView = new AdView(this);

        // Set the ad unit id configured in strings.xml
        adView.setAdUnitId(getString(R.string.listviewbannerid));

        // Place the adview in the Adcontainer present in this layout
        adContainer.addView(adView);

        // Initiate a generic request to load it with an ad
        loadAd();

        // Set an AdListener for the AdView, so that the ad view is hidden when an ad fails to load.
        adView.setAdListener(new AdListener() {

            // A failed ad load hides the banner completely with GONE.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void k() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        // Get access to the AudioManager
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Array to hold pronouns words.
        final ArrayList<WordItem> items = new ArrayList<WordItem>();
        // Entries without images. List position maps to the entry through items.get, so the list
        // given to the adapter must stay this one.
        items.add(new WordItem("I", "aham ", "अहं", R.raw.i));
        items.add(new WordItem("You (informal)", "Tvam", "त्वं ", R.raw.youinformal));
        items.add(new WordItem("You (formal)", "Yooyam", "यूयं", R.raw.youformal));
        items.add(new WordItem("You (Male)", "bhavat", "भवत् ", R.raw.youmale));
        items.add(new WordItem("You (Female)", "bhavati", "भवती ", R.raw.youfemale));
        items.add(new WordItem("He", "Saha", "सः ", R.raw.he));
        items.add(new WordItem("She", "Saa", "सा", R.raw.she));
        items.add(new WordItem("It", "Tat", "तत्", R.raw.it));
        items.add(new WordItem("These", "etaah", "एताः", R.raw.these));
        items.add(new WordItem("Those", "taan", "तान् ", R.raw.those));
        items.add(new WordItem("To me", "madrik", "मद्रिक्", R.raw.tome));
        items.add(new WordItem("Your ", "tva", "त्व  ", R.raw.toyou));
        items.add(new WordItem("Himself, Herself", "svayam", "स्वयं ", R.raw.tous));
        items.add(new WordItem("This", "ayam", "अयम्  ", R.raw.tohim));
        items.add(new WordItem("anyone ", "kashchana", "कश्चन ", R.raw.toher));
        items.add(new WordItem("My", "madeeya", "मदीय", R.raw.my));
        items.add(new WordItem("Our ", "asmaakam", "अस्माकम्", R.raw.our));
        items.add(new WordItem("Your", "tava ", "तव  ", R.raw.your));
        // His and Her share the same transliteration and script but use different audio resources.
        items.add(new WordItem("His", "tadeeya", "तदीय", R.raw.his));
        items.add(new WordItem("Her", "tadeeya", "तदीय", R.raw.her));



        // Create an {@link VocabularyAdapter}, whose data source is a list of {@link WordItem}s.
        // VocabularyAdapter adapter creates list items for each WordItem object in the list.
        // The adapter knows how to create list items for each item in the list.
        VocabularyAdapter adapter = new VocabularyAdapter(this, items,
                // Parse the list's color from its hex code
                Color.parseColor("#190033"));

        // Obtain a reference to the {@link ListView} object in the corresponding layout file.
        ListView listView = findViewById(R.id.Listview1);

        // Set the {@link VocabularyAdapter} on the ListView, so that it shows the
        // list of WordItem objects defined above.
        listView.setAdapter(adapter);

        // Set the {@link ListView} to play the corresponding audio.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The current clip is released before focus is requested again, so one player at most
            // exists.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Stop the previous MediaPlayer(if any) to save memory
                stopPlayback();
                WordItem wordItem = items.get(position);
                // Request audio focus for playback
                int result =
                        audioManager.requestAudioFocus(audioFocusListener,
                                // Use the music stream.
                                AudioManager.STREAM_MUSIC,
                                // Request transient focus.
                                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If transient focus is denied, the click has no audible effect.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.

                    // Create and setup the MediaPlayer for the audio resource associated
                    // with the current WordItem
                    mediaPlayer = MediaPlayer.create(PronounsActivity.this, wordItem.getAudioResourceId());
                    // Start the audio file
                    mediaPlayer.start();
                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }
        });
    }

    /**
     * Releases playback resources whenever the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // When the activity is stopped, stop playback and release resources
        stopPlayback();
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
