/*
 * Shows the home layout and starts one word-list activity per entry, and gives other code read
 * access to the age that the MainActivity1 gate stored. Each openX handler passes one activity
 * class to open, which builds an explicit Intent for it, so all fourteen entries start their
 * screens the same way. getSavedAge reads an int through PreferenceStore under a fixed key, so it
 * returns whatever the gate last wrote.
 */
package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.devstudios.learnsanskritfromenglish.R;

/**
 * Home screen: one entry per word list, each opening its screen.
 */
public class MainActivity extends Activity {

    /** The age that MainActivity1 saved, or 0 when none was saved. */
    public static int getSavedAge(Context context) {
        // MainActivity1 must write under this same key; MainActivity1Test relies on that when it
        // reads 30 here after the gate's Next.
        return new PreferenceStore(context).getInt("selected_age_sdlkrjwe");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Every handler goes through here, so a new word list needs only a new one-line handler naming
     * its activity class.
     */
    private void open(Class<? extends Activity> screen) {
        startActivity(new Intent(MainActivity.this, screen));
    }

    /**
     * The View parameter is unused; it gives each handler the public void name(View) shape that a
     * layout's onClick attribute requires.
     */
    public void openNumbers(View view) { open(NumbersActivity.class); }

    public void openColors(View view) { open(ColorsActivity.class); }

    public void openPeople(View view) { open(PeopleActivity.class); }

    public void openAnimals(View view) { open(AnimalsActivity.class); }

    public void openBirds(View view) { open(BirdsActivity.class); }

    public void openBodyparts(View view) { open(BodypartsActivity.class); }

    public void openFruits(View view) { open(FruitsActivity.class); }

    public void openVegetables(View view) { open(VegetablesActivity.class); }

    public void openVerbs(View view) { open(VerbsActivity.class); }

    public void openAdjectives(View view) { open(AdjectivesActivity.class); }

    public void openPronouns(View view) { open(PronounsActivity.class); }

    public void openPrepositions(View view) { open(PrepositionsActivity.class); }

    public void openCommonWords(View view) { open(CommonWordsActivity.class); }

    public void openSentences(View view) { open(SentencesActivity.class); }
}
