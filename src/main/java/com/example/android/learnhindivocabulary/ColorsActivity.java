/*
 * Lists color words the same way as the body-parts screen: tapping a row plays its clip under
 * transient audio focus, and a banner ad is loaded into the layout's container. onCreate sets up
 * the banner, builds the WordItem list, attaches it through VocabularyAdapter with its own color
 * value, and installs the click handler. The shared mediaPlayer field is freed only through
 * releasePlayer, which completion, focus loss, each new click and onStop all call.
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

public class ColorsActivity extends Activity{
    /**
     * Only one clip plays at a time; the field is null until the first granted click and again
     * after every release.
     */
    MediaPlayer mediaPlayer;

    private FrameLayout adContainer;
    private AdView adView;

    /**
     * The width in dp is pixels divided by density, e.g. 720 px at density 2.0 gives 360; the int
     * cast drops any fraction.
     */
    private AdSize buildAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.a(this, adWidth);
    }

    /**
     * The size is applied before loadAd because the SDK will not load into a view that has no
     * size.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
       private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback because our audio focus was
                // temporarily interrupted.
                mediaPlayer.pause();
                // Pausing alone would resume mid-word when focus returns; seeking to 0 makes the
                // replay start from the beginning.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Resume playback because our audio focus gain.
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // We lost the audio focus, stop playback and release media player resources
                releasePlayer();
            }
        }
    };
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releasePlayer();
        }

    };

    /**
     * Clearing the field after release is what lets later callers skip; focus is given back only
     * when a player actually existed.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        adContainer=findViewById(R.id.adView);
        adView=new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
               // Hidden with GONE so the list can use the space a failed banner would have taken.
               adView.setVisibility( View.GONE );
            }

            @Override
            public void k() {
                adView.setVisibility( View.VISIBLE );

            }

        });
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Declared final for the click listener; a row's position is its index here because the
        // adapter is built from this same list.
        final ArrayList<WordItem> items=new ArrayList<>();

        items.add(new WordItem(R.drawable.colors,"Colors","varna","वर्ण ",R.raw.color));
        items.add(new WordItem(R.drawable.black,"Black","Kaala","काल ",R.raw.black));
        items.add(new WordItem(R.drawable.blue,"Blue","Neela","नील",R.raw.blue));
        items.add(new WordItem(R.drawable.brown,"Brown","Kapishah","कपिशः",R.raw.brown));
        items.add(new WordItem(R.drawable.green,"Green","Haritah","हरितः",R.raw.green));
        items.add(new WordItem(R.drawable.orange,"Orange Color","Naarangavarnaḥ","नारङगवर्णः",R.raw.orangecolor));
        items.add(new WordItem(R.drawable.pink,"Pink","Paatalaḥ","पाटलः",R.raw.pink));
        items.add(new WordItem(R.drawable.purple,"Purple","Neelalohita","नीललोहित",R.raw.purple));
        items.add(new WordItem(R.drawable.red,"Red","Raktavarnaḥ","रक्तवर्णः  ",R.raw.red));
        items.add(new WordItem(R.drawable.white,"White","shvetaḥ","श्वेतः",R.raw.white));
        items.add(new WordItem(R.drawable.yellow,"Yellow","Peetaḥ","पीतः",R.raw.yellow));
        items.add(new WordItem(R.drawable.violet,"Violet","neelalohita  ","नीललोहित   ",R.raw.violet));
        items.add(new WordItem(R.drawable.silver,"Silver color","rajata ","रजत ",R.raw.silver));
        items.add(new WordItem(R.drawable.gold,"Golden color","suvarna","सुवर्ण",R.raw.golden));
        items.add(new WordItem(R.drawable.gray,"Gray","dhoosara","धूसर ",R.raw.brown1));


         // A different color string from the body-parts screen is passed to the adapter; it is
         // parsed once, when the screen is created.
         VocabularyAdapter adapter = new VocabularyAdapter(this,
                items, Color.parseColor("#190033"));
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);

       listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // The old player is released before asking for focus, so a new tap cuts off the
               // previous word instead of overlapping it.
               releasePlayer();
               WordItem wordItem = items.get( position );
               int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                       AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
               // When focus is not granted, the tap plays nothing.
               if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                   mediaPlayer = MediaPlayer.create( ColorsActivity.this, wordItem.getAudioResourceId() );
                   mediaPlayer.start();
                   mediaPlayer.setOnCompletionListener( completionListener );
               }

           }
       });
        }
    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop rather than onDestroy stops audio as soon as the screen is hidden.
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
