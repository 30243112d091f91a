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
 * {@link VegetablesActivity} is the Activtiy page of the Hindi words for vegetables.
 */
public class VegetablesActivity extends Activity {

    //declare the MediaPlayer object as global variable

    MediaPlayer mediaPlayer;

    //to handle focus change, we need to create an AudioManager object.
    private AudioManager audioManager;

    /**
     * Builds an adaptive banner size as wide as the whole default display.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banner sizes are given in density-independent units, so pixels are divided by
        // density; for example 1080 px at density 2.75 gives 392 dp, truncated by the int cast.
        int adWidth = (int) (widthPixels / density);

        return AdSize.a(this, adWidth);
    }

    /**
     * The size must be set on the view before loadAd is called, so getAdSize runs first.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);
    }

    /**
     * Listener to handle the audiofocus changes.
     */
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Transient losses pause and rewind rather than release, so the same player can
            // restart from the beginning when focus comes back.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK){
                //pause if it's in playback state and start it from first when it's in playback state.
                mediaPlayer.pause();
                // Rewinding here means a regained focus replays the word from its start instead of
                // resuming mid-word.
                mediaPlayer.seekTo(0);
                //start playing again, if the focusChange has gained focus
            }else if(focusChange == AudioManager.AUDIOFOCUS_GAIN){
                // This runs on the player kept through a transient loss; after a permanent loss or
                // completion the player is null, because releasePlayer abandons focus first.
                mediaPlayer.start();
            }else if(focusChange == AudioManager.AUDIOFOCUS_LOSS){
                // A permanent loss frees the player and abandons focus, so no further callback
                // should arrive for this playback.
                releasePlayer();
            }

        }
    };

    //create a listener which can handle the operations after mediaplayer finishes playing the audio
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Releasing on completion also abandons focus, so other apps get audio back as soon as
            // the word ends.
            releasePlayer();
        }
    };

    private FrameLayout adContainer;
    /**
     * Created in onCreate and placed inside adContainer, which is found by the R.id.adView id.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);


        adContainer = findViewById(R.id.adView);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        // The listener is attached only after loadAd is called, so it applies to whatever load
        // result arrives later.
        loadAd();


        adView.setAdListener(new AdListener() {
            @Override
            public void k() {
                // Shown again on a successful load, in case an earlier failed load had hidden it.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load the banner is removed from layout so it takes no space.
                adView.setVisibility(View.GONE);
            }

        });
        // Must be set before any item click, since both clicking and releasePlayer use it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //Create an ArrayList of WordItem objects(hindi and english words)

        final ArrayList<WordItem> items = new ArrayList<WordItem>();
        // Each entry gives an image, the English word, a transliteration, the Devanagari script
        // and the audio clip; list order is display order and click position.
        items.add(new WordItem(R.drawable.vegetables,"Vegetables","Shaaka","शाक",R.raw.vegetables));
        items.add(new WordItem(R.drawable.tomatoe,"Tomato","Hindeerah","हिण्डीरः",R.raw.tomato));
        items.add(new WordItem(R.drawable.tamarind,"Tamarind","tintrini","तिन्त्रिणी",R.raw.tamarind));
        items.add(new WordItem(R.drawable.bitterguard,"Bitter Gourd ","Kaarbellam","कारबेल्लम् ",R.raw.bittergourd));
        items.add(new WordItem(R.drawable.bottleguard,"Bottle Gourd","Kummaandah","कुम्माण्डः",R.raw.bottlegourd));
        items.add(new WordItem(R.drawable.cabbage,"Cabbage","dalamaalini ","दलमालिनी",R.raw.cabbage));
        items.add(new WordItem(R.drawable.cauliflower,"Cauliflower","Pushpa Shaakam","पुष्पशाकम्",R.raw.cauliflower));
        items.add(new WordItem(R.drawable.carrot,"Carrot","Gaarjar","गार्जर",R.raw.carrot));
        items.add(new WordItem(R.drawable.chilli,"Chilli","Mareecham","मरीचम्",R.raw.chilli));
        items.add(new WordItem(R.drawable.cucumber,"Cucumber","Karkati","कर्कटी ",R.raw.cucumber));
        items.add(new WordItem(R.drawable.brinjal,"Brinjal","bhantaaki","भण्टाकी",R.raw.brinjal));
        items.add(new WordItem(R.drawable.ash_gourd1,"Ash Gourd","Bruhatphalaa ","बृहत्फला",R.raw.ashgourd));
        items.add(new WordItem(R.drawable.beetroot,"Beetroot","paalaga Shaakah","पालङ्गशाकः",R.raw.beetroot));
        items.add(new WordItem(R.drawable.bellpepper,"Capsicum","Shimla Mareecham","शिमला मरीचम्",R.raw.capsicum));
        items.add(new WordItem(R.drawable.coriander,"Coriander","dhaanyaka","धान्यक ",R.raw.coriander));
        items.add(new WordItem(R.drawable.corn,"Corn","Dhaanya","धान्य",R.raw.corn));
        items.add(new WordItem(R.drawable.fenugreek_leaves,"Fenugreek Leaf","Medhikaa","मेधिका ",R.raw.fenugreekleaf));
        items.add(new WordItem(R.drawable.garlic,"Garlic","Lasoon","लसूण",R.raw.garlic));
        items.add(new WordItem(R.drawable.green_chili,"Green chilli","Hari Mareecham","हरि  मरीचम्",R.raw.greenchilli));
        items.add(new WordItem(R.drawable.okra,"Okra","Bhindikaa","भिण्डिका",R.raw.okra));
        items.add(new WordItem(R.drawable.mushroom,"Mushroom","Chatraakam","छत्राकम्",R.raw.mushroom));
        items.add(new WordItem(R.drawable.onion,"Onions","Palaanduh","पलाण्डुः",R.raw.onions));
        items.add(new WordItem(R.drawable.peas,"Peas","Harenu","हरेणुः",R.raw.peas));
        items.add(new WordItem(R.drawable.potato,"Potato","Aaluh","आलुः ",R.raw.potato));
        items.add(new WordItem(R.drawable.radish,"Radish","moolakah","मूलकः ",R.raw.radish));
        items.add(new WordItem(R.drawable.spinach,"Spinach","Paalakyaa","पालक्या ",R.raw.spinach));
        items.add(new WordItem(R.drawable.sweet_potato_1,"Sweet Potato ","Mishtaalukam","मिष्टालुकम्",R.raw.sweetpotato));
        items.add(new WordItem(R.drawable.turmeric,"Turmeric","Haridraa","हरिद्रा",R.raw.turmeric));
        items.add(new WordItem(R.drawable.turnip,"Turnip","Shikhaa moolah","शिखामूलं",R.raw.turnip));
        items.add(new WordItem(R.drawable.ginger,"Ginger","Aardrak","आर्द्रक",R.raw.ginger));
        items.add(new WordItem(R.drawable.blackpepper,"Black Pepper","Mareecham","मरीचम्",R.raw.blackpepper));
        items.add(new WordItem(R.drawable.elaichi,"Cardamom","Ela","एला",R.raw.cardamom));
        items.add(new WordItem(R.drawable.ridgeguard,"ridge guard","Koshavati","कोशवती",R.raw.ridgeguard));
        items.add(new WordItem(R.drawable.mint,"mint ","Ajagandha","अजगन्ध ",R.raw.mint));
        items.add(new WordItem(R.drawable.clusterbeans,"cluster beans ","gorakshaphalini ","गोरक्षफलिनी",R.raw.clusterbeans));
        items.add(new WordItem(R.drawable.curryleaves,"curry leaves ","Girinimba ","गिरिनिम्ब ",R.raw.curryleaves));
        items.add(new WordItem(R.drawable.groundnut,"ground nut","Kalaayah","कलायः  ",R.raw.groundnut));
        items.add(new WordItem(R.drawable.lentils,"lentils","masooraḥ","मसूरः ",R.raw.lentils));
        items.add(new WordItem(R.drawable.cuminseeds,"cumin seeds","Jeerak","जीरक",R.raw.cuminseeds));

        //Create a VocabularAdapter object of WordItem type
        VocabularyAdapter adapter = new VocabularyAdapter(this,items,Color.parseColor("#000066"));

        //Find the listview from listview_layout.xml
        ListView listview =  findViewById(R.id.Listview1);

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
                // Playback starts only when focus is granted; if it is refused the click plays
                // nothing.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    //associate the mediaplayer object with a particular audio file

                    mediaPlayer = MediaPlayer.create(VegetablesActivity.this, wordItem.getAudioResourceId());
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
    protected void onStop(){
        // Stopping frees the player and focus so audio never continues after the screen is left.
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
    private void releasePlayer () {
        // The null check makes repeated calls harmless, for example a completion followed by
        // onStop.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting null marks the player as released, so later calls skip it.
            mediaPlayer = null;

            // Abandon audiofocus when playback is complete.
            audioManager.abandonAudioFocus(focusListener);
        }
    }

}
