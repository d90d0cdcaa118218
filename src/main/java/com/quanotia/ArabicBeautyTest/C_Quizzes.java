package com.quanotia.ArabicBeautyTest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Quiz list. Each playable quiz button carries its quiz key as a tag.
 */
public class C_Quizzes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_quizzes);
        getSupportActionBar().hide();
    }
    //go to the quiz page
    public void PlayC(View view) {
        // Every button wired to this must have a tag. D_Play builds resource names from it, for
        // example "A1_Quiz" gives "A1_Quiz_questions".
        Intent intent = new Intent(this, D_Play.class);
        //pass the tag of the button to the next page
        intent.putExtra("quiz", view.getTag().toString());
        startActivity(intent);
    }
    //when user clicks on a quiz that is not available yet
    public void WeAreWorkingOnUpdate(View view) {
        Toast.makeText(this, "We are working on update to add more quizzes.", Toast.LENGTH_SHORT).show();
    }
}
