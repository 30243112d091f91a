/*
 * Checks that tapping each home-screen label starts the word-list activity paired with it. The
 * LinkedHashMap keeps the pairs in insertion order, so the clicks follow the listed order, and
 * each assertion message names the label that failed. Because click asserts exactly one matching
 * view, each label must be unique on the home screen.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsWordList() {
        Map<String, Class<? extends Activity>> entries = new LinkedHashMap<>();
        entries.put("Numbers", NumbersActivity.class);
        entries.put("Colors", ColorsActivity.class);
        entries.put("People", PeopleActivity.class);
        entries.put("Animals", AnimalsActivity.class);
        entries.put("Birds", BirdsActivity.class);
        entries.put("Body parts", BodypartsActivity.class);
        entries.put("Fruits", FruitsActivity.class);
        entries.put("Vegetables", VegetablesActivity.class);
        entries.put("Verbs", VerbsActivity.class);
        entries.put("Adjectives", AdjectivesActivity.class);
        entries.put("Pronouns", PronounsActivity.class);
        entries.put("Prepositions", PrepositionsActivity.class);
        entries.put("Common words", CommonWordsActivity.class);
        entries.put("Sentences", SentencesActivity.class);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Map.Entry<String, Class<? extends Activity>> entry : entries.entrySet()) {
            // Each click queues one intent, and the next line removes it; that keeps one entry's
            // intent from being checked against the next entry's class.
            MainActivity1Test.click(home, entry.getKey());
            assertEquals(entry.getKey(), entry.getValue().getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
