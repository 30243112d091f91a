/*
 * Shows a scrollable list of number words, each pairing a numeral with a romanized form, a
 * Devanagari form and an audio clip, and plays a word's clip when its row is tapped, with a banner
 * ad in the layout. onCreate builds the banner and starts its load, fills a fixed list of WordItem
 * objects and hands it to a VocabularyAdapter. A tap releases any current player, asks for
 * transient audio focus, and creates and starts a new MediaPlayer only if focus is granted. The
 * mediaPlayer field is shared by the tap handler, the completion listener, the focus listener and
 * onStop, and releaseMediaPlayer is the only place that releases it and gives focus back.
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

public class NumbersActivity extends Activity {

    /**
     * Created in onCreate and destroyed in onDestroy; loadAd and the listeners use it in between,
     * so it is null until onCreate has run.
     */
    private AdView adView;
    private FrameLayout adContainer;
    /**
     * Converts the screen width from pixels to density-independent units by dividing by the
     * display density. For example, 1080 pixels at density 2.75 gives 392.7, which the int cast
     * below truncates to 392. That width is then passed with this activity to AdSize.a.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.a(this, adWidth);
    }
    /**
     * Depends on adView already existing with its unit id set, which onCreate does before calling
     * this. The size is set on the view before the request is issued.
     */
    private void loadAd() {
        // Make an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Determine the screen width (less decorations) to use for the ad width.

        AdSize adSize = getAdSize();
        // Set the adSize in the AdView.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }
    /**
     * Null whenever no clip is loaded: the tap handler assigns it and releaseMediaPlayer clears
     * it, so a non-null value is a player that has not been released yet.
     */
    MediaPlayer mediaPlayer;
    private AudioManager  audioManager;
    /**
     * Rules for audio focus while a clip is loaded: a short loss pauses and rewinds, regaining
     * focus starts again, and a permanent loss frees the player and hands focus back.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
             // The duckable loss is handled like any other transient loss, so playback pauses
             // instead of playing at a lower volume.
             if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mediaPlayer.pause();
                 mediaPlayer.seekTo(0);
             } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Because the transient-loss branch rewound to 0, regaining focus replays the word
                // from its start.
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                releaseMediaPlayer();
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide views with the ids adView and Listview1, which are looked up
        // below.
        setContentView(R.layout.listview_layout);
        // Locate the ad container in your layout
        adContainer = findViewById(R.id.adView);

        // Create an ad.
        adView = new AdView(this);
        // The unit id comes from a string resource and is set before loadAd is called a few lines
        // below.
        adView.setAdUnitId(getString(R.string.listviewbannerid));
        // Add the AdView to the view hierarchy.
        adContainer.addView(adView);

        // Start loading the ad in the background.
        loadAd();

        // The listener is attached after loadAd has been called. A failed load hides the banner
        // with GONE, so it also gives up its layout space; the error code is not used.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                adView.setVisibility(View.GONE);
            }
            // Overrides an AdListener method; its body makes the banner visible again.
            @Override
            public void k() {
                // Show the ad view.
                adView.setVisibility(View.VISIBLE);
            }
        });
        // Fetched here so it is in place before any row tap can request focus through it.
        audioManager =(AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Declared final so the click listener can read it. List index and row position are the
        // same, and the first entry is a heading word with its own clip, so position 0 is that
        // heading, position 1 is "0" and position 11 is "10", which plays R.raw.a10.
        final ArrayList<WordItem> words=new ArrayList<WordItem>();
        words.add(new WordItem("Numbers", "Ankaani","अंकानि ",R.raw.numbers));
        words.add(new WordItem("0", "Shoonya","शून्य", R.raw.a0));
        words.add(new WordItem("1", "Ek"," एक", R.raw.a1));
        words.add(new WordItem("2", "dvi"," द्वि", R.raw.a2));
        words.add(new WordItem("3", "trí"," त्रि", R.raw.a3));
        words.add(new WordItem("4", "chatur"," चतुर्", R.raw.a4));
        words.add(new WordItem("5", "panchan"," पञ्चन्", R.raw.a5));
        words.add(new WordItem("6","Shash" ," षष् ", R.raw.a6));
        words.add(new WordItem("7", "saptan"," सप्तन् ", R.raw.a7));
        words.add(new WordItem("8", "aṣhtan"," अष्टन् ", R.raw.a8));
        words.add(new WordItem("9", "navan"," नवन्", R.raw.a9));
        words.add(new WordItem("10", "dashan"," दशन् ", R.raw.a10));
        words.add(new WordItem("11", "ekaadashan"," एकादशन्", R.raw.a11));
        words.add(new WordItem("12", "dvaadashan"," द्वादशन्", R.raw.a12));
        words.add(new WordItem("13", "trayodashan"," त्रयोदशन् ", R.raw.a13));
        words.add(new WordItem("14", "chaturdashan"," चतुर्दशन्", R.raw.a14));
        words.add(new WordItem("15", "panchadashan"," पञ्चदशन्", R.raw.a15));
        words.add(new WordItem("16", "Shoḍashan"," षोडशन्", R.raw.a16));
        words.add(new WordItem("17", "saptadashan"," सप्तदशन्", R.raw.a17));
        words.add(new WordItem("18","ashṭaadashan"," अष्टादशन्", R.raw.a18));
        words.add(new WordItem("19", "navadashan "," नवदशन् ", R.raw.a19));
        words.add(new WordItem("20", "vimshati"," विंशति", R.raw.a20));
        words.add(new WordItem("21","ekavimshati","  एकविंशति ", R.raw.a21));
        words.add(new WordItem("22", "dvaavimshati"," द्वाविंशति ", R.raw.a22));
        words.add(new WordItem("23", "trayovimshati"," त्रयोविंशति ", R.raw.a23));
        words.add(new WordItem("24", "chaturvimshati"," चतुर्विंशति ", R.raw.a24));
        words.add(new WordItem("25", "panchavimshati"," पञ्चविंशति ", R.raw.a25));
        words.add(new WordItem("26", "ṣhadvimshati"," षड्विंशति ", R.raw.a26));
        words.add(new WordItem("27", "saptavimshati"," सप्तविंशति ", R.raw.a27));
        words.add(new WordItem("28", "aṣhtaavimshati"," अष्टाविंशति ", R.raw.a28));
        words.add(new WordItem("29","navavimshati "," नवविंशति  ", R.raw.a29));
        words.add(new WordItem("30","trimshat"," त्रिंशत्", R.raw.a30));
        words.add(new WordItem("31", "ekatrimshat"," एकत्रिंशत्", R.raw.a31));
        words.add(new WordItem("32", "dvaatrimshat"," द्वात्रिंशत्", R.raw.a32));
        words.add(new WordItem("33","trayastrimshat"," त्रयस्त्रिंशत्", R.raw.a33));
        words.add(new WordItem("34","chatustrimshat"," चतुस्त्रिंशत्", R.raw.a34));
        words.add(new WordItem("35 ","panchatrimshat"," पञ्चत्रिंशत्", R.raw.a35));
        words.add(new WordItem("36","Shat trimshat", "षट्त्रिंशत्", R.raw.a36));
        words.add(new WordItem("37","saptatrimshat"," सप्तत्रिंशत्", R.raw.a37));
        words.add(new WordItem("38","aṣhtaatrimshat"," अष्टात्रिंशत्", R.raw.a38));
        words.add(new WordItem("39","navatrimshat "," नवत्रिंशत् ", R.raw.a39));
        words.add(new WordItem("40","chatvaarimshat"," चत्वारिंशत्", R.raw.a40));
        words.add(new WordItem(" 41", "ekachatvaarimshat","  एकचत्वारिंशत्", R.raw.a41));
        words.add(new WordItem("42","dvaachatvaarimshat"," द्वाचत्वारिंशत्", R.raw.a42));
        words.add(new WordItem("43","trichatvaarimshat"," त्रिचत्वारिंशत्", R.raw.a43));
        words.add(new WordItem("44","chatushchatvaarimshat"," चतुश्चत्वारिंशत्", R.raw.a44));
        words.add(new WordItem(" 45","panchachatvaarimshat"," पञ्चचत्वारिंशत्", R.raw.a45));
        words.add(new WordItem(" 46", "shatchatvaarimshat"," षट्चत्वारिंशत्", R.raw.a46));
        words.add(new WordItem("47", "saptachatvaarimshat"," सप्तचत्वारिंशत्", R.raw.a47));
        words.add(new WordItem("48","ashtaachatvaarimshat ","अष्टाचत्वारिंशत्", R.raw.a48));
        words.add(new WordItem("49","navachatvaarimshat","नवचत्वारिंशत् ", R.raw.a49));
        words.add(new WordItem( " 50","panchaashat"," पञ्चाशत्", R.raw.a50));
        words.add(new WordItem("51", "ekapanchaashat"," एकपञ्चाशत्", R.raw.a51));
        words.add(new WordItem("52", "dvaapanchaashat "," द्वापञ्चाशत् ", R.raw.a52));
        words.add(new WordItem("53 ", "tripanchaashat"," त्रिपञ्चाशत्", R.raw.a53));
        words.add(new WordItem("54","chatuhpanchaashat"," चतुःपञ्चाशत्", R.raw.a54));
        words.add(new WordItem("55","panchapanchaashat"," पञ्चपञ्चाशत्", R.raw.a55));
        words.add(new WordItem("56","Shatpanchaashat"," षट्पञ्चाशत्", R.raw.a56));
        words.add(new WordItem("57","saptapanchaashat"," सप्तपञ्चाशत्", R.raw.a57));
        words.add(new WordItem("58","ashtaapanchaashat","अष्टापञ्चाशत् ", R.raw.a58));
        words.add(new WordItem("59","navapanchaashat"," नवपञ्चाशत् ", R.raw.a59));
        words.add(new WordItem("60","Shashti"," षष्टि", R.raw.a60));
        words.add(new WordItem("61 ","ekashashti"," एकषष्टि", R.raw.a61));
        words.add(new WordItem("62 ", "dvaashashti "," द्वाषष्टि ", R.raw.a62));
        words.add(new WordItem("63","Trishashti"," त्रिषष्टि", R.raw.a63));
        words.add(new WordItem("64","chatushashti"," चतुष्षष्टि", R.raw.a64));
        words.add(new WordItem("65","panchashashti"," पञ्चषष्टि", R.raw.a65));
        words.add(new WordItem("66 ","Shatshashti"," षट्षष्टि", R.raw.a66));
        words.add(new WordItem("67","saptashashti"," सप्तषष्टि", R.raw.a67));
        words.add(new WordItem("68 ","ashtaashashti "," अष्टाषष्टि ", R.raw.a68));
        words.add(new WordItem("69 ","navashashti","नवषष्टि ", R.raw.a69));
        words.add(new WordItem("70 ","saptati"," सप्तति", R.raw.a70));
        words.add(new WordItem("71","ekasaptati"," एकसप्तति", R.raw.a71));
        words.add(new WordItem("72", "dvaasaptati "," द्वासप्तति ", R.raw.a72));
        words.add(new WordItem("73","trisaptati"," त्रिसप्तति", R.raw.a73));
        words.add(new WordItem("74 ","chatussaptati","  चतुस्सप्तति", R.raw.a74));
        words.add(new WordItem("75","panchasaptati"," पञ्चसप्तति", R.raw.a75));
        words.add(new WordItem("76","Shatsaptati"," षट्सप्तति ", R.raw.a76));
        words.add(new WordItem("77","saptasaptati"," सप्तसप्तति ", R.raw.a77));
        words.add(new WordItem("78 ","ashtaasaptati "," अष्टासप्तति  ", R.raw.a78));
        words.add(new WordItem("79","navasaptati  ", "नवसप्तति  ", R.raw.a79));
        words.add(new WordItem("80","asheeti"," अशीति", R.raw.a80));
        words.add(new WordItem("81", "ekaasheeti ","एकाशीति", R.raw.a81));
        words.add(new WordItem("82 ", "dvyasheeti","द्व्यशीति", R.raw.a82));
        words.add(new WordItem("83","tryasheeti","त्र्यशीति", R.raw.a83));
        words.add(new WordItem("84","chaturasheeti","चतुरशीति", R.raw.a84));
        words.add(new WordItem("85 ","Panchaasheeti","पञ्चाशीति", R.raw.a85));
        words.add(new WordItem("86 ","Shaḍasheeti","षडशीति", R.raw.a86));
        words.add(new WordItem("87", "saptaasheeti","सप्ताशीति", R.raw.a87));
        words.add(new WordItem("88", "ashtaasheeti","अष्टाशीति", R.raw.a88));
        words.add(new WordItem("89","navaasheeti ", "नवाशीति ", R.raw.a89));
        words.add(new WordItem("90 ", "navati","नवति", R.raw.a90));
        words.add(new WordItem("91","ekanavati","एकनवति", R.raw.a91));
        words.add(new WordItem("92", "dvaanavati ","द्वानवति ", R.raw.a92));
        words.add(new WordItem("93 ", "Trinavati","त्रिनवति", R.raw.a93));
        words.add(new WordItem("94 ","chaturnavati","चतुर्नवति", R.raw.a94));
        words.add(new WordItem("95","panchanavati","पञ्चनवति", R.raw.a95));
        words.add(new WordItem("96","Shannavati","षण्णवति", R.raw.a96));
        words.add(new WordItem("97","saptanavati","सप्तनवति", R.raw.a97));
        words.add(new WordItem("98 ","Ashtaanavati ","अष्टानवति ", R.raw.a98));
        words.add(new WordItem("99","navanavati ", "नवनवति ", R.raw.a99));
        words.add(new WordItem("100","Shata","शत", R.raw.a100));
        words.add(new WordItem("200","dvishata  ","द्विशत  ", R.raw.a200));
        words.add(new WordItem("300","trishata ","त्रिशत ", R.raw.a300));
        words.add(new WordItem("400","chatuhshata ","चतुःशत ", R.raw.a400));
        words.add(new WordItem("500","panchashata ","पञ्चशत ", R.raw.a500));
        words.add(new WordItem("600","Shatshata ","षट्शत ", R.raw.a600));
        words.add(new WordItem("700","saptashata ","सप्तशत ", R.raw.a700));
        words.add(new WordItem("800","ashtashata","अष्टशत  ", R.raw.a800));
        words.add(new WordItem("900","navashata ","नवशत ", R.raw.a900));
        words.add(new WordItem("1000","sahasra ","सहस्र ", R.raw.a1000));
        words.add(new WordItem("5000","panchasahasra ","पञ्चसहस्र ", R.raw.a5000));
        words.add(new WordItem("10000","ayuta ", "अयुत ", R.raw.a10000));
        words.add(new WordItem("100000 (1 Lakh)", "laksha  ", "लक्ष " , R.raw.a1lakh));
        words.add(new WordItem("1000000  (10 Lakh)", "prayuta ", "प्रयुत ", R.raw.a10lakh));
        words.add(new WordItem("10000000 (1 crore)", "koti", "कोटि" , R.raw.a1crore));
        words.add(new WordItem("100000000 (10 crores)", "arbuda ", "अर्बुद ", R.raw.a10crore));
        words.add(new WordItem("1000000000 (1 billion)", "abja" ,"अब्ज", R.raw.a1arab));
        // The adapter receives the same list plus a color parsed from "#003300", which is red 0,
        // green 0x33 (51) and blue 0.
        VocabularyAdapter adapter= new VocabularyAdapter(this, words, Color.parseColor("#003300"));

        final ListView listView = findViewById(R.id.Listview1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Releasing first stops any clip still playing and gives up its focus before a new
                // request is made, so two players never exist at once.
                releaseMediaPlayer();
                WordItem word= words.get(position);
                // Asks for transient focus on the music stream. If the request is denied, nothing
                // plays and mediaPlayer stays null from the release above.
                int result=audioManager.requestAudioFocus(audioFocusListener,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    // MediaPlayer.create returns an already prepared player, which is why start
                    // can be called right away.
                    mediaPlayer= MediaPlayer.create(NumbersActivity.this,word.getAudioResourceId() );
                    mediaPlayer.start();
                    // Once the clip ends, the listener releases the player and abandons focus.
                    mediaPlayer.setOnCompletionListener(completionListener);

                }   }
        });
    }
    /**
     * As a field initializer it is built with the activity, before onCreate, so it already exists
     * by the first tap.
     */
    private MediaPlayer.OnCompletionListener completionListener=new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            releaseMediaPlayer();
        }
    };
    /**
     * The null check makes repeated calls harmless, for example onStop after a clip has already
     * finished. Focus is abandoned only when a player existed, which only happens after focus was
     * granted.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
    /**
     * Leaving the screen releases the player, so a clip does not keep playing or holding focus
     * after the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        releaseMediaPlayer();
    }

    /**
     * Destroys the banner so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        // adView is never null here, because onCreate always creates it before this can run.
        adView.destroy();
        super.onDestroy();
    }
}
