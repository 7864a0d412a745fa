/*
 * Lists web page entries read from the htmlfilelist raw resource, reusing the sub-list layout and
 * its recycler view. onCreate calls readRawFile to get the JSON text, turns each array element
 * into a WebListItem and passes the list to WebListAdapter. A read or parse error is logged, and
 * the adapter is still set with whatever items were built before the error.
 */
package com.alvovik.alvovik;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.web.WebListAdapter;
import app.web.WebListItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebDataList extends AppCompatActivity {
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
            // Each element needs string fields no, name and link. The first one missing a key
            // throws JSONException and ends the loop, keeping the earlier items.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String no = jsonObject.getString("no");
                String name = jsonObject.getString("name");
                String link = jsonObject.getString("link");
                WebListItem listItem =  new WebListItem(no, name, link);
                items.add(listItem);
            }
        } catch (IOException | JSONException e) {
            Log.e(MainActivity.class.getName(), "Unable to parse JSON file.", e);
        }
        WebListAdapter adapter = new WebListAdapter(this, items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the resource line by line into one string without separators. The stream is opened
     * inside try so that finally closes it if reading fails. The null check covers openRawResource
     * throwing before inputStream is assigned.
     */
    public final String readRawFile() throws IOException {
        StringBuilder builder = new StringBuilder();
        InputStream inputStream = null;
        try {
            inputStream = getResources().openRawResource(R.raw.htmlfilelist);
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
        // The up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
