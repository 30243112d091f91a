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
 * {@link Activity} class for the activity of learning Prepositions in Sanskrit
 */

public class PrepositionsActivity extends Activity {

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
                // Rewinding after the pause means that regaining focus replays the word from its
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
     * Converts the screen width from pixels to dp for the ad size request. For example, 720 px at
     * density 2.0 gives 360 dp, and the cast drops any fraction.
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
     * The size must be set before loadAd, because an AdView needs its size and ad unit id before
     * it can request an ad.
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
        // The null check makes this safe to call twice. Click, completion, focus loss and onStop
        // can all reach it, and only the first call does any work.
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
     * The layout is set first so that findViewById can find the ad container and the list. The
     * AdView is attached before loadAd is called.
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

            // On failure the banner is set to GONE so it leaves no empty space, and the other
            // callback makes it visible again.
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

        // Array to hold prepositions words.
        final ArrayList<WordItem> items = new ArrayList<WordItem>();

        // These entries use the constructor without an image. Their order sets the list order, and
        // a clicked position is mapped back through items.get.
        items.add(new WordItem("Above", "upari", "उपरि ", R.raw.above));
        items.add(new WordItem("Below, under", "adhaha", "अधः", R.raw.below));
        items.add(new WordItem("After ", "oordhva", "ऊर्ध्व ", R.raw.after));
        items.add(new WordItem("Before", "poorva", "पूर्व ", R.raw.before));
        items.add(new WordItem("Near", "sameepa", "समीप ", R.raw.near));
        items.add(new WordItem("Far", "doora", "दूर ", R.raw.far));
        items.add(new WordItem("In front", "Puratah", "पुरतः ", R.raw.infront));
        items.add(new WordItem("Behind", "prashthataha ", "पृष्ठतः", R.raw.behind));
        // Each entry plays exactly the raw resource given here, whatever that resource is named.
        items.add(new WordItem("left side", "vaamataha ", "वामतः", R.raw.on));
        items.add(new WordItem("right side", "daxinataha ", "दक्षिणतः", R.raw.to));
        items.add(new WordItem("For", "hi", "हि ", R.raw.for1));
        items.add(new WordItem("Towards", "abhí", "अभि ", R.raw.towards));
        items.add(new WordItem("Inside", "antah", "अन्तः ", R.raw.inside));
        items.add(new WordItem("Outside", "Bahi", "बहिः ", R.raw.outside));
        items.add(new WordItem("Between", "antar", "अन्तर्", R.raw.between));
        // A long English label is kept as a single entry. The adapter shows each label as given.
        items.add(new WordItem("firstly, at first, for the first time", "prathamam", "प्रथमम् ", R.raw.about));
        items.add(new WordItem("But", "parantu", "परन्तु ", R.raw.but));
        items.add(new WordItem("against", "viruddha", "विरुद्ध ", R.raw.in));
        items.add(new WordItem("With", "Saha", "सह ", R.raw.with));
        items.add(new WordItem("Without", "Vina", "विना ", R.raw.without));
        items.add(new WordItem("And", "Cha", "च ", R.raw.and));
        items.add(new WordItem("Or", "Vaa", "वा ", R.raw.or));
        items.add(new WordItem("Not", "Na", "न  ", R.raw.not));
        items.add(new WordItem("Here", "atra", "अत्र", R.raw.here));

        // Create an {@link VocabularyAdapter}, whose data source is a list of {@link WordItem}s.
        // VocabularyAdapter adapter creates list items for each WordItem object in the list.
        // The adapter knows how to create list items for each item in the list.
        VocabularyAdapter adapter = new VocabularyAdapter(this, items,
                // Parse the list's color from its hex code
                Color.parseColor("#003300"));

        // Obtain a reference to the {@link ListView} object in the corresponding layout file.
        ListView listView = findViewById(R.id.Listview1);

        // Set the {@link VocabularyAdapter} on the ListView, so that it shows the
        // list of WordItem objects defined above.
        listView.setAdapter(adapter);

        // Set the {@link ListView} to play the corresponding audio.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The previous player is released first, so only one clip plays at a time and its
            // focus is abandoned before a new request.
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

                // Playback only starts when transient focus is granted. A refused request leaves
                // mediaPlayer null, so nothing plays.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.

                    // Create and setup the MediaPlayer for the audio resource associated
                    // with the current WordItem
                    mediaPlayer = MediaPlayer.create(PrepositionsActivity.this, wordItem.getAudioResourceId());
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
     * Stopping the activity releases any playing clip and its audio focus.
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
