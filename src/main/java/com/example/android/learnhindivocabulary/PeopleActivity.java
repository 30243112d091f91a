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
 * {@link Activity} class for the activity of learning People words in Sanskrit.
 */

public class PeopleActivity extends Activity{

    /** Handles playback of words */
    MediaPlayer mediaPlayer;

    /**
     * Assigned in onCreate before any list click, so stopPlayback and the focus request can use it
     * without a null check.
     */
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
                // Rewinding after the pause means that when AUDIOFOCUS_GAIN arrives, start() plays
                // the whole word again instead of a fragment.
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

    /**
     * Each clip plays once, so finishing it releases the player and gives up audio focus at once
     * rather than holding them until the next click or onStop.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            stopPlayback();
        }
    };
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to dp, because the ad size is requested by width in
     * dp. For example, 1080 px at density 3.0 gives 360 dp, and 1079 px gives 359 dp because the
     * cast truncates.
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
     * The size is set on the AdView before loadAd, because an AdView needs both its size and its
     * ad unit id before a request can be made. This runs once per onCreate.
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
        // The null check makes this safe to call more than once. It is reached from a new item
        // click, playback completion, audio focus loss and onStop, and only the first of these
        // calls releases anything.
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
     * Order matters here: the layout must be set before findViewById, and the AdView must be added
     * to its container before the ad is loaded.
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

            // A failed load collapses the banner with GONE so it takes no space above the list,
            // and the other callback makes it visible again.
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
        // Array to hold people words.
        final ArrayList<WordItem> items = new ArrayList<WordItem>();
        // List order is also the click order: onItemClick turns the clicked position back into an
        // entry through items.get(position), so entries can be reordered but this list must stay
        // the one given to the adapter.
        items.add(new WordItem(R.drawable.father, "Father", "Pitaa", "पिता", R.raw.father));
        items.add(new WordItem(R.drawable.mother, "Mother", "Maataa", "माता", R.raw.mother));
        // concat appends "ḥ" to the romanized form, so the transliteration shown is "Putraḥ". The
        // Devanagari text ends in the matching sign.
        items.add(new WordItem(R.drawable.son, "Son", "Putra".concat(("ḥ")), "पुत्रः", R.raw.son));
        items.add(new WordItem(R.drawable.daughter, "Daughter", "Putri", "पुत्री", R.raw.daughter));
        items.add(new WordItem(R.drawable.younger_brother, "Younger Brother", "Kanishtha bhraataa", "कनिष्ठभ्राता", R.raw.youngerbrother));
        // Trailing spaces inside the Devanagari strings are passed through unchanged to the
        // adapter.
        items.add(new WordItem(R.drawable.older_brother, "Elder Brother", "Jyestha bhraataa", "ज्येष्ठभ्राता ", R.raw.elderbrother));
        items.add(new WordItem(R.drawable.older_sister, "Elder Sister", "Jyeshtha bhagini", "ज्येष्ठभगिनी", R.raw.eldersister));
        items.add(new WordItem(R.drawable.younger_sister, "Younger Sister", "Kanishtha bhagini", "कनिष्ठभगिनी", R.raw.youngersister));
        // Several entries reuse the same drawable, such as father for Husband, so an image is not
        // unique to a word.
        items.add(new WordItem(R.drawable.father, "Husband", "Pati", "पतिः ", R.raw.husband));
        items.add(new WordItem(R.drawable.mother, "Wife", "Patni", "पत्नी ", R.raw.wife));
        items.add(new WordItem(R.drawable.older_brother, "Brother in law", "Shyaalah", "श्यालः ", R.raw.wifesbrother));
        items.add(new WordItem(R.drawable.older_sister, "Sister in law", "Nanaandaa", "ननान्दा ", R.raw.husbandssister));
        items.add(new WordItem(R.drawable.younger_brother, "grand son", "Pautra".concat(("ḥ")), "पौत्रः ", R.raw.grandson));
        items.add(new WordItem(R.drawable.younger_sister, "grand daughter", "Pautri", "पौत्री", R.raw.granddaughter));
        items.add(new WordItem(R.drawable.father, "husband's brother", "Devara".concat(("ḥ")), "देवरः", R.raw.husbandsyoungerbrother));
        items.add(new WordItem(R.drawable.mother, "husband's brother's wife", "Yaataa", "याता", R.raw.husbandsyoungerbrotherswife));
        items.add(new WordItem(R.drawable.grandfather, "Father in law", "Shvashura".concat(("ḥ")), "श्वशुरः", R.raw.fatherinlaw));
        items.add(new WordItem(R.drawable.grandmother, "Mother in law", "Shvashru", "श्वश्रूः ", R.raw.motherinlaw));
        items.add(new WordItem(R.drawable.father, "Son in law", "jaamaataa", "जामाता ", R.raw.soninlaw));
        items.add(new WordItem(R.drawable.mother, "Daughter in law", "Snushaa", "स्नुषा ", R.raw.daughterinlaw));
        items.add(new WordItem(R.drawable.children1, "Children", "sutaah", "सुताः", R.raw.children));
        items.add(new WordItem(R.drawable.younger_brother, "brother's son", "bhraatruja", "भ्रातृज", R.raw.brothersson));
        items.add(new WordItem(R.drawable.younger_sister, "brother's daughter", "bhraatreeyaa", " भ्रात्रीया ", R.raw.brothersdaughter));
        items.add(new WordItem(R.drawable.grandfather, "Grand father", "Pitaamaha", "पितामहः", R.raw.fathersfather));
        items.add(new WordItem(R.drawable.grandmother, "Grand Mother", "Pitaamahi", "पितामही", R.raw.fathersmother));
        items.add(new WordItem(R.drawable.grandmother, "mother's  mother", "Maataamahi", "मातामही", R.raw.mothersmother));
        items.add(new WordItem(R.drawable.grandfather, "mother's  father", "Maataamaha", "मातामहः", R.raw.mothersfather));
        items.add(new WordItem(R.drawable.father, "mother's brother", "Maatula".concat(("ḥ")), "मातुलः", R.raw.mothersbrother));
        items.add(new WordItem(R.drawable.mother, "mother's brother's wife", "Maatulaani", "मातुलानी", R.raw.mothersbrotherswife));
        items.add(new WordItem(R.drawable.older_sister, "mother's sister", "attaa", "अत्ता", R.raw.motherssister));
        items.add(new WordItem(R.drawable.mother, "Brother's wife", "Bhraatrujaayaa", "भ्रातृजाया ", R.raw.elderbrotherswife));
        items.add(new WordItem(R.drawable.older_brother, "neighbour", "prativeshi", "प्रतिवेशी", R.raw.neighbour));
        items.add(new WordItem(R.drawable.older_sister, "bride", "Vadhu", "वधू", R.raw.bride));
        items.add(new WordItem(R.drawable.father, "bride groom", "Var", "वर", R.raw.bridegroom));
        items.add(new WordItem(R.drawable.father, "Uncle", "Pitruvya".concat(("ḥ")), "पितृव्यः", R.raw.fathersyoungerbrother));
        items.add(new WordItem(R.drawable.mother, "Aunty", "Pitruvyaa", "पितृव्या", R.raw.fathersyoungerbrotherswife));
        items.add(new WordItem(R.drawable.son, "Friend", "Sakhaa", "सखा", R.raw.friend));
        items.add(new WordItem(R.drawable.son, "Boy", "baalaka", "बालक ", R.raw.boy));
        items.add(new WordItem(R.drawable.daughter, "Girl", "baalikaa", "बालिका", R.raw.girl));
        items.add(new WordItem(R.drawable.father, "Man", "purush", "पुरूष", R.raw.man));
        items.add(new WordItem(R.drawable.mother, "Woman", "stree", "स्त्री", R.raw.woman));
        items.add(new WordItem(R.drawable.people, "Family", "kutumb", "कुटुंब", R.raw.family));
        items.add(new WordItem(R.drawable.older_brother, "Relative", "svajana", "स्वजन", R.raw.relative));
        items.add(new WordItem(R.drawable.people, "People", "janataa", "जनता ", R.raw.people));
        // Create an {@link VocabularyAdapter}, whose data source is a list of {@link WordItem}s.
        // VocabularyAdapter adapter creates list items for each WordItem object in the list.
        // The adapter knows how to create list items for each item in the list.
        VocabularyAdapter adapter = new VocabularyAdapter(this, items,
                // Parse the list's color from its hex code
                Color.parseColor("#336600"));

        // Obtain a reference to the {@link ListView} object in the corresponding layout file.
        ListView listView = findViewById(R.id.Listview1);

        // Set the {@link VocabularyAdapter} on the ListView, so that it shows the
        // list of WordItem objects defined above.
        listView.setAdapter(adapter);

        // Set the {@link ListView} to play the corresponding audio.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The old player is released and its focus abandoned before the new request, so at
            // most one player exists and each focus request starts clean.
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

                // If transient focus is refused, nothing is created and the click plays no sound.
                // The completion listener is attached right after start(), and on completion the
                // player is released.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // We have audio focus now.

                    // Create and setup the MediaPlayer for the audio resource associated
                    // with the current WordItem
                    mediaPlayer = MediaPlayer.create(PeopleActivity.this, wordItem.getAudioResourceId());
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
     * Releases the player and focus when the activity leaves the screen, so a word does not keep
     * playing in the background. A click after returning creates a new player.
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
