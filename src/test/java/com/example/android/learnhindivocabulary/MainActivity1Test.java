/*
 * Drives the MainActivity1 age gate as a user would: Select opens a date picker, a date is set and
 * confirmed, then Next is tapped. Each test checks the resulting state through
 * MainActivity.getSavedAge, the shown date text, the intents the activity started, its finishing
 * flag and any toast. Birth dates are computed from today, so the expected ages stay correct
 * whenever the tests run, and relaunching the gate shows whether a stored age lets it skip
 * straight to home.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.devstudios.learnsanskritfromenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    /** Clicks the view that shows the given word, as a person would. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view in the window whose text matches the given word.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Requiring exactly one match makes a missing or repeated label fail the test instead of
        // clicking an arbitrary view.
        assertEquals(text, 1, found.size());
        // performClick returns true only if a click listener was attached, so this also checks
        // that the view is wired.
        assertTrue(found.get(0).performClick());
    }

    private static MainActivity1 launch() {
        // setup() takes the activity through create, start and resume, so its layout and listeners
        // are live before any click.
        return Robolectric.buildActivity(MainActivity1.class).setup().get();
    }

    /** Picks the date through the dialog that Select opens. */
    private static void pick(MainActivity1 gate, Calendar date) {
        click(gate, "Select");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The positive button passes the dialog's current date to its date-set listener; idling
        // the main looper then runs anything that was posted, so the date field and state are
        // updated before the caller asserts.
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shifts today by amount in field, then goes back the given number of years; for example,
     * yearsAgo(20, Calendar.MONTH, 1) gives next month's date twenty years ago, a birthday not yet
     * reached this year.
     */
    private static Calendar yearsAgo(int years, int field, int amount) {
        Calendar date = Calendar.getInstance();
        date.add(field, amount);
        date.add(Calendar.YEAR, -years);
        return date;
    }

    private static int ageSavedFor(Calendar birth) {
        // A fresh gate is used for each call, and the stored age is read back as is, so 0 means
        // nothing was saved.
        MainActivity1 gate = launch();
        pick(gate, birth);
        click(gate, "Next");
        return MainActivity.getSavedAge(gate);
    }

    @Test
    public void gateSavesTheAgeAndOpensHomeThenIsSkipped() {
        MainActivity1 gate = launch();
        assertEquals(0, MainActivity.getSavedAge(gate));

        pick(gate, yearsAgo(30, Calendar.DAY_OF_MONTH, 0));
        TextView dob = gate.findViewById(R.id.dob);
        Calendar today = Calendar.getInstance();
        // Day and month are zero-padded and the month gets +1 because Calendar months start at 0;
        // for example, 5 March is expected as "05/03/" followed by the year minus 30.
        assertEquals(String.format("%02d/%02d/%04d", today.get(Calendar.DAY_OF_MONTH),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR) - 30), dob.getText().toString());

        click(gate, "Next");
        assertEquals(30, MainActivity.getSavedAge(gate));
        Intent opened = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(gate.isFinishing());

        // With an age stored, a new launch starts home and finishes by itself without waiting for
        // input.
        MainActivity1 relaunched = launch();
        assertEquals(MainActivity.class.getName(),
                shadowOf(relaunched).getNextStartedActivity().getComponent().getClassName());
        assertTrue(relaunched.isFinishing());
    }

    @Test
    public void nextWithoutADateAsksForOneAndStays() {
        MainActivity1 gate = launch();
        click(gate, "Next");
        assertEquals("Please select a date first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertEquals(0, MainActivity.getSavedAge(gate));
    }

    @Test
    public void clearEmptiesTheDateSoNextAsksAgain() {
        MainActivity1 gate = launch();
        pick(gate, yearsAgo(30, Calendar.DAY_OF_MONTH, 0));
        click(gate, "Clear");
        assertEquals("", ((TextView) gate.findViewById(R.id.dob)).getText().toString());
        click(gate, "Next");
        assertEquals("Please select a date first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gate).getNextStartedActivity());
    }

    @Test
    public void birthdayNotYetReachedThisYearCountsOneLess() {
        // Born twenty years ago next month, so one birthday is still ahead and the full-years age
        // is 19.
        assertEquals(19, ageSavedFor(yearsAgo(20, Calendar.MONTH, 1)));
    }

    @Test
    public void birthdayLaterThisMonthCountsOneLess() {
        assertEquals(19, ageSavedFor(yearsAgo(20, Calendar.DAY_OF_MONTH, 1)));
    }

    @Test
    public void dateWithinThePastYearSavesNoAgeAndTheGateShowsAgain() {
        // Six months old gives an age of 0, the same value getSavedAge returns when nothing is
        // stored, so a relaunch cannot tell it apart from no age at all.
        assertEquals(0, ageSavedFor(yearsAgo(0, Calendar.MONTH, -6)));
        MainActivity1 relaunched = launch();
        // Next itself still went on once; the relaunch opens nothing more and stays.
        assertEquals(MainActivity.class.getName(),
                shadowOf(relaunched).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes one intent per call, so null here means no second start
        // was recorded.
        assertNull(shadowOf(relaunched).getNextStartedActivity());
        assertFalse(relaunched.isFinishing());
    }
}
