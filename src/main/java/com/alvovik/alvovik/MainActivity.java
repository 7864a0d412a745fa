/*
 * Sets up the home grid from the home_labels array and two drawables, and sends a tapped cell to
 * the next screen.
 */
package com.alvovik.alvovik;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import app.gridimage.ImageAdapter;

/**
 * The launcher: a grid with a quiz cell, which opens the categories, and a reading cell, which
 * opens the list of bundled pages.
 */
public class MainActivity extends AppCompatActivity {
    public GridView gridView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gridView = findViewById(R.id.gridview);
        // The drawables are in the same order as home_labels: home_quiz for cell 0 and
        // home_reading for cell 1.
        gridView.setAdapter(new ImageAdapter(this, getResources().getStringArray(R.array.home_labels),
                new int[]{R.drawable.home_quiz, R.drawable.home_reading}));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cell 0 is the quiz, cell 1 the reading list, as in home_labels.
                Class<?> next = position == 0 ? CategoryActivity.class : WebDataList.class;
                // Every position other than 0 opens WebDataList, so a third label would also lead
                // to the reading list.
                startActivity(new Intent(MainActivity.this, next));
            }
        });
    }
}
