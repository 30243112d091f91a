/*
 * Shows a scrolling list of phrases, each tied to a raw audio clip, and plays a row's clip when it
 * is tapped, next to a banner ad. onCreate inflates the layout, creates and starts loading the
 * banner, fills an ArrayList of WordItem entries, hands it to a VocabularyAdapter on the ListView,
 * and installs a click handler. Each tap first releases any current player, asks the AudioManager
 * for transient focus, and creates and starts a new MediaPlayer only when that request is granted.
 * The mediaPlayer field is shared by the tap handler, the focus listener, the completion listener
 * and onStop, and releaseMediaPlayer is the only place that frees it, sets it back to null and
 * gives up focus. onDestroy tears down the banner view that onCreate built.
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
 * Holds at most one MediaPlayer at a time in the mediaPlayer field. A null field means nothing is
 * loaded, and every method that touches playback relies on that.
 */
public class SentencesActivity extends Activity{

    //Adding Ads to the activity
    private FrameLayout adContainer;
    /**
     * Created in onCreate and added to adContainer there, so loadAd and onDestroy may only run
     * after onCreate has assigned it.
     */
    private AdView adView;



    // mediaplayer instance
    MediaPlayer mediaPlayer;

    // used to request and abandon audio focus for playback
    private AudioManager audioManager;

    /**
     * Passed to both requestAudioFocus and abandonAudioFocus, because the AudioManager matches the
     * two calls by this listener object. Both transient-loss kinds, including the one that would
     * allow ducking, pause and rewind. Permanent loss frees the player entirely, so a later tap
     * has to build a new one.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        // Called by the system while this app holds focus after a granted request in the tap
        // handler, so each branch acts on the player created for that tap.
        @Override
        public void onAudioFocusChange(int focusChange) {
            // The AUDIOFOCUS_LOSS_TRANSIENT case means that we've lost audio focus for a short amount of time. The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                /**
                 *  Focus is lost for a short amount of time, so pause the audio and rewind it.
                 */
                mediaPlayer.pause();
                // Rewinds after pausing, so the start() in the AUDIOFOCUS_GAIN branch replays the
                // clip from its beginning instead of continuing mid-phrase.
                mediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                //resume playback from the beginning of the audio
                mediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                /**stop playback and clean up resources.
                 */
                    releaseMediaPlayer();
            }
        }
    };

    /**
     * Frees the player as soon as a clip finishes playing, which also gives audio focus back. The
     * next tap therefore finds mediaPlayer null and creates a fresh player rather than reusing a
     * finished one.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        // The mp argument is not used. The shared field is released instead, through the same
        // null-guarded path as every other release.
        @Override
        public void onCompletion(MediaPlayer mp) {

            // Going through releaseMediaPlayer rather than calling mp.release() directly also
            // clears the field and abandons focus. Without that, a stale reference would remain
            // for the next tap's release call.
            releaseMediaPlayer();
        }
    };





    /**
     * Works out the banner width in density-independent pixels from the full display width. For
     * example, 1080 px at density 2.75 gives 392.72..., and the int cast truncates that to 392.
     * The width and this context are passed to AdSize.a, and its result is returned.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // An empty metrics object that getMetrics fills in place on the next line.
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the default display's size and density. The width is read from it
        // fresh on each call, so the value reflects the screen at the time of loading.
        display.getMetrics(outMetrics);

        // Kept as a float so the division below is done in floating point before truncation.
        float widthPixels = outMetrics.widthPixels;
        // Density is the ratio of pixels to density-independent pixels, for example 2.0 on a
        // screen where one dp spans two pixels.
        float density = outMetrics.density;

        // The cast drops the fraction instead of rounding, so 392.72 becomes 392 and the ad is
        // never wider than the screen's dp width.
        int adWidth = (int) (widthPixels / density);

        // Get the ad size for this width and return it for setting on the ad view.
        return AdSize.a(this, adWidth);
    }

    /**
     * Builds a default request with no extra options, sizes the ad view, and then starts the load.
     * The size is set before loadAd because the ad view needs its size fixed before it can request
     * an ad. It must run after adView has been created and given its unit id.
     */
    private void loadAd() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // Computed at load time from the current display, so it matches whatever width the screen
        // has when onCreate runs.
        AdSize adSize = getAdSize();
        // Set the ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }



    /**
     *  Clean up the media player by releasing its resources.
     */

    private void releaseMediaPlayer(){

        // The null check makes release idempotent. It is reached from the tap handler, the
        // completion listener, focus loss and onStop, and any call after the first does nothing,
        // including the call on the first tap when no player exists yet.
        if(mediaPlayer != null){
            // Frees the native playback resources. After this the object must not be used again,
            // which is why the field is cleared next.
            mediaPlayer.release();
            // Clearing the field marks that nothing is loaded. Later calls from onStop or the next
            // tap then skip the release and the focus abandon.
            mediaPlayer = null;
            // Focus is given back only when a player existed. That is always after a tap, but
            // focus may not have been granted on it.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Sets up the whole screen in one pass: layout, banner, audio service, the phrase list, its
     * adapter and the tap handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, before any view or resource work, as the Activity lifecycle requires.
        super.onCreate(savedInstanceState);

        // Declared final so the anonymous click listener below can read it. The adapter receives
        // the same list, so a row's position is also its index here.
        final  ArrayList<WordItem>  wordItems = new ArrayList<>();


        // Must come before every findViewById call, because both R.id.adView and R.id.Listview1
        // are looked up in this layout.
        setContentView(R.layout.listview_layout);



        //  Load an ad.

            adContainer = findViewById(R.id.adView);

            // Create a new ad view.
            adView = new AdView(this);
            // The unit id comes from a string resource and is set before loadAd runs a few lines
            // below.
            adView.setAdUnitId(getString(R.string.listviewbannerid));
            // The ad view is put into the layout's container before loading, so it has a parent to
            // be measured and shown in.
            adContainer.addView(adView);

            // Reads the display width through getAdSize and starts the background load with a
            // default request.
            loadAd();

            // Switches the banner's visibility according to the outcome of the load.
            adView.setAdListener(new AdListener () {
                 // The override k makes the banner visible.
                 @Override
                 public void k() {
                           // Shows the banner once the callback above fires.
                           adView.setVisibility(View.VISIBLE);
                 }

                 // Receives a numeric error code, which is not used here. Any failure takes the
                 // same path.
                 @Override
                 public void onAdFailedToLoad(int errorCode) {
                          // GONE rather than INVISIBLE, so a failed banner also takes up no space
                          // in the layout.
                          adView.setVisibility(View.GONE);
                        }
             });



        // audioManager intialisation
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);







        // Each entry takes three strings and a raw audio resource id. The order of these adds
        // fixes both the row order and the list index the tap handler reads. For example, tapping
        // the first row, position 0, plays R.raw.hi.
        wordItems.add(new WordItem("Hi","namaskaaraha","नमस्कारः ",R.raw.hi));

        wordItems.add(new WordItem("goodbye","Punardarshanaay","पुनर्दर्शनाय  ",R.raw.goodbye));

        wordItems.add(new WordItem("good morning","suprabhaatam ","सुप्रभातम्",R.raw.goodmorning));

        wordItems.add(new WordItem("good evening ","Shubh saayakaala","शुभ सायङ्काल",R.raw.goodevening));

        wordItems.add(new WordItem("good night ","Shubh raatri","शुभरात्रिः",R.raw.goodnight));

        wordItems.add(new WordItem("welcome ","svaagatam ","स्वागतम्",R.raw.welcome));

        wordItems.add(new WordItem(" how are you ","kathamasti bhavaan ","कथमस्ति भवान्",R.raw.howareyou));

        wordItems.add(new WordItem(" iam fine ","ahaṃ kushali","अहं कुशली",R.raw.iamfine));

        wordItems.add(new WordItem("good","uttamah","उत्तमः",R.raw.good));

        wordItems.add(new WordItem("thank you","Dhanyavaadah","धन्यवादः ",R.raw.thankyou));

        wordItems.add(new WordItem("Help !","saahaayyam","साहाय्यम् ",R.raw.canihelp));

        wordItems.add(new WordItem("one moment please"," kshanamekam krupayaa","क्षणमेकं कृपया ",R.raw.onemomentplease));

        wordItems.add(new WordItem("Pleased to meet you ","bhavataa saha saṃyogaḥ santoshakarah","भवता सह संयोग: सन्तोषकर:",R.raw.letmego));

        wordItems.add(new WordItem("Have a nice day","sudinamastu","सुदिनमस्तु ",R.raw.ihavetogotothemarket));

        wordItems.add(new WordItem("Long time no see","chiraanna drushtam","चिरान्न दृष्टम् ",R.raw.longtimenosee));

        wordItems.add(new WordItem("come soon ","Sheeghram aagaccha","शीघ्रम् आगच्छ ",R.raw.comebacksoon));

        wordItems.add(new WordItem("Have a good journey ","Shubhayaatraa","शुभयात्रा ",R.raw.howcanidothis));

        wordItems.add(new WordItem("what is your name ","tava naama kim ","तव नाम किम्",R.raw.whatisyourname));

        wordItems.add(new WordItem("my name is raj ","mama naama raj","मम नाम राज ",R.raw.mynameisraj));

        wordItems.add(new WordItem("Where are you from?","bhavaan kutratyaḥ","भवान् कुत्रत्य: ",R.raw.whereareyoufrom));

        wordItems.add(new WordItem("I don't know","na jaanaami","न जानामि",R.raw.iamfromlondon));

        wordItems.add(new WordItem("Sorry","krupayaa kshamyataam","कृपया क्षम्यताम्",R.raw.whatdoyoudo));

        wordItems.add(new WordItem("Please ","krupayaa","कृपया ",R.raw.iamateacher));

        wordItems.add(new WordItem("Yes. ","aam","आम् ",R.raw.whereareyougoing));

        wordItems.add(new WordItem("No ","Na","न ",R.raw.iamgoingtohome));

        wordItems.add(new WordItem("Don't worry","Chintaamastu","चिन्तामास्तु",R.raw.rajiscoming));

        wordItems.add(new WordItem("Do you speak Sanskrit? ","bhavaan samskrutaṃ bhaashate vaa","भवान् संस्कृतं भाषते वा ?",R.raw.rajisgoing));

        wordItems.add(new WordItem("Yes, a little","aam, svalpam","आं, स्वल्पम् ",R.raw.ineedwater));

        wordItems.add(new WordItem("Where's the toilet ?","Shauchaalayaḥ kutraasti","शौचालयः कुत्रास्ति ?",R.raw.whereishotel));

        wordItems.add(new WordItem(" Please speak more slowly ","krupayaa itopi mandaṃ vadat","कृपया इतोपि मन्दं वदत ",R.raw.iamhungry));

        wordItems.add(new WordItem("Please say that again ","krupayaa punarvadatu","कृपया पुनर्वदतु",R.raw.iamthirsty));

        wordItems.add(new WordItem("what is it's price ","kiyat","कियत्",R.raw.whatisitsprice));

        wordItems.add(new WordItem("Happy birthday","janmadina Shubhechchaaḥ","जन्मदिन शुभेच्छाः ",R.raw.ineedtogototoilet));

        wordItems.add(new WordItem("Happy new year"," nootanavarshaabhinandanaṃ cha","नूतनवर्षाभिनन्दनं च ",R.raw.happynewyear));

        wordItems.add(new WordItem("Seeta plays chess","Seeta chaturanga kreedati","सीता चतुरङ्ग क्रीडति",R.raw.imissedyousomuch));

        wordItems.add(new WordItem("Seeta says","Seeta vadati ","सीता वदति ",R.raw.wearelost));

        wordItems.add(new WordItem("You sit","tvam upavishasi","त्वम् उपविशसि ",R.raw.iamsearchingforram));

        wordItems.add(new WordItem("when does Seeta go ? ","Seeta kadaa gachchati ?","सीता कदा गच्छति",R.raw.comewithme));

        wordItems.add(new WordItem("Seeta goes at 7 o'clock","Seeta saptavaadane gachchati ","सीता सप्तवादने गच्छति",R.raw.youareverykind));

        wordItems.add(new WordItem("When does Seeta read ?","Seeta kadaa pathati ?","सीता कदा पठति",R.raw.istayindelhi));

        wordItems.add(new WordItem("Seeta reads at half past three.","Seetaa saardha trivaadane pathati","सीता सार्धत्रिवादने पठति",R.raw.howoldareyou));

        wordItems.add(new WordItem("When do they play ?","taaha kada kreedanti?","ताः कदा क्रीडन्ति",R.raw.iamtwentyyearsold));

        wordItems.add(new WordItem("They play at 8 o'clock","taaha ashtavaadane kreedanti","ताः अष्टवादने क्रीडन्ति",R.raw.ihavetogo));

        wordItems.add(new WordItem("I am eating the food here","aham atra bhojanam khaadaami","अहम् अत्र भोजनं खादामि",R.raw.goodluck));

        // Index 44, from (250 − 162) / 2, since each entry sits two lines below the previous one.
        wordItems.add(new WordItem("The tiger eats the deer","Vyaaghrah harinam khaadati"," व्याघ्रः हरिणम खादति",R.raw.happybirthday));

        wordItems.add(new WordItem("where are you going?"," bhavaan kutra gachchhati?"," भवान् कुत्र गच्छति ? ",R.raw.congratulations));

        wordItems.add(new WordItem("Iam going home ","Aham gruham gachchaami","अहं ग्रुहं गच्छामि",R.raw.sorry));

        wordItems.add(new WordItem("where is your house","bhavatah gruham kutra asti","भवत: ग्रुहं कुत्र अस्ति ?",R.raw.noproblem));

        wordItems.add(new WordItem("My house is close by ","mama gruham sameepe asti","मम ग्रुहं समीपे अस्ति ",R.raw.idonotknow));

        wordItems.add(new WordItem("did you have food ","bhojanam samaaptam vaa","भ्होजनं समाप्तं वा",R.raw.whatisitcalledinhindi));

        wordItems.add(new WordItem("what is the time now"," idaaneem samayaha kim"," इदानीं समय: किम् ?",R.raw.whatisthis));

        wordItems.add(new WordItem("you go to the office."," tvam kaaryaalayam gachcha"," त्वं कार्यालयं गच्छ ",R.raw.myhindiisbad));

        wordItems.add(new WordItem("Let us both drink milk"," aavaam ksheeram pibaamaha","आवां क्शीरं पिबाम: ",R.raw.iwanttolearnhindi));

        wordItems.add(new WordItem("let us all offer prayer to God "," vayam sarve daivam praarthanaa","वयं सर्वे दैवं प्रार्थना",R.raw.willyouteachmehindi));

        wordItems.add(new WordItem("Surely the creation of God is beautful","Satyam shivam sundaram","सत्यं शिवं सुन्दरम् ",R.raw.donotworry));

        wordItems.add(new WordItem("Nothing greater than knowledge","Nahi Gnaanena sadrusham","नहि झानेन सद्रुशम्",R.raw.yes));

        wordItems.add(new WordItem("What is this ","Etat kim","एतत् किं ?",R.raw.no));

        wordItems.add(new WordItem("what did you do","twam kim krutavaan","त्वं किं क्रुतवान् ?",R.raw.sure));

        wordItems.add(new WordItem(" I have too much work ","mama bahu kaaryam asti","मम बहु कार्यं अस्ति",R.raw.takethis));

        wordItems.add(new WordItem(" Iam going to workplace","Aham kaaryaalayam gacchaami","अहं कार्यालयं गच्छामि",R.raw.givethat));

        wordItems.add(new WordItem("When do you go","tvam kada gachchasi","त्वं कदा गच्छसि",R.raw.doyoulikeit));

        wordItems.add(new WordItem("You go at 2 0'clock","tvam dvivaadane gachchasi","त्वं द्विवादने गच्छसि",R.raw.ilikeit));

        wordItems.add(new WordItem("When do you get up","bhavaan kada uttishthati","भवान् कदा उत्तिष्ठति",R.raw.really));

        wordItems.add(new WordItem("You get up at 6:10","bhavaan dashaadhika shadvaadane uttishthati ","भवान् दशाधिक षड्वादने उत्तिष्ठति",R.raw.look1));

        wordItems.add(new WordItem("Tomorrow is Saturday","shvaha shanivaasaraha","श्वः शनिवासरः",R.raw.hurryup));

        wordItems.add(new WordItem("Who is he","eshaha kaha","एषः कः ?",R.raw.whattimeisit));

        wordItems.add(new WordItem("Who is she","eshaa kaa"," एषा का ?",R.raw.itis10clock));

        wordItems.add(new WordItem("What is this","etat kim","एतत् किम्",R.raw.iwantthis));

        wordItems.add(new WordItem("What is that","tat kim","तत् किम्",R.raw.myhealthisbad));

        wordItems.add(new WordItem("this is book","etat pustakam","एतत् पुस्तकम्",R.raw.ineedadoctor));

        wordItems.add(new WordItem("where is Seeta ?","Seeta kutra asti","सीता कुत्र अस्ति",R.raw.nicetomeetyou));

        wordItems.add(new WordItem("Seeta is there","Seeta tatra asti","सीता तत्र अस्ति",R.raw.doyouknowhindi));

        wordItems.add(new WordItem("Seeta is here","Seeta atra asti","सीता अत्र अस्ति",R.raw.idontknowhindi));

        wordItems.add(new WordItem("Seeta is not there","Seeta tatra naasti","सीता तत्र नास्ति",R.raw.iknowsomehindi));

        wordItems.add(new WordItem("God is every where","Deva sarvatra asti","देव सर्वत्र अस्ति",R.raw.please));

        wordItems.add(new WordItem("Silence is better than nonsense","Varam Neeravataa na Punarvaachaalataa","वरं नीरवता न पुनर्वाचालता",R.raw.iamavegetarian));

        wordItems.add(new WordItem("He is ram","Eshaha Raamaha","एषः रामः",R.raw.iamnonvegetarian));

        wordItems.add(new WordItem("He is a God","Eshaha ekah Bhagavaan ","एषः एकः भगवान्",R.raw.whatisit));

        wordItems.add(new WordItem("The boy is reading a book","Baalakah Pustakam patati"," बालकः पुस्तकम्  पठति",R.raw.itisveryexpensive));

        wordItems.add(new WordItem("The boy is laughing","Baalakah Haasyati","बालकः हास्यति",R.raw.reduceitisprice));

        wordItems.add(new WordItem("Hello, Iam Hari","arey, aham harihi","अरे, अहम् हरिः",R.raw.itisverycheap));

        wordItems.add(new WordItem("You read Sanskrit","Tvam sanskritam pata","त्वम् संस्कृतम् पठ",R.raw.ilostmywallet));

        wordItems.add(new WordItem("You write Sanskrit","Tvam sanskritam Likh","त्वम् संस्कृतम् लिख",R.raw.haveagoodjourney));

        wordItems.add(new WordItem("You read a book","Tvam ekam pustakam pat","त्वम् एकम् पुस्तकम् पठ",R.raw.speakslowly));

        wordItems.add(new WordItem("You write","Tvam Likh","त्वम् लिख",R.raw.ilikethis));

        wordItems.add(new WordItem("You drink milk","Tvam dugdham pib","त्वम् दुग्धम्  पिब",R.raw.howmuchisthis));

        wordItems.add(new WordItem("The girls remember you","Baalaah yushmaan smaranti","बालाः युष्मान् स्मरन्ति",R.raw.whatdoyoulike));

        wordItems.add(new WordItem("Leaf fell from the tree","vrukshaat patram apatat","वृक्षात् पत्रं अपतत् ",R.raw.itisinteresting));

        wordItems.add(new WordItem("Fruits are falling from the trees","phalaani tarubhyah patanti","फलानि तरुभ्यः पतन्ति ",R.raw.comehere));

        wordItems.add(new WordItem("Iam coming from the school","aham vidyaalayaat aagachchhaami","अहं विद्यालयात् आगच्छामि ",R.raw.gothere));

        wordItems.add(new WordItem("Krishna is hiding from mother","krishnah maatuh nileeyate","कृष्णः मातुः निलीयते ",R.raw.dothework));

        wordItems.add(new WordItem("Gauri does not read due to lazyness","gauri aalasyaat na pathati","गौरी आलस्यात् न पठति ",R.raw.givemoney));

        wordItems.add(new WordItem("Good people hate sin","dhaarmikah paapaat jugupsate","धार्मिकः पापात् जुगुप्सते ",R.raw.takemoney));

        wordItems.add(new WordItem("Mango is better than Guava","aamraphalam daadimaat shreshtham","आम्रफलं दाडिमात् श्रेष्ठम् ",R.raw.keepquiet));

        wordItems.add(new WordItem("Bhima is younger to Yudhisthira","bheemah yudhishtheeraat parah","भीमः युधिष्ठीरात् परः ",R.raw.run1));

        wordItems.add(new WordItem("Ram is elder to Lakshamana","Ram Lakshamanah poorvah","राम लक्ष्मणः पूर्वः ",R.raw.letsgo));

        wordItems.add(new WordItem("The boy dances like a dancer","Baalakaha nartakaha iva nrutyam karoti","बालकः नर्तकः इव नृत्यम् करोति",R.raw.seeyoutomorrow));

        wordItems.add(new WordItem("The house looks like a temple.","Gruham devaalayaha iva drushyate","गृहम् देवालयः इव दृश्यते",R.raw.areyoubusy));

        wordItems.add(new WordItem("I read","Aham pataami","अहं पठामि",R.raw.areyoufree));

        wordItems.add(new WordItem("You read","Tvam patasi","त्वं पठसि",R.raw.notnow));

        wordItems.add(new WordItem("He reads","Saha patati"," सः पठति",R.raw.later));

        wordItems.add(new WordItem("she reads","Saa patati"," सा पठति",R.raw.whatdoyouwant));

        wordItems.add(new WordItem("I eat ","Aham khaadaami","अहं खादामि",R.raw.youareverybeautiful));

        wordItems.add(new WordItem("You eat","Tvam khaadasi","त्वं खादसि",R.raw.whosebookisthis));

        wordItems.add(new WordItem("He eats","Saha khaadati","सः खादति",R.raw.howfaristherailwaystation));

        wordItems.add(new WordItem("she eats","Saa khaadati","सा खादति",R.raw.iwanttea));

        wordItems.add(new WordItem("I read a book","Aham pustakam pataami","अहं पुस्तकं पठामि",R.raw.iamgoingtooffice));

        wordItems.add(new WordItem("I will read","Aham patishyaami","अहं पठिष्यामि",R.raw.iwillcometomorrow));

        wordItems.add(new WordItem("You will read","Tvam patishyasi","त्वं पठिष्यसि",R.raw.iwillgotoday));

        wordItems.add(new WordItem("He will read","Saha patishyati","सः पठिष्यति",R.raw.todaytheweatherisgood));

        wordItems.add(new WordItem("she will read","Saa patishyati","सा पठिष्यति",R.raw.itisraining));

        wordItems.add(new WordItem("I will eat","Aham Khaadishyaami","अहं खादिष्यामि",R.raw.theweatherishot));

        wordItems.add(new WordItem("I will read a book","Aham pustakam patishyaami","अहं पुस्तकं पठिष्यामि",R.raw.theweatheriscold));

        wordItems.add(new WordItem("He will eat food","Saha bhojanam khaadishyati","सः भोजनं खादिष्यति",R.raw.iamtired));

        wordItems.add(new WordItem("she will eat food","Saa bhojanam khaadishyati","सा भोजनं खादिष्यति",R.raw.ilikeapples));

        wordItems.add(new WordItem("I ate","Aham akhaadam"," अहम् अखादम्",R.raw.youcome));

        wordItems.add(new WordItem("Mohan played","Mohanaha akreedat","मोहनः अक्रीडत् ",R.raw.yougo));

        wordItems.add(new WordItem("I played with a ball","Aham kanduken akreedam","अहं कंदुकेन  अक्रीडम्",R.raw.lookthere));

        wordItems.add(new WordItem("You went to school","Tvam vidyaalayam agachchaha","त्वं विद्यालयम् अगच्छः",R.raw.youlisten));

        wordItems.add(new WordItem("He went","Saha agachchat","सः अगच्छत् ",R.raw.yousee));

        wordItems.add(new WordItem("He will go","Saha Gamishyati","सः गमिष्यति",R.raw.youspeak));

        wordItems.add(new WordItem("I will go","Aham  Gamishyaami","अहं गमिष्यामि",R.raw.youeat));

        wordItems.add(new WordItem("Do you go to school ?","Kim tvam vidyaalayam gachchasi","किं त्वं विद्यालयं गच्छसि ?",R.raw.youdrink));

        wordItems.add(new WordItem("I go to school everyday","Aham pratidinam vidyaalayam gachchaami" ,"अहं प्रतिदिनं विद्यालयं गच्छामि",R.raw.donotmakenoise));

        // Index 124 in the list. Its first string is empty, and it is passed to the adapter as is.
        wordItems.add(new WordItem("" ,"I will go to the playground in the evening","अहं सायंकाले क्रीडाक्षेत्रं गच्छामि",R.raw.iameating));

        wordItems.add(new WordItem("I will also come" ,"Aham api aagamishyaami","अहम् अपि आगमिष्यामि",R.raw.iamdrinking));

        wordItems.add(new WordItem("I will go with Ram" ,"Aham Raamena saha gamishyaami","अहं रामेण सह गमिष्यामि",R.raw.iamsleeping));

        wordItems.add(new WordItem("He is sitting" ,"Eshaha upavishati","एषः उपविशति",R.raw.iambathing));

        wordItems.add(new WordItem("My friend’s name is Mohan" ,"Mam mitrasya naam mohanaha asti","मम मित्रस्य नाम मोहनः अस्ति",R.raw.iamworking));

        wordItems.add(new WordItem("I drink water" ,"Aham jalam pibaami","अहं जलं पिबामि",R.raw.iamwatching));

        wordItems.add(new WordItem("She is a girl" ,"Saa baalikaa asti","सा बालिका अस्ति",R.raw.iamlistening));

        wordItems.add(new WordItem("She is also clever" ,"Saa chaturaa api asti","सा चतुरा अपि अस्ति",R.raw.iamcooking));

        wordItems.add(new WordItem("Ramu drinks water" ,"Raamaha jalam pibati","रामः जलं पिबति",R.raw.iamwriting));

        wordItems.add(new WordItem("Ramu Eats fruits" ,"Raamaha Phalam khaadati","रामः फलं खादति",R.raw.iamreading));

        wordItems.add(new WordItem("He is clever" ,"Saha chaturaha asti"," सः चतुरः अस्ति",R.raw.iamwashingclothes));

        wordItems.add(new WordItem("The monkey falls" ,"Vaanaraha patati","वानरः पतति",R.raw.ididnotunderstand));

        wordItems.add(new WordItem("The man is going to the office" ,"Purushaha kaaryaalayam gachchati ","पुरुषः कार्यालयम् गच्छति",R.raw.whatareyoudoing));

        wordItems.add(new WordItem("There is no rain" ,"Vrushtihi naasti","वृष्टिः नास्ति",R.raw.wheredoyoustay));

        wordItems.add(new WordItem("The lady is washing clothes" ,"Mahilaa vastraani prakshaalayati" ,"महिला वस्त्राणि प्रक्षालयति",R.raw.thisismyhouse));

        wordItems.add(new WordItem("There is water." ,"Jalam asti","जलम् अस्ति ",R.raw.idonothavemoney));

        wordItems.add(new WordItem("The lady is sitting" ,"Mahilaa upavishati","महिला उपविशति",R.raw.thisisverybeautiful));

        wordItems.add(new WordItem("The student is studying", "Chaatraha patati","छात्रः पठति",R.raw.itisverygood));

        wordItems.add(new WordItem("The king is coming." ,"Raajaa aagachchati","राजा आगच्छति",R.raw.donotfollowme));

        wordItems.add(new WordItem("Trees are outside the house." ,"Gruhasya bahi vrukshaaha santi","गृहस्य बहिः वृक्षाः सन्ति",R.raw.whatisyourphonenumber));

        wordItems.add(new WordItem("The child is playing outside" ,"Baalakaha bahi kreedati","बालकः बहिः क्रीडति",R.raw.whoareyou));

        wordItems.add(new WordItem("The women are roaming outside." ,"Mahilaaha bahi viharanti","महिलाः बहिः विहरन्ति",R.raw.canicomein));

        wordItems.add(new WordItem("Devotees are inside the temple" ,"Devaalayasya antaha bhaktaaha santi","देवालयस्य अन्तः भक्ताः सन्ति",R.raw.openthedoor));

        wordItems.add(new WordItem("The students are inside the school." ,"","विद्यालयस्य अन्तः छात्राः सन्ति",R.raw.iwanttobuymedicines));

        wordItems.add(new WordItem("The people are inside the office." ,"Kaaryaalayasya antaha janaaha santi","कार्यालयस्य अन्तः जनाः सन्ति ",R.raw.doyoucook));

        wordItems.add(new WordItem("Last month I went to Delhi." ,"Gata maase aham dilli nagaram gatavati","गत मासे अहं दिल्ली नगरम् गतवती" ,R.raw.canyouspeakhindi));

        wordItems.add(new WordItem("" ,"I will come back to Mumbai next month." ,"आगामि मासे मुम्बई नगरम् आगच्छामि",R.raw.howtogobusstand));

        wordItems.add(new WordItem("" ,"If there is exam then the child studies." ,"यदि परिक्षा भवति तर्हि बालकः पठति",R.raw.whereisthehospital));

        wordItems.add(new WordItem("" ,"If it rains then the man does not go to the office" ,"यदि वृष्टिः अस्ति तर्हि पुरूषः कार्यालयम् न गच्छति|",R.raw.ihavehundredrupees));

        wordItems.add(new WordItem("Aren't you Alex ?" ,"bhavaan alexaha khalu ?","भवान् अलेक्षः खलु ?",R.raw.iamtellingthetruth));

        wordItems.add(new WordItem("Yes. You are Sita. Aren't you ?" ,"Satyam, Bhavatee Seeta vaa ?","सत्यम्, भवती सीता वा ?",R.raw.areyoutellingthetruth));

        wordItems.add(new WordItem("Sure, I am. Where are you nowadays ?" ,"","आम् अहं सीता एव ।भवान् इदानिं कुत्र अस्ति",R.raw.youarelying));

        wordItems.add(new WordItem("I am based in delhi now a days" ,"aham idaanim dilli nagare asmi"," अहम् इदानिं दिल्ली नगरे अस्मि",R.raw.comeinside));

        wordItems.add(new WordItem(" What do you do for living there?","tatra kim kaaryam kurvan asti ? ","तत्र किं कार्यं कुर्वन् अस्ति ?",R.raw.gooutside));

        wordItems.add(new WordItem("I am a teacher." ,"aham adhyaapakaha" ,"अहम् अध्यापकः",R.raw.whereareyou));

        wordItems.add(new WordItem("Everyone at your home are well? " ,"bhavatyaaha gruhe sarve kushalinaha vaa ?","भवत्याः गृहे सर्वे कुशलिनः वा ?",R.raw.whoownsit));

        wordItems.add(new WordItem("Everyone is fine" ,"aam, sarve kushalinaha santi","आम्। सर्वे कुशलिनः सन्ति",R.raw.thisismine));

        wordItems.add(new WordItem("See you again" ,"punaha milaamaha","पुनः मिलामः",R.raw.itisnotmine));

        // The last entry, at index 162, making 163 rows in all. Any entry added later appends a
        // row at index 163.
        wordItems.add(new WordItem("Alright then, see you again" ,"astu, punaha milaamaha","अस्तु, पुनः मिलामः",R.raw.itisyours));



        // Gets this context, the shared list and a color. parseColor reads the six-digit hex
        // "#333300" as fully opaque, giving the int 0xFF333300.
        VocabularyAdapter adapter = new VocabularyAdapter(this,wordItems,Color.parseColor("#333300"));
        // Found in the layout set by setContentView above. The id's spelling must match the layout
        // file exactly.
        ListView lstview = findViewById(R.id.Listview1);
        // From here the adapter supplies every row view for wordItems, one per entry.
        lstview.setAdapter(adapter);

        // Handles a tap on any row. Taps are the only place a player is created.
        lstview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Releases first, then requests focus, then plays. Releasing first means a tap during
            // a clip stops it and frees its player before the new one is made, so two clips never
            // overlap. Requesting AUDIOFOCUS_GAIN_TRANSIENT on STREAM_MUSIC asks for short-term
            // focus for this playback.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // release the media player before we start playing the current mplayer

                releaseMediaPlayer();

                //get the object of the word item at this position
                WordItem word = wordItems.get(position);

                // request Audio focus to play the audio

                int result = audioManager.requestAudioFocus(audioFocusListener,
                            AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                // Plays only when focus is granted. Otherwise nothing plays and mediaPlayer stays
                // null from the release above, so a later release does nothing. After create,
                // start begins playback, and the completion listener frees the player when the
                // clip ends.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    //we successfully gained audio focus

                // get the resource ID for the current word from the word object
                    mediaPlayer = MediaPlayer.create(SentencesActivity.this,word.getAudioResourceId());

                //start playing
                    mediaPlayer.start();
                //Register the OnCompletionListener
                    mediaPlayer.setOnCompletionListener(completionListener);
                }

            }
        });




    }

    /**
     * Runs when the screen is no longer visible. Stopping playback here keeps audio from
     * continuing behind other screens and gives focus back.
     */
    @Override
    protected void onStop() {
        // The superclass call comes first, as lifecycle overrides require.
        super.onStop();
        // Null-safe, so leaving the screen when no clip is loaded does nothing.
        releaseMediaPlayer();
    }

    /**
     * Destroys the banner so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        // Destroyed before the superclass call, while the view created in onCreate still exists.
        // This depends on onCreate having assigned adView.
        adView.destroy();
        // The superclass call is made last, after the banner is torn down.
        super.onDestroy();
    }
}
