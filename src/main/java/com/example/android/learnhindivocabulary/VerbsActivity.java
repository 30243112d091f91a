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
 * {@link VerbsActivity} is the Activtiy page of the Hindi words for verbs.
 */
public class VerbsActivity extends Activity {
    //MediaPlayer is an important component for audio in Android.

    //Declare the MediaPlayer object as a global variable

    MediaPlayer mediaPlayer;

    //to handle focus change, we need to create an AudioManager object.
    private AudioManager audioManager;


    private FrameLayout adContainer;
    private AdView adView;

    /**
     * Listener to handle the audiofocus changes.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Transient losses pause and rewind rather than release, so the player is kept for a
            // replay from the start once focus returns.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                //pause if it's in playback state and start it from first when it's in playback state.
                mediaPlayer.pause();
                // Rewinding makes a regained focus replay the whole word.
                mediaPlayer.seekTo(0);
                //start playing again, if the focusChange has gained focus
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resumes only the player kept through a transient loss; permanent loss and
                // completion release it and abandon focus.
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Permanent loss frees the player and gives up focus.
                releasePlayer();
            }

        }
    };

    //create a listener which can handle the operations after mediaplayer finishes playing the audio
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Releasing on completion hands audio focus back as soon as the word ends.
            releasePlayer();
        }
    };

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Pixels divided by density give the dp width the adaptive size expects; 720 px at density
        // 2.0 gives 360 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.a(this, adWidth);
    }

    /**
     * The ad size must be set before loadAd, hence getAdSize first.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        adContainer = findViewById(R.id.adView);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        // The ad listener is attached after this call, so it handles the result that comes back
        // later.
        loadAd();


        adView.setAdListener(new AdListener() {
            @Override
            public void k() {
                // Shown on success in case an earlier failure had hidden it.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hidden completely on failure so the banner takes no space.
                adView.setVisibility(View.GONE);
            }

        });
        // Needed before any click or release, since both use it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create an ArrayList of WordItem objects(hindi and english words)
        final ArrayList<WordItem> items = new ArrayList<WordItem>();
        // These entries have no image, so the adapter hides the image view for them; list order is
        // click position.
        items.add(new WordItem("Verbs", "Kriyaapad", "क्रियापद",R.raw.verbs));
        items.add(new WordItem("Eat", "khaadati", "खादति",R.raw.eat));
        items.add(new WordItem("Drink", " pibati ", "पिबति ",R.raw.drink));
        items.add(new WordItem("Cut", "kartanam karoti", " कर्तनं करोति ",R.raw.bite));
        items.add(new WordItem("Sleep", "Shayanam karoti", " शयनं करोति ",R.raw.sleep));
        items.add(new WordItem("Sit", "seedati", "सीदति ",R.raw.sit));
        items.add(new WordItem("Give", "dadaati", "ददाति",R.raw.give));
        items.add(new WordItem("Take", "sveekaroti", "स्वीकरोति",R.raw.take));
        items.add(new WordItem("Burn", "daaha", "दाह",R.raw.burn));
        items.add(new WordItem("Walk", "charati", "चरति ",R.raw.walk));
        items.add(new WordItem("Run", "dhaavati", "धावति",R.raw.run));
        items.add(new WordItem("Go", "gachchati", "गच्छति ",R.raw.go));
        items.add(new WordItem("Come", "aagachchati", "आगच्छति",R.raw.come));
        items.add(new WordItem("Speak", "vadati", "वदति",R.raw.speak));
        items.add(new WordItem("Hear", "Shrunoti", "शृणोति",R.raw.hear));
        items.add(new WordItem("Look", "avalokate", "अवलोकते ",R.raw.look));
        items.add(new WordItem("Do", "karoti", "करोति ",R.raw.todo));
        items.add(new WordItem("Think", "manyate  ", "मन्यते",R.raw.think));
        items.add(new WordItem("Want", "ichchati ", "इच्छति  ",R.raw.want));
        items.add(new WordItem("Ask", "pruchchati", "पृच्छति ",R.raw.ask));
        items.add(new WordItem("Write", "likhati", "लिखति",R.raw.write));
        items.add(new WordItem("Read", "pathati", "पठति",R.raw.read));
        items.add(new WordItem("Sing", "Gai", "गै",R.raw.sing));
        items.add(new WordItem("Smile", "hasasi", "हससि",R.raw.smile));
        items.add(new WordItem("Cry", "rodanam karoti", " रोदनं करोति ",R.raw.cry));
        items.add(new WordItem("Dance", "nrutyam karoti ", " नृत्यं करोति ",R.raw.dance));
        items.add(new WordItem("Bath", " snaanam karoti", " स्नानं करोति ",R.raw.bath));
        items.add(new WordItem("Swim", "tarati", "तरति",R.raw.swim));
        items.add(new WordItem("Know", "jaanaati ", "जानाति ",R.raw.know));
        items.add(new WordItem("Get", "labhate", "लभते",R.raw.get));
        items.add(new WordItem("Kill", "maarayati", "मारयति",R.raw.kill));
        items.add(new WordItem("Die", "mriyate", "म्रियते ",R.raw.die));
        items.add(new WordItem("Buy", "kreenaati ", "क्रीणाति ",R.raw.buy));
        items.add(new WordItem("Sell", "vikreeneete", "विक्रीणीते ",R.raw.sell));


        //Create a VocabularAdapter object of WordItem type
        VocabularyAdapter adapter = new VocabularyAdapter(this, items, Color.parseColor("#00008b"));
        //Find the listview from listview_layout.xml
        ListView listview = findViewById(R.id.Listview1);
        //Associate the created VocabularyAdapter object with the listView variable
        listview.setAdapter(adapter);

        //Set the onItemclick event upon clicking a particular item from the listview to it's corresponding word in hindi
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Release the mdeiaplayer object if it exists
                releasePlayer();

                //create an object of wordItem class to get each word when we click
                WordItem wordItem =  items.get(position);
                //Get the Audio Focus by requesting audio focus when a button is pressed
                int result = audioManager.requestAudioFocus(focusListener,
                        // Use the music stream.
                        AudioManager.STREAM_MUSIC,
                        // Request transient focus.
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // Nothing plays when focus is refused.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    //associate the mediaplayer object with a particular audio file
                    mediaPlayer = MediaPlayer.create(VerbsActivity.this, wordItem.getAudioResourceId());
                    //call mediaplayer object's start() method to play each audio in the list
                    mediaPlayer.start();
                    //Set the onCompletion Listener to release the media player object after playing the particular audio.
                    mediaPlayer.setOnCompletionListener(completionListener);

                }


            }


        });


    }

    //onStop() method to release the mediaplayer when the application stops.
    @Override
    protected void onStop() {
        // Frees the player and focus when the screen stops.
        super.onStop();
        //when the activity is stopped, release the mediaplayer resouces because we won't be playing any more sounds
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

    /**
     * Clean up the mediaplayer by releasing its resources.
     */
    private void releasePlayer() {
        // The null check keeps repeated calls harmless after completion or a focus loss.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;

            // Abandon audiofocus when playback is complete.
            audioManager.abandonAudioFocus(focusListener);
        }
    }

}
