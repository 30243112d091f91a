package com.example.android.learnhindivocabulary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.devstudios.learnsanskritfromenglish.R;

import java.util.ArrayList;

/**
 * Fills listviewitem rows from WordItem objects; all rows share one background color.
 */
public class VocabularyAdapter extends ArrayAdapter<WordItem> {

    //Integer for a particular background color

    private int backgroundColor;

    /**
     * Constructor to initalize the list of WordItem objects and the background color in the constructor.
     * @param context - of the current activty
     * @param items - refers to the list of wordItem objects
     * @param bgcolor- refers to the background color
     */
    public VocabularyAdapter(Activity context, ArrayList<WordItem> items, int bgcolor){
        // Passing 0 as the resource id is allowed here because getView inflates its own layout.
        super(context,0,items);
        backgroundColor = bgcolor;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        // Recycled rows are reused, so every field below is set each time to clear data left from
        // an earlier row.
        View listItemView = convertView;

        //Get the WordItem object from the ArrayList of current position
        WordItem wordItem = getItem(position);

        //check if there is an existing view or not
        if(listItemView==null){
            listItemView = LayoutInflater.from(getContext()).inflate(
                    R.layout.listviewitem,
                    parent,false
            );
        }

        // The color is reapplied on each call, even on recycled rows.
        View linearLayout = listItemView.findViewById(R.id.itemlinearLayout2);
        //set the background color of the list to the background color that we put in the parameter while creating the object
        linearLayout.setBackgroundColor(backgroundColor);



        ImageView imageview = listItemView.findViewById(R.id.itemimageView);

        TextView hindiWord = listItemView.findViewById(R.id.hinditv);
        hindiWord.setText(wordItem.getHindiWord());

        TextView hindiScript = listItemView.findViewById(R.id.hinditv2);
        hindiScript.setText(wordItem.getHindiScript());



        TextView englishWord = listItemView.findViewById(R.id.englishtv);
        englishWord.setText(wordItem.getEnglishWord());

        //Check if an image is provided or not, if yes, set the imageResource of the iamgeview to the image resource of the wordItem
        //otherwise make the image view as gone
        if(wordItem.hasImage()){
            imageview.setImageResource(wordItem.getImageResourceId());
            // Visibility is set back to VISIBLE because a recycled row may have been hidden for an
            // item with no image.
            imageview.setVisibility(View.VISIBLE);
        }else{
            imageview.setVisibility(View.GONE);
        }


        return listItemView;

    }
}
