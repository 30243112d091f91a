/*
 * Runs the same checks on each of the fourteen word-list screens. Each parameter row gives a
 * label, the activity class, the expected first English word and the screen's background colour.
 * Before each test, every media player gets a 400 ms clip, so playback end can be reached by
 * moving the main looper's clock. The tests read the screen's mediaPlayer field to see which
 * player is live, and check row binding, audio-focus handling and the hidden ad banner.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.devstudios.learnsanskritfromenglish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class WordListActivityTest {

    /**
     * Length each player's clip reports; idling the looper for this long reaches the end of the
     * clip and fires its completion.
     */
    private static final int CLIP_MILLIS = 400;

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {"Numbers", NumbersActivity.class, "Numbers", "#003300"},
                {"Colors", ColorsActivity.class, "Colors", "#190033"},
                {"People", PeopleActivity.class, "Father", "#336600"},
                {"Animals", AnimalsActivity.class, "Animals", "#00008b"},
                {"Birds", BirdsActivity.class, "A", "#190033"},
                {"Bodyparts", BodypartsActivity.class, "Hair", "#00008b"},
                {"Fruits", FruitsActivity.class, "Fruits", "#003300"},
                {"Vegetables", VegetablesActivity.class, "Vegetables", "#000066"},
                {"Verbs", VerbsActivity.class, "Verbs", "#00008b"},
                {"Adjectives", AdjectivesActivity.class, "clean", "#330033"},
                {"Pronouns", PronounsActivity.class, "I", "#190033"},
                {"Prepositions", PrepositionsActivity.class, "Above", "#003300"},
                {"CommonWords", CommonWordsActivity.class, "Butter", "#190033"},
                {"Sentences", SentencesActivity.class, "Hi", "#333300"},
        });
    }

    private final Class<? extends Activity> screen;
    private final String firstWord;
    private final int colour;

    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private ListView list;
    private ShadowAudioManager audio;

    /**
     * The name argument only labels each run through the {0} pattern.
     */
    public WordListActivityTest(String name, Class<? extends Activity> screen, String firstWord, String colour) {
        this.screen = screen;
        this.firstWord = firstWord;
        // parseColor turns a six-digit value such as "#003300" into the opaque int 0xFF003300,
        // which can be compared directly with ColorDrawable.getColor().
        this.colour = Color.parseColor(colour);
    }

    @Before
    public void openScreen() {
        // Registered before the screen is built so that any source given to a player yields a 400
        // ms clip with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(CLIP_MILLIS, 0));
        controller = Robolectric.buildActivity(screen).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.Listview1);
        audio = shadowOf((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE));
    }

    private WordItem word(int position) {
        return (WordItem) list.getAdapter().getItem(position);
    }

    private MediaPlayer player() throws ReflectiveOperationException {
        // getDeclaredField only sees fields declared on the screen class itself, and get() is
        // called without setAccessible, so each screen must declare mediaPlayer itself and leave
        // it readable from this package.
        return (MediaPlayer) screen.getDeclaredField("mediaPlayer").get(activity);
    }

    private MediaPlayer tap(int position) throws ReflectiveOperationException {
        // Calls the list's item-click listener with a null view, so that listener must work from
        // the position alone.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        return player();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void idleFor(int millis) {
        // Moves the main looper's clock forward and runs every task that comes due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void everyRowShowsItsWordOnTheScreensColour() {
        ListAdapter adapter = list.getAdapter();
        // Pins the first word so that a screen bound to the wrong list fails even if its rows
        // render.
        assertEquals(firstWord, word(0).getEnglishWord());
        for (int position = 0; position < adapter.getCount(); position++) {
            WordItem word = word(position);
            View row = adapter.getView(position, null, list);
            assertEquals(word.getEnglishWord(), text(row, R.id.englishtv));
            assertEquals(word.getHindiWord(), text(row, R.id.hinditv));
            assertEquals(word.getHindiScript(), text(row, R.id.hinditv2));
            // Compares the row's background with the colour parsed for this screen.
            assertEquals(colour, ((ColorDrawable) row.findViewById(R.id.itemlinearLayout2).getBackground()).getColor());
            ImageView picture = row.findViewById(R.id.itemimageView);
            if (word.hasImage()) {
                assertEquals(View.VISIBLE, picture.getVisibility());
                // Checks that the drawable was loaded from the word's own image resource.
                assertEquals(word.getImageResourceId(), shadowOf(picture.getDrawable()).getCreatedFromResId());
            } else {
                assertEquals(View.GONE, picture.getVisibility());
            }
        }
    }

    @Test
    public void tappingARowPlaysItsClipAndReleasesItOnCompletion() throws Exception {
        int last = list.getCount() - 1;
        // Tapping the last row checks that the click position maps to its own word, not just to
        // the first row.
        MediaPlayer player = tap(last);
        assertEquals(word(last).getAudioResourceId(), shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        // Playback asks for transient focus, and while the clip plays nothing has been abandoned
        // yet.
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, audio.getLastAudioFocusRequest().durationHint);
        assertNull(audio.getLastAbandonedAudioFocusListener());

        idleFor(CLIP_MILLIS);
        // On completion the screen clears its field, releases the player and abandons focus with
        // the same listener it used to request it.
        assertNull(player());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertSame(focus, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void aSecondTapReleasesTheFirstPlayerAndStoppingReleasesTheSecond() throws Exception {
        MediaPlayer first = tap(0);
        MediaPlayer second = tap(1);
        assertNotSame(first, second);
        // Starting the second clip releases the first player and abandons the focus it held before
        // playing again.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertSame(audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
        assertEquals(word(1).getAudioResourceId(), shadowOf(second).getSourceResId());
        assertTrue(second.isPlaying());

        // Pausing and then stopping the screen must release the playing player and clear the
        // field.
        controller.pause().stop();
        assertNull(player());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    @Test
    public void focusChangesPauseRewindRestartAndRelease() throws Exception {
        MediaPlayer player = tap(0);
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        // Playing halfway first makes the later rewind to position 0 observable.
        idleFor(CLIP_MILLIS / 2);

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Runs tasks already due on the main looper without moving the clock, before the player's
        // state is read.
        idleFor(0);
        assertFalse(player.isPlaying());
        // Position 0 shows that the player is rewound, not only paused.
        assertEquals(0, player.getCurrentPosition());

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        // Regaining focus restarts the same player.
        assertTrue(player.isPlaying());

        // A duck request is handled like a transient loss: pause and rewind.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        idleFor(0);
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentPosition());

        // Permanent loss releases the player and abandons focus right away, with no looper idle
        // needed.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertNull(player());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertSame(focus, audio.getLastAbandonedAudioFocusListener());
    }

    @Test
    public void refusedFocusCreatesNoPlayer() throws Exception {
        // Makes the next focus request fail, and the null field afterwards shows that no player is
        // created or kept without focus.
        audio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertNull(tap(0));
    }

    @Test
    public void bannerIsHiddenByTheScreensListenerWhenTheLoadFails() {
        // Runs the failed-load answer that the banner posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = activity.findViewById(R.id.adView);
        // The container holds only the banner view the screen added, and the screen's listener
        // hides it when the load fails.
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    }
}
