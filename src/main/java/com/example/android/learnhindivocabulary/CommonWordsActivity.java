/*
 * Shows a fixed list of vocabulary entries in a ListView, plays each entry's recorded audio when
 * its row is tapped, and hosts a banner ad in a container from the layout. onCreate builds and
 * loads the banner, gets the AudioManager, fills the word list, and wires the adapter and click
 * handler. A tap releases any earlier clip, asks for transient audio focus and, only if granted,
 * creates and starts a new player. The mediaPlayer field is shared by the click handler, the focus
 * listener, the completion listener and onStop. All of them end playback through stopPlayback,
 * which releases the player, sets the field to null and gives up focus, so only one clip is held
 * at a time. The AdView has to exist before loadAd and onDestroy run, which is why onCreate
 * creates it first.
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

/** Displays the list of common words */
public class CommonWordsActivity extends Activity {

    /**
     * The player for the clip now playing, or null when nothing is playing; stopPlayback sets it
     * back to null after releasing it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Set once in onCreate and used to request audio focus on each tap and to abandon it in
     * stopPlayback.
     */
    private AudioManager audioManager;
    /**
     * Created in code in onCreate, added to adContainer, and destroyed in onDestroy.
     */
    private AdView adView;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to density-independent units and passes that width
     * with this activity to AdSize.a. For example, 1080 px at density 2.75 gives 392.7, and the
     * int cast truncates it to 392.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.a(this, adWidth);
    }


    /**
     * Builds a request with no extra options, then sets the banner size before sending the
     * request, because the view needs its size before it can load.
     */
    private void loadAd() {
        AdRequest adRequest =
                new AdRequest.Builder()

                        .build();

        AdSize adSize = getAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Transient losses, including the duck case, pause the clip and rewind it to the start rather
     * than lowering its volume, so a regain replays the whole word. For example, a short system
     * sound takes focus (LOSS_TRANSIENT, so pause and seek to 0), then hands it back (GAIN, so
     * start from the beginning). A permanent loss releases the player entirely.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange (int focusChange){
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                stopPlayback();
            }
        }
    };

    /**
     * Releases any clip and its focus when the screen is no longer visible, so a word does not
     * keep playing in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();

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

    /**
     * The null check means only the first of several calls does work: it releases the player,
     * clears the field and abandons focus. Later calls from onStop, completion or a new tap then
     * skip the block, and focus is abandoned only when a player existed.
     */
    private void stopPlayback(){

        if (mediaPlayer != null) {
            mediaPlayer.release();

            // Clearing the field marks that nothing is playing, so the guard above skips the next
            // call and the released player is never touched again.
            mediaPlayer = null;

            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * One shared instance, attached to every new player in the click handler; when a clip finishes
     * it releases the player and returns audio focus, so other audio can resume.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Now that the sound file has finished playing, release the media player resources.
            stopPlayback();
        }
    };

    /**
     * The order matters: the layout must be set before the views are looked up, the AdView must
     * exist before loadAd, and the list must be filled before the adapter and click handler use
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview_layout);

        // The layout view with id adView is only a container; the real AdView is made in code and
        // added to it.
        adContainer = findViewById(R.id.adView);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);

        loadAd();
        // The listener switches the banner's visibility: k() shows it, and a failed load sets it
        // GONE so the empty banner takes no space in the layout.
        adView.setAdListener(new AdListener() {
            @Override
            public void k() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        // Create and setup the {@link AudioManager} to request audio focus
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Create a list of words
        final ArrayList<WordItem> words = new ArrayList<WordItem>();
        // The order of the adds is the order shown on screen, and the click handler uses the row
        // position as the index into this same list. In each entry, the first value is English,
        // the second a romanized form, the third Devanagari script, and the fourth a raw audio
        // resource.
        words.add(new WordItem("Butter", "navaneeta", "नवनीत", R.raw.butter));
        words.add(new WordItem("Butter Milk", "takra", "तक्र", R.raw.buttermilk));
        words.add(new WordItem("Chilly Powder", "maricha choorna", "मरिचचूर्ण ", R.raw.chillypowder));
        words.add(new WordItem("Cumin Seeds", "jeerana", "जीरण ", R.raw.cuminseeds1));
        words.add(new WordItem("Curd/Yogurt", "dadhi", "दधि", R.raw.curd));
        words.add(new WordItem("Flour", "pishta", "पिष्ट", R.raw.flour));
        words.add(new WordItem("Lentils", "masooraḥ", "मसूरः", R.raw.lentils1));
        words.add(new WordItem("Melted Butter/Ghee", "ghrta", "घृत ", R.raw.meltedbutter));
        words.add(new WordItem("Milk", "ksheera", "क्षीर ", R.raw.milk));
        words.add(new WordItem("Oil", "taila", "तैल ", R.raw.oil));
        words.add(new WordItem("Rice", "vreehi", "व्रीहि", R.raw.rice));
        words.add(new WordItem("Salt", "lavana", "लवण ", R.raw.salt));
        words.add(new WordItem("Sugar", "sharkaraa", "शर्करा ", R.raw.sugar));
        words.add(new WordItem("Tea", "chaaya", "चाय ", R.raw.tea));
        words.add(new WordItem("Tea Powder", "chaaya choorna", "चाय चूर्ण ", R.raw.teapowder));
        words.add(new WordItem("mug", "Chashakah", "चषकः", R.raw.glass));
        words.add(new WordItem("Jug", "ghata", "घट ", R.raw.jug));
        words.add(new WordItem("Plate","paatra", "पात्र", R.raw.plate));
        words.add(new WordItem("Knife", "churi", "छुरी ", R.raw.knife));
        words.add(new WordItem("Stove", "chullikaa", "चुल्लिका ", R.raw.stove));
        words.add(new WordItem("Spoon", "chamasa", "चमस", R.raw.spoon));
        words.add(new WordItem("How","katham ", "कथम् ", R.raw.how));
        words.add(new WordItem("How Much","kyat", "क्यत्  ", R.raw.howmuch));
        words.add(new WordItem("To Whom", "kasmai ", "कस्मै ", R.raw.towhom));
        words.add(new WordItem("What", "kim", "किम्", R.raw.what));
        words.add(new WordItem("When", "yadaa", "यदा ", R.raw.when));
        words.add(new WordItem("Where", "kutra", "कुत्र ", R.raw.where));
        words.add(new WordItem("Who", "kah", "कः ", R.raw.who));
        words.add(new WordItem("Why", "kimartham", "किमर्थम्", R.raw.why));
        words.add(new WordItem("Electricity", "vidyut", "विद्युत् ",R.raw.electricity));
        words.add(new WordItem("Slippers / Shoes", "paadukaa",  "पादुका ",R.raw.shoes));
        words.add(new WordItem("Bottle", "Koopi",  "कूपी ", R.raw.bottle));
        words.add(new WordItem("Clock", "ghati",  "घटी ", R.raw.clock));
        words.add(new WordItem("Clothes", "vastra", "वस्त्र", R.raw.clothes));
        words.add(new WordItem("Soap","phenaka", "फेनक ", R.raw.soap));
        words.add(new WordItem("Book","pustaka /grantha  ", "पुस्तक / ग्रन्थ ", R.raw.book));
        words.add(new WordItem("Pen","lekhani", "लेखनी ", R.raw.pen));
        words.add(new WordItem("School","vidyaalaya", "विद्यालय " ,R.raw.school));
        words.add(new WordItem("News paper", "vaartaapatra", "वार्तापत्र ",R.raw.newspaper));
        words.add(new WordItem("Broom","maarjani",  "मार्जनी ", R.raw.broom));
        words.add(new WordItem("Wood","kaashtha", "काष्ठ ", R.raw.wood));
        words.add(new WordItem("Sweets", "mishta", "मिष्ट", R.raw.dessert));
        words.add(new WordItem("Table", "peethikaa", "पीठिका ", R.raw.table));
        words.add(new WordItem("Chair", "Aasanda", "आसन्द ", R.raw.chair));
        words.add(new WordItem("Cot", "khatvaa", "खट्वा",R.raw.cot));
        words.add(new WordItem("Window", "gavaaksha", "गवाक्ष", R.raw.window));
        words.add(new WordItem("Door","dvaara", "द्वार", R.raw.door));
        words.add(new WordItem("Room","kaksha", "कक्ष",R.raw.room));
        words.add(new WordItem("Pot","Ghata", "घट", R.raw.pot));
        words.add(new WordItem("Tree", "vrksha",  "वृक्ष",R.raw.tree));
        words.add(new WordItem("Plant", "vrkshak",  "वृक्षक",R.raw.plant));
        words.add(new WordItem("Flower","pushpa", "पुष्प", R.raw.flower));
        words.add(new WordItem("Rose","paatalapushpa", "पाटलपुष्प", R.raw.rose));
        words.add(new WordItem("Grass", "trna", "तृण ",R.raw.grass));
        words.add(new WordItem("Earth", "prithvi / bhuvana", "पृथ्वी / भुवन", R.raw.earth));
        words.add(new WordItem("Sky", "ambara / Aakaash", "अम्बर / आकाश", R.raw.sky));
        words.add(new WordItem("Weather", "vaataavarana" , "वातावरण", R.raw.weather));
        words.add(new WordItem("Water","jala", "जल", R.raw.water));
        words.add(new WordItem("Rain", "varshaa / vrshti", "वर्षा/ वृष्टि", R.raw.rain));
        words.add(new WordItem("Clouds","megha", "मेघ", R.raw.clouds));
        words.add(new WordItem("Fire","agni", "अग्नि", R.raw.fire));
        words.add(new WordItem("Airplane","Vimaan", "विमान",R.raw.airplane));
        words.add(new WordItem("Sleep", "nidraa" , "निद्रा", R.raw.sleep1));
        words.add(new WordItem("Morning","praata","प्रात",R.raw.morning));
        words.add(new WordItem("Afternoon","aparaahna", "अपराह्ण",R.raw.afternoon));
        words.add(new WordItem("Evening","saayankaal", "सायङ्काल",R.raw.evening));
        words.add(new WordItem("Night","rajani / raatri",  "रजनि / रात्रि",R.raw.night));
        words.add(new WordItem("Day","dina", "दिन", R.raw. day));
        words.add(new WordItem("River","nadi",  "नदी", R.raw.river));
        words.add(new WordItem("Sea","samudra", "समुद्र",R.raw.sea));
        words.add(new WordItem("Stones","Shilaa", "शिला", R.raw.stones));
        words.add(new WordItem("Air","vaayu", "वायु", R.raw.air));
        words.add(new WordItem("Sun rays","soorya kirana",  "सूर्य किरण",R.raw.sunshine));
        words.add(new WordItem("Sun","soorya", "सूर्य",R.raw.sun));
        words.add(new WordItem("Moon","chandra", "चन्द्र", R.raw.moon));
        words.add(new WordItem("Stars", "nakshatra", "नक्षत्र", R.raw.stars));
        words.add(new WordItem("Seeds", "beeja", "बीज ", R.raw.seeds));
        words.add(new WordItem("Branch","Shaakhaa", "शाखा ",R.raw.branch));
        words.add(new WordItem("Leaves","patra", "पत्र ",R.raw.leaves));
        words.add(new WordItem("Farm", "kshetra", "क्षेत्र ",R.raw.farm));
        words.add(new WordItem("Farming","krshikarana", "कृषिकरण ",R.raw.farming));
        words.add(new WordItem("Farmer","krshaka", "कृषक ", R.raw.farmer));
        words.add(new WordItem("Soil", "mrttikaa", "मृत्तिका ",R.raw.soil));
        words.add(new WordItem("Needle", "soochi", "सूची ",R.raw.needle));
        words.add(new WordItem("Soldier", "sainik",  "सैनिक ", R.raw.soldier));
        words.add(new WordItem("Thread", "sootra", "सूत्र ", R.raw.thread));
        words.add(new WordItem("Rope", "rajju", "रज्जु ", R.raw.rope));
        words.add(new WordItem("Kitchen", "paakashaalaa", "पाकशाला ", R.raw.kitchen));
        words.add(new WordItem("Wall","bhitti",  "भित्ति ", R.raw.wall));
        words.add(new WordItem("Bucket","droni", "द्रोणी ", R.raw.bucket));
        words.add(new WordItem("Gold","svarna", "स्वर्ण ",R.raw.gold));
        words.add(new WordItem("Silver","rajata", "रजत ", R.raw.silver1));
        words.add(new WordItem("Diamond","vajra", "वज्र ", R.raw.diamond));
        words.add(new WordItem("Lock","taala", "ताल ", R.raw.lock));
        words.add(new WordItem("Key", "kunchikaa",  "कुञ्चिका ",R.raw.key));
        words.add(new WordItem("Pillow","upadhaana", "उपधान ", R.raw.pillow));
        words.add(new WordItem("Mirror","darpana", "दर्पण ", R.raw.mirror));
        words.add(new WordItem("Spectacles","upanetra " ,"उपनेत्र  ",R.raw.spectacles));
        words.add(new WordItem("Comb","avalekhani", "अवलेखनी ",R.raw.comb));
        words.add(new WordItem("Food","bhojana", "भोजन ", R.raw.eat1));
        words.add(new WordItem("Bangles", "kagkana / valaya", "कङ्कण / वलय" ,R.raw.bangles));
        words.add(new WordItem("Water Tap","naala", "नाल " ,R.raw.tap));
        words.add(new WordItem("Medicine ","aushadha", "औषध " ,R.raw.medicine));
        words.add(new WordItem("Wheat","godhuma", "गोधुम ",R.raw.wheat));
        words.add(new WordItem("Scissor","kartani", "कर्तनी ",R.raw.scissor));
        words.add(new WordItem("Sesame seeds ","tila", "तिल ",R.raw.sesameseeds));



        // The adapter gets the same list object the click handler reads, plus an int color parsed
        // from the hex string.
        VocabularyAdapter adapter = new VocabularyAdapter(this, words, Color.parseColor("#190033"));

        ListView listView = findViewById(R.id.Listview1);

        listView.setAdapter(adapter);

        // A tap maps the row position straight to the list index: tapping position 3 gets "Cumin
        // Seeds" and plays R.raw.cuminseeds1.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Releases any clip still playing and abandons its focus before a new request;
                // without this, quick taps would overwrite the field while the old player was
                // still held.
                stopPlayback();
                WordItem word = words.get(position);
                // Requests short-lived focus on the music stream. The result decides whether
                // anything plays: if focus is not granted, no player is created and the tap is
                // silent.
                int result = audioManager.requestAudioFocus(audioFocusListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // create both builds and prepares the player for the entry's raw resource, so
                    // it can be started right away.
                    mediaPlayer = MediaPlayer.create(CommonWordsActivity.this, word.getAudioResourceId());

                    mediaPlayer.start();  // no need to call prepare(); create() does that

                    // Setup a listener on the media player, so that we can stop and release the
                    // media player once the sound has finished playing.
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
            }


        });


    }
}
