/*
 * Fills a grid from the category_labels and category_colors string arrays through CategoryAdapter.
 * A tap starts SubListActivity with the raw list name for the tapped cell under the extra
 * rawfilename.
 */
package com.alvovik.alvovik;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import app.category.CategoryAdapter;

/**
 * A grid of the quiz categories, each on its own colour. A tap opens that category's quiz sets.
 */
public class CategoryActivity extends AppCompatActivity {
    /** The raw lists that SubListActivity.readRawFile names, in the order of category_labels. */
    public static final String[] RAW_FILE_NAMES = {
            "one_menu_items_all_questions",
            "two_items_general_computer_questions",
            "three_items_internet_questions",
            "four_items_computer_fullforms_questions",
            "five_items_maicrosoft_office_questions",
            "six_items_shortcut_key_questions"};
    public GridView gridView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        gridView = findViewById(R.id.gridview_category);
        // The labels and the colours are read as two separate arrays and are paired by index.
        gridView.setAdapter(new CategoryAdapter(this, getResources().getStringArray(R.array.category_labels),
                getResources().getStringArray(R.array.category_colors)));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CategoryActivity.this, SubListActivity.class);
                // The grid position indexes RAW_FILE_NAMES directly, so a category_labels array
                // longer than six entries would throw ArrayIndexOutOfBoundsException on a tap.
                // Example: position 2 sends three_items_internet_questions.
                intent.putExtra("rawfilename", RAW_FILE_NAMES[position]);
                startActivity(intent);
            }
        });
    }
}
