/*
 * Checks that the word adapter resets the picture's visibility each time a row view is reused.
 * This matters because a list view passes old rows back to the adapter as convertView.
 */
package com.example.android.learnhindivocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import com.devstudios.learnsanskritfromenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VocabularyAdapterTest {

    @Test
    public void aRecycledRowHidesThePictureForAWordWithoutOneAndShowsItAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first word uses the five-argument constructor with a picture; the second uses the
        // four-argument one, so its hasImage() is false.
        VocabularyAdapter adapter = new VocabularyAdapter(activity, new ArrayList<>(Arrays.asList(
                new WordItem(R.drawable.dog, "Dog", "kukkura", "कुक्कुर", R.raw.dog),
                new WordItem("I", "aham", "अहं", R.raw.i))), Color.BLACK);
        ListView parent = new ListView(activity);

        View row = adapter.getView(0, null, parent);
        View picture = row.findViewById(R.id.itemimageView);
        assertEquals(View.VISIBLE, picture.getVisibility());

        // Passing the row as convertView must return that same view, so the picture reference
        // taken from the first bind still points into it.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals(View.GONE, picture.getVisibility());

        // Binding the row back to a word with a picture must set it visible again, not only hide
        // it for words without one.
        adapter.getView(0, row, parent);
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}
