/*
 * Builds a scrolling list of sub-menu entries from a JSON array stored in one of six raw
 * resources, chosen by the "rawfilename" intent extra. readRawFile maps that name first to an
 * index and then to a resource, and reads the whole resource into one string. onCreate parses that
 * string into MenuItem2 objects and hands the list to MenuAdapter. A read or parse failure is
 * logged and keeps whatever items were added before it, so the screen can show a partial or empty
 * list.
 */
package com.alvovik.alvovik;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuAdapter;
import app.menu.MenuItem2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubListActivity extends AppCompatActivity {
    public String rawFileName;
    /**
     * Filled once in onCreate and then passed to the adapter, which is built with this same list
     * object.
     */
    public List<Object> items = new ArrayList();
    public RecyclerView recyclerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_list);
        // Show the up button in the action bar
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        try {
            String jsonText = readRawFile();
            JSONArray jsonArray = new JSONArray(jsonText);
            // Each element must have string fields no, name, start_qu, end_qu and qu. The first
            // element missing one throws JSONException, which ends the loop and keeps the items
            // already added.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String no = jsonObject.getString("no");
                String name = jsonObject.getString("name");
                String startQu = jsonObject.getString("start_qu");
                String endQu = jsonObject.getString("end_qu");
                String qu = jsonObject.getString("qu");
                MenuItem2 menuItem =  new MenuItem2(no, name, startQu, endQu, qu);
                items.add(menuItem);
            }
        } catch (IOException | JSONException e) {
            Log.e(MainActivity.class.getName(), "Unable to parse JSON file.", e);
        }
        MenuAdapter adapter = new MenuAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the chosen raw resource as a single string. readLine drops the line breaks and the
     * lines are joined back to back, which does not affect JSON parsing. IOException can come only
     * from reading or closing the stream.
     */
    public final String readRawFile() throws IOException {
        int quId;
        InputStream inputStream = null;
        try {
            rawFileName =  getIntent().getStringExtra("rawfilename");
            // Map the requested file name to its raw resource
            switch (rawFileName){
                case "one_menu_items_all_questions":
                    quId = 0;
                    break;
                case "two_items_general_computer_questions":
                    quId = 1;
                    break;
                case "three_items_internet_questions":
                    quId = 2;
                    break;
                case "four_items_computer_fullforms_questions":
                    quId = 3;
                    break;
                case "five_items_maicrosoft_office_questions":
                    quId = 4;
                    break;
                case "six_items_shortcut_key_questions":
                    quId = 5;
                    break;
                // Names not listed here map to -1, which the next switch opens as the shortcut key list.
                default:
                    quId = -1;
            }
            switch (quId) {
                case 0:
                    inputStream = getResources().openRawResource(R.raw.one_menu_items_all_questions);
                    break;
                case 1:
                    inputStream = getResources().openRawResource(R.raw.two_items_general_computer_questions);
                    break;
                case 2:
                    inputStream = getResources().openRawResource(R.raw.three_items_internet_questions);
                    break;
                case 3:
                    inputStream = getResources().openRawResource(R.raw.four_items_computer_fullforms_questions);
                    break;
                case 4:
                    inputStream = getResources().openRawResource(R.raw.five_items_maicrosoft_office_questions);
                    break;
                case 5:
                default:
                    inputStream = getResources().openRawResource(R.raw.six_items_shortcut_key_questions);
                    break;
            }
        } catch (Exception e) {
            // Fall back to the shortcut key list
            inputStream = getResources().openRawResource(R.raw.six_items_shortcut_key_questions);
            // The toast shows the caught exception's text to the user for a long duration.
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
        StringBuilder builder = new StringBuilder();
        try {
            // The bytes are decoded as UTF-8. The finally block closes the underlying stream even
            // when reading throws.
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String s;
            while ((s = reader.readLine()) != null) {
                builder.append(s);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return new String(builder);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back key and returns to the screen that opened this list.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
