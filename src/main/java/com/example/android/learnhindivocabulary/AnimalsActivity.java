/*
 * Shows a scrollable list of animal and bird words, one WordItem per row, and plays a row's audio
 * clip when it is tapped, with an adaptive banner ad in a frame container. onCreate builds the ad
 * view, the word list and the adapter, then wires the click listener. A tap first releases any
 * earlier player, asks the AudioManager for transient focus, and only when focus is granted
 * creates and starts a new MediaPlayer. The shared mediaPlayer field is cleared by
 * releaseMediaPlayer, which runs on clip completion, on permanent focus loss and in onStop, and
 * which also gives audio focus back.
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
 * One activity instance owns at most one live MediaPlayer at a time, because every new clip is
 * preceded by a release of the old one.
 */
public class AnimalsActivity extends Activity {

    /**
     * Handles playback of all the sound files
     */
    MediaPlayer mediaPlayer;

    /**
     * This is Audio manager for managing audio focus
     */
    private AudioManager audioManager;

    /**
     * Registered with each focus request and passed again to abandonAudioFocus, so the same
     * listener object must be used for both calls.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            // On a short focus loss the clip is paused and rewound to its start, so the start() on
            // a later focus gain replays the whole word instead of resuming mid-word.
            if(focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange==AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
            {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_GAIN)
            {
                // Continues the paused, rewound player when focus comes back after a transient
                // loss.
                mediaPlayer.start();
            }
            else if(focusChange==AudioManager.AUDIOFOCUS_LOSS)
            {
                // A permanent loss frees the player and abandons focus, so no further focus
                // callbacks are expected for this clip.
                releaseMediaPlayer();
            }
        }
    };

    /**
     * This listener is for completion of audio playback
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        // Each clip is short and played once, so the player is freed as soon as it ends; this also
        // gives focus back to other audio.
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
           releaseMediaPlayer();
        }
    };





    /**
     * Created in code rather than inflated, added into adContainer in onCreate and destroyed in
     * onDestroy.
     */
    private AdView adView;

    // This stores the reference to the framelayout
    private FrameLayout adContainer;

    /**
     * Computes the banner width in density-independent pixels from the full display width.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // Pixels are divided by density to get dp and truncated; for example a 1080 px wide screen
        // at density 2.75 gives 392.7, cast to 392.
        int adWidth = (int) (displayMetrics.widthPixels / density);

        // Determine the banner ad size for the screen width in dp
        return AdSize.a(this, adWidth);


    }

    /**
     * Must run after adView exists and has its ad unit id, since the size is set on that view just
     * before the request is sent.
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
     * Safe to call repeatedly: the null check makes later calls no-ops once the player has been
     * freed.
     */
    private void releaseMediaPlayer() {

        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
            // Clearing the field is what marks "no clip playing" for the next call and for the
            // click handler.
            mediaPlayer=null;
            // Focus is only abandoned when a player existed, matching the fact that a player is
            // only created after focus was granted.
            audioManager.abandonAudioFocus(audioFocusListener);
        }

    }

    @Override
    protected void onCreate(Bundle instanceSavedState)
    {
        super.onCreate(instanceSavedState);
        // The layout must provide both the adView frame container and the Listview1 list, as both
        // are looked up by id below.
        setContentView(R.layout.listview_layout);

        // This is the FrameLayout holding the banner, not the AdView itself, which is created next
        // and added into it.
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
                // GONE removes the banner from layout entirely, so the list can use the space it
                // would occupy.
                adView.setVisibility(View.GONE);
            }

            @Override
            public void k() {
                // Sets the banner back to VISIBLE, undoing a previous hide.
                adView.setVisibility(View.VISIBLE);
            }
        });



        // This method returns the handle to the AudioManager class
        audioManager=(AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Final so the anonymous click listener can read it; list order defines the row positions
        // used on tap.
        final ArrayList<WordItem> items=new ArrayList<>();


        // Each entry takes a drawable id, an English word, a romanized form, a script form and a
        // raw audio id; this first row is the category word itself.
        items.add(new WordItem(R.drawable.animals,"Animals","Pashu","पशु ",
                R.raw.animal));
        items.add(new WordItem(R.drawable.dog,"Dog","kukkura","कुक्कुर",
                R.raw.dog));
        items.add(new WordItem(R.drawable.cat,"Cat","maarjaara ","मार्जार",
                R.raw.cat));
        items.add(new WordItem(R.drawable.bear,"Bear","bhaaluka","भालूक",
                R.raw.bear));
        items.add(new WordItem(R.drawable.buffalo,"Buffalo","mahisha","महिष ",
                R.raw.buffalo));
        items.add(new WordItem(R.drawable.camel,"Camel","Ushtra","उष्ट्र",
                R.raw.camel));
        items.add(new WordItem(R.drawable.cow,"Cow","dhenu","धेनु",
                R.raw.cow));
        items.add(new WordItem(R.drawable.donkey,"Donkey","gardabha","गर्दभ",
                R.raw.donkey));
        items.add(new WordItem(R.drawable.elephant,"Elephant","gaj","गज ",
                R.raw.elephant));
        items.add(new WordItem(R.drawable.fox,"Fox","lomtaka","लोमटक",
                R.raw.fox));
        items.add(new WordItem(R.drawable.crocodile,"Crocodile","makara","मकर",
                R.raw.crocodile));
        items.add(new WordItem(R.drawable.deer,"Deer","Harin","हरिण ",
                R.raw.deer));
        items.add(new WordItem(R.drawable.frog,"Frog","mandooka","मण्डूक ",
                R.raw.frog));
        items.add(new WordItem(R.drawable.goat,"Goat","aja","अज ",
                R.raw.goat));
        items.add(new WordItem(R.drawable.horse,"Horse","Ashva","अश्व",
                R.raw.horse));
        items.add(new WordItem(R.drawable.lion,"Lion","Simha","सिंहः ",
                R.raw.lion));
        items.add(new WordItem(R.drawable.lizard,"Lizard","Gruha godhikaa",
                "गृहगोधिका ",R.raw.lizard));
        items.add(new WordItem(R.drawable.monkey,"Monkey","Vaanar","वानर ",
                R.raw.monkey));
        items.add(new WordItem(R.drawable.mosquito,"Mosquito","mashak","मशक",
                R.raw.mosquito));
        items.add(new WordItem(R.drawable.rat,"Rat","mooshika","मूषिक ",
                R.raw.rat));
        items.add(new WordItem(R.drawable.ox,"Ox","vrushabha","वृषभ",
                R.raw.ox));
        items.add(new WordItem(R.drawable.pig,"Pig","varaaha","वराह",
                R.raw.pig));
        items.add(new WordItem(R.drawable.rabbit,"Rabbit","Shashak","शशक",
                R.raw.rabbit));
        items.add(new WordItem(R.drawable.sheep,"Sheep","mesha","मेष",
                R.raw.sheep));
        items.add(new WordItem(R.drawable.snake,"Snake","naaga","नाग",
                R.raw.snake));
        items.add(new WordItem(R.drawable.spider,"Spider","Lootaa","लूता",
                R.raw.spider));
        items.add(new WordItem(R.drawable.squirrel,"Squirrel","vruksha shaayikaa",
                "वृक्षशायिका",R.raw.squirrel));
        items.add(new WordItem(R.drawable.animals,"Tiger","vyaaghra","व्याघ्र",
                R.raw.tiger));
        items.add(new WordItem(R.drawable.tortoise,"Tortoise","kacchapa","कच्छप",
                R.raw.tortoise));
        items.add(new WordItem(R.drawable.wolf,"Wolf","Vruk","वृक",
                R.raw.wolf));
        items.add(new WordItem(R.drawable.ant,"Ant","pipeelaka","पिपीलक",
                R.raw.ant));
        items.add(new WordItem(R.drawable.housefly,"House fly","makshika","मक्षिक",
                R.raw.housefly));
        // Bird entries follow in the same list, so they share this screen and its click handling.
        items.add(new WordItem(R.drawable.swans,"Birds","Vihaga","विहग",
                R.raw.birds));
        items.add(new WordItem(R.drawable.cock,"Cock","Kukkuṭa","कुक्कुट ",
                R.raw.cock));
        items.add(new WordItem(R.drawable.hen,"Hen","kukkuti","कुक्कुटी",
                R.raw.hen));
        items.add(new WordItem(R.drawable.crow,"Crow","kaaka","काक ",
                R.raw.crow));
        items.add(new WordItem(R.drawable.cuckoo,"Cuckoo","kokil","कोकिल ",
                R.raw.cuckoo));
        items.add(new WordItem(R.drawable.pigeon,"Pigeon","kapota","कपोत",
                R.raw.pigeon));
        items.add(new WordItem(R.drawable.duck,"Duck","kalahamsa","कलहंस ",
                R.raw.duck));
        items.add(new WordItem(R.drawable.eagle2,"Eagle","Garud","गरूड",
                R.raw.eagle));
        items.add(new WordItem(R.drawable.kingfisher,"Kingfisher ","Meenrank","मीनरंक",
                R.raw.kingfisher));
        items.add(new WordItem(R.drawable.mynah,"Mynah","Saarikaa","सारिका",
                R.raw.mynah));
        items.add(new WordItem(R.drawable.nightingale,"Nightingale","kokil","कोकिल",
                R.raw.nightingale));
        items.add(new WordItem(R.drawable.ostrich,"Ostrich","ushtrapakshi","उष्ट्रपक्षी",
                R.raw.ostrich));
        items.add(new WordItem(R.drawable.owl,"Owl","ulooka","उलूक",
                R.raw.owl));
        items.add(new WordItem(R.drawable.parrot,"Parrot","Shuka","शुक",
                R.raw.parrot));
        items.add(new WordItem(R.drawable.peacock,"Peacock","Mayoor","मयूर ",
                R.raw.peacock));
        items.add(new WordItem(R.drawable.skylark,"Skylark","bharadvaaja","भरद्वाज",
                R.raw.skylark));
        items.add(new WordItem(R.drawable.sparrow,"Sparrow","chatakaa","चटका",
                R.raw.sparrow));
        items.add(new WordItem(R.drawable.swans,"Swan","hansa","हंस",
                R.raw.swan));
        items.add(new WordItem(R.drawable.woodpecker,"Woodpecker","shatacchada","शतच्छद",
                R.raw.woodpecker));
        items.add(new WordItem(R.drawable.crane,"Crane","Baka","बक ",
                R.raw.crane));
        items.add(new WordItem(R.drawable.quail,"Quail","Vartaka ","वर्तकः",
                R.raw.quail));
        items.add(new WordItem(R.drawable.scorpion,"scorpion","Vrushchik","वृश्चिक",
                R.raw.scorpion));
        // Last row; the list holds 55 entries in total, all added before the adapter is built.
        items.add(new WordItem(R.drawable.fish,"fish","matsya","मत्स्य ",
                R.raw.fish));

        // Adapter that shows the words in the list
        VocabularyAdapter adapter=new VocabularyAdapter(this,items,Color.parseColor("#00008b"));


        // The adapter is built from the same items list, so a clicked position maps directly to
        // items.get(position).
        ListView listView=findViewById(R.id.Listview1);

        listView.setAdapter(adapter);

        // Taps drive all audio playback on this screen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // this method release the current ongoing player if any before operation
                releaseMediaPlayer();

                // Position i comes from the adapter over this list, so it is always a valid index
                // into items.
                WordItem word=items.get(i);

                //Request audio focus to perform audio
                int audioFocusResult=audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // If focus is refused nothing plays, and mediaPlayer stays null because it was
                // already released above.
                if(audioFocusResult==AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // MediaPlayer.create returns an already prepared player, which is why start()
                    // can follow at once.
                    mediaPlayer = MediaPlayer.create(AnimalsActivity.this, word.getAudioResourceId());
                    mediaPlayer.start();
                    // Hooks completion so the player and focus are released when the clip ends.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });



    }

    /**
     * Stops and frees audio when the screen is no longer visible, so a clip does not keep playing
     * behind another screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Also gives up audio focus if a clip was still active.
        releaseMediaPlayer();
    }

    /**
     * Destroys the banner so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }
}
