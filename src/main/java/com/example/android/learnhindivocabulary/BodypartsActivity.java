/*
 * Shows a scrolling list of body-part words, and tapping a row plays that word's recorded clip; an
 * adaptive banner ad is loaded into a container in the same layout. onCreate builds the banner,
 * fills an in-memory list of WordItem entries, hands it to VocabularyAdapter and wires a click
 * listener that plays one clip at a time. Playback is guarded by transient audio focus: a click
 * releases any current player, asks for focus, and only when it is granted creates and starts a
 * new MediaPlayer. The single mediaPlayer field is shared by the click handler, the focus
 * listener, the completion listener and onStop, and releasePlayer is the one place that frees it
 * and gives focus back.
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

public class BodypartsActivity extends Activity {
    /**
     * Holds at most one player; it is null before the first granted click and again after each
     * release, which is what releasePlayer checks before freeing it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Layout container looked up in onCreate that receives the banner view built in code.
     */
    private FrameLayout adContainer;
    /**
     * Built in onCreate with new AdView, so its unit id and size have to be set on it in code
     * before loadAd runs.
     */
    private AdView adView;

    /**
     * Converts the screen width from pixels to density-independent pixels for the banner width:
     * for example 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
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
     * The size is applied before the load because the ads SDK requires an AdView to have a size
     * before loadAd is called.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    private AudioManager audioManager;
    /**
     * Reads the mediaPlayer field at the moment of each callback, so it always acts on whichever
     * player is current when focus changes.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Pause playback because our audio focus was
                // temporarily interrupted.
                mediaPlayer.pause();
                // Rewinding right after the pause means a later AUDIOFOCUS_GAIN replays the word
                // from its start rather than from the middle.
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
    /**
     * Releases the player as soon as a clip finishes, so focus is handed back after every single
     * word instead of being held until the screen stops.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            releasePlayer();
        }

    };

    /**
     * Clearing the field after release makes repeated calls do nothing: a second call from onStop,
     * a completion or a new click finds null, and focus is abandoned only once per player.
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
        // The layout has to be set before any findViewById, since both the ad container and the
        // list are looked up in it.
        setContentView(R.layout.listview_layout);
        adContainer=findViewById(R.id.adView);
        adView=new AdView(this);
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        adContainer.addView(adView);
        loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                // GONE rather than INVISIBLE, so a banner that failed to load takes no space in
                // the layout.
                adView.setVisibility( View.GONE );
            }

            @Override
            public void k() {
                adView.setVisibility( View.VISIBLE );

            }

        });
        // Fetched before the click listener is installed, because every click requests focus
        // through it and every release abandons focus through it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Final so the anonymous click listener can read it; the adapter is built from this same
        // list, so a clicked row position indexes straight into it.
        final ArrayList<WordItem> items=new ArrayList<>();

        // Each entry gives a drawable id, an English label, a Latin-script form, a Devanagari form
        // and a raw audio resource id.
        items.add(new WordItem(R.drawable.hair,"Hair","keshaa","केशाः ",R.raw.hair));
        items.add(new WordItem(R.drawable.eyes1,"Eyes","netra","नेत्र ",R.raw.eyes));
        items.add(new WordItem(R.drawable.face,"Mouth","mukha","मुख ",R.raw.mouth));
        items.add(new WordItem(R.drawable.arm,"Arm","Bhujaḥ","भुजः ",R.raw.arm));
        items.add(new WordItem(R.drawable.teeth,"Teeth","danta","दन्त ",R.raw.teeth));
        items.add(new WordItem(R.drawable.back,"Back","Prushtam","पृष्ठम्",R.raw.back));
        items.add(new WordItem(R.drawable.shoulder,"Shoulder","skandha","स्कन्ध ",R.raw.shoulder));
        items.add(new WordItem(R.drawable.stomach,"Stomach","udara","उदर ",R.raw.stomach));
        items.add(new WordItem(R.drawable.throat,"Throat","Kantah","कण्ठः",R.raw.throat));
        items.add(new WordItem(R.drawable.leg,"Leg","Paadah","पादः ",R.raw.leg));
        items.add(new WordItem(R.drawable.hand,"Hand","Hastah","हस्तः ",R.raw.hand));
        items.add(new WordItem(R.drawable.nose,"Nose","Naasikaah","नासिकाः",R.raw.nose));
        items.add(new WordItem(R.drawable.ear,"Ear","Karnah","कर्णः ",R.raw.ear));
        items.add(new WordItem(R.drawable.head,"Head","mastaka","मस्तक",R.raw.head));
        items.add(new WordItem(R.drawable.face,"Face","Vadanam","वदनं",R.raw.face));
        items.add(new WordItem(R.drawable.neck,"Neck","Kantah","कण्ठः",R.raw.neck));
        items.add(new WordItem(R.drawable.beard,"Beard","Ghoṭa","घोट",R.raw.beard));
        items.add(new WordItem(R.drawable.moustach,"Moustache","Shmashru","श्मश्रु",R.raw.moustache));
        items.add(new WordItem(R.drawable.hip,"Hip","jaghana","जघन ",R.raw.hip));
        items.add(new WordItem(R.drawable.nails,"Nail","Nakh","नख",R.raw.nail));
        items.add(new WordItem(R.drawable.skin,"Skin","Tvach","त्वच्",R.raw.skin));
        items.add(new WordItem(R.drawable.fist,"Fist","mushti","मुष्टि ",R.raw.fist));
        items.add(new WordItem(R.drawable.lips,"Lips","adhara","अधर ",R.raw.lips));
        items.add(new WordItem(R.drawable.blood,"Blood","Raktah","रक्तः",R.raw.blood));
        items.add(new WordItem(R.drawable.brows,"Brow","bhroo","भ्रू",R.raw.brow));
        items.add(new WordItem(R.drawable.elbow,"Elbow","koorpara","कूर्पर",R.raw.elbow));
        items.add(new WordItem(R.drawable.navel,"Navel","Naabhi","नाभी",R.raw.navel));
        items.add(new WordItem(R.drawable.armpit,"Armpit","baahumoola","बाहुमूल ",R.raw.armpit));
        items.add(new WordItem(R.drawable.chin,"Chin","chibuk","चिबुक ",R.raw.chin));
        items.add(new WordItem(R.drawable.cheek,"Cheek","Gall","गल्ल ",R.raw.cheek));
        items.add(new WordItem(R.drawable.ankle,"Ankle","kulpha","कुल्फ",R.raw.ankle));
        items.add(new WordItem(R.drawable.brain,"Brain","mastishka","मस्तिष्क",R.raw.brain));
        items.add(new WordItem(R.drawable.eyelid,"Eyelid","nayanaputa","नयनपुट ",R.raw.eyelid));
        items.add(new WordItem(R.drawable.tongue,"Tongue","jihvaa","जिह्वा",R.raw.tongue));
        items.add(new WordItem(R.drawable.heart,"Heart","hruday","हृदय ",R.raw.heart));
        items.add(new WordItem(R.drawable.toes,"Toe","Paadaanguli","पादाङ्गुलि ",R.raw.toe));
        items.add(new WordItem(R.drawable.body,"Body","Shareer","शरीर",R.raw.body));
        items.add(new WordItem(R.drawable.fingers,"Finger","Anguli","अङ्गुली",R.raw.fingers));
        items.add(new WordItem(R.drawable.thumb,"Thumb","angustha","अङ्गुष्ठ",R.raw.thumb));
        items.add(new WordItem(R.drawable.intestine,"Intestine","antra","अन्त्र ",R.raw.intestine));
        items.add(new WordItem(R.drawable.heel,"Heel","paarshni","पार्ष्णि",R.raw.heel));
        items.add(new WordItem(R.drawable.wrist,"Wrist","manibandha","मणिबन्ध",R.raw.wrist));
        items.add(new WordItem(R.drawable.skull,"Skull","kapaala ","कपाल ",R.raw.skull));
        items.add(new WordItem(R.drawable.kidneys,"Kidney","vrukkaa","वृक्का",R.raw.kidney));
        items.add(new WordItem(R.drawable.knee,"Knees","jaanu","जानु",R.raw.knees));
        items.add(new WordItem(R.drawable.chest,"Chest","vaksha","वक्ष ",R.raw.chest));
        items.add(new WordItem(R.drawable.jaw,"Jaw","hanu","हनु",R.raw.jaw));
        items.add(new WordItem(R.drawable.thigh,"Thigh","ooru","ऊरुः",R.raw.thigh));
        items.add(new WordItem(R.drawable.liver,"Liver","yakrut","यकृत् ",R.raw.liver));
        items.add(new WordItem(R.drawable.nostrill,"Nostril","naasikaa","नासिका",R.raw.nostril));
        items.add(new WordItem(R.drawable.nerve,"Nerve","naadi","नाडी ",R.raw.nerve));
        items.add(new WordItem(R.drawable.rib,"Rib","panjara"," पञ्जर",R.raw.rib));
        items.add(new WordItem(R.drawable.lungs,"Lungs","fuffus","फुफ्फुस",R.raw.lungs));
        items.add(new WordItem(R.drawable.muscle,"Muscles","snaayu","स्नायू",R.raw.muscles));
        items.add(new WordItem(R.drawable.spine,"Spine","merudanda ","मेरुदण्ड  ",R.raw.spine));
        items.add(new WordItem(R.drawable.bone,"Bone","asthi","अस्थि ",R.raw.bone));
        items.add(new WordItem(R.drawable.fingers,"Palm","karatala","करतल ",R.raw.palm));


        // The color string is parsed once here and passed to the adapter; Color.parseColor throws
        // IllegalArgumentException if the string is malformed.
        VocabularyAdapter adapter = new VocabularyAdapter(this,
                items, Color.parseColor("#00008b"));
        ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // Releasing first stops any clip still playing and abandons its focus, so tapping
                 // rows quickly never leaves two players running at once.
                 releasePlayer();
                 WordItem wordItem = items.get( position );
                 // Asks for transient focus on the music stream, lasting only for the length of
                 // one short clip.
                 int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                         AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                 // If focus is refused nothing plays, and mediaPlayer stays null from the release
                 // above.
                 if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                     mediaPlayer = MediaPlayer.create( BodypartsActivity.this, wordItem.getAudioResourceId() );
                     mediaPlayer.start();
                     mediaPlayer.setOnCompletionListener( completionListener );
                 }

             }

         });
        }
    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the screen cuts off any clip still playing and returns audio focus, so sound
        // does not continue once the screen is hidden.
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
