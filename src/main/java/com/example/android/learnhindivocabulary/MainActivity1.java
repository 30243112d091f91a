/*
 * Collects a date of birth and saves the age worked out from it, then hands off to MainActivity.
 * onCreate reads any saved age through MainActivity.getSavedAge and goes straight on when it is
 * non-zero. Otherwise selectAge opens a date picker, onDateSet fills selectedDate and the text
 * view, and next turns that date into whole years, stores it and leaves this screen.
 */
package com.example.android.learnhindivocabulary;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.devstudios.learnsanskritfromenglish.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity1 extends AppCompatActivity implements
  DatePickerDialog.OnDateSetListener {
      TextView dobView;
      /**
       * Null means no date is chosen, so next stops and shows a toast.
       */
      Calendar selectedDate;
      public void clearDob(View view) {
          dobView.setText("");
          selectedDate = null;
      }

      @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity1_main);

        int age = MainActivity.getSavedAge(MainActivity1.this);
        dobView = findViewById(R.id.dob);
        // A stored age of zero is treated the same as having no saved age, so this screen is shown
        // again.
        if (age != 0 ) {
           openMainActivity();
        }
    }

      public void next (View view) {

          if (selectedDate == null) {
              Toast.makeText(this, "Please select a date first", Toast.LENGTH_SHORT).show();
              return;
          }

          saveAge();
          openMainActivity();
      }

      private void openMainActivity(){
          Intent intent = new Intent(MainActivity1.this, MainActivity.class);
          startActivity(intent);
          // Finishing removes this screen from the back stack, so Back does not return to it.
          finish();
      }

      private void saveAge() {
          PreferenceStore store = new PreferenceStore(MainActivity1.this);

          int age = calculateAge(selectedDate);
          // The key must match the one MainActivity.getSavedAge reads back.
          store.putInt("selected_age_sdlkrjwe", age);
      }

      private int calculateAge(Calendar selectedDate) {

          Calendar today = Calendar.getInstance();

          // Takes the year difference, then subtracts one if this year's birthday is still ahead.
          // For example, a year gap of 30 in the same month, with chosen day 20 and today's day
          // 10, returns 29.
          int age = today.get(Calendar.YEAR) - selectedDate.get(Calendar.YEAR);

          int currentMonth = today.get(Calendar.MONTH);
          int selectedMonth = selectedDate.get(Calendar.MONTH);

          if (selectedMonth > currentMonth) {
              return age - 1;
          } else if(currentMonth == selectedMonth) {
              int dayToday = today.get(Calendar.DAY_OF_MONTH);
              int selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);
              if (selectedDay > dayToday) {
                  return  age - 1;
              }
          }
          return age;
      }

      @Override
      public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

          // The instance starts from the current time, and only the date fields are replaced. The
          // picker's month is zero-based, like Calendar.MONTH.
          selectedDate = Calendar.getInstance();
          selectedDate.set(Calendar.YEAR, year);
          selectedDate.set(Calendar.MONTH, month);
          selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
          dobView.setText(simpleDateFormat.format(selectedDate.getTime()));

      }

      public void selectAge(View view) {
          Calendar dialogCalendar = Calendar.getInstance();
          // The dialog opens on today's date.
          DatePickerDialog dialog = new DatePickerDialog(this, this,
          dialogCalendar.get(Calendar.YEAR), dialogCalendar.get(Calendar.MONTH), dialogCalendar.get(Calendar.DAY_OF_MONTH));

          dialog.show();
          // Click one of the date picker's touchable views, chosen by platform version
          View v;
          // Below Lollipop nothing is clicked; the method just returns after showing the dialog.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                  Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
              v = dialog.getDatePicker().getTouchables().get(1);
          } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              v = dialog.getDatePicker().getTouchables().get(0);
          } else {
              return;
          }
          v.performClick();
      }

  }
