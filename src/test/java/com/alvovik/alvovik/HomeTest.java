/*
 * Drives the home and category grids under Robolectric. It builds each activity, checks that every
 * cell is filled, passes one cell's view back to the adapter for another position, and taps cells
 * to read the Intent each tap starts. The category test then builds SubListActivity from each of
 * those Intents and checks the first set name of each list. That ties each entry of RAW_FILE_NAMES
 * to the raw file it names.
 */
package com.alvovik.alvovik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Taps cell i of the grid and returns the Intent that the tap started. */
    static Intent tap(android.app.Activity activity, GridView grid, int i) {
        // performItemClick calls the grid's item click listener with the child view and its
        // position. The started Intent is then popped from the activity's shadow, so each tap
        // reads only its own Intent.
        grid.performItemClick(grid.getChildAt(i), i, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensHomeGridWhoseCellsLeadOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Getting the launch Intent from the package manager checks that the manifest marks
        // MainActivity as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        GridView grid = main.findViewById(R.id.gridview);
        // setup has laid the grid out, so both cells exist as children that getChildAt can return.
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertFalse(((TextView) grid.getChildAt(i).findViewById(R.id.android_gridview_text)).getText().toString().isEmpty());
            assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.android_gridview_image)).getDrawable());
        }
        // A cell view handed back for another position shows that position.
        View recycled = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals(main.getResources().getStringArray(R.array.home_labels)[1],
                ((TextView) recycled.findViewById(R.id.android_gridview_text)).getText().toString());
        // getCreatedFromResId gives the drawable resource the image was loaded from.
        assertEquals(R.drawable.home_reading, shadowOf(((ImageView) recycled.findViewById(R.id.android_gridview_image)).getDrawable()).getCreatedFromResId());
        assertEquals(CategoryActivity.class.getName(), tap(main, grid, 0).getComponent().getClassName());
        assertEquals(WebDataList.class.getName(), tap(main, grid, 1).getComponent().getClassName());
    }

    @Test
    public void everyCategoryCellOpensItsOwnList() {
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        GridView grid = categories.findViewById(R.id.gridview_category);
        // The expected first row of each list, in the order of RAW_FILE_NAMES.
        String[] firstSetNames = {"Set 1: questions 1-10", "General Computer Set 1", "Internet Set 1",
                "Full Forms Set 1", "Microsoft Office Set 1", "Shortcut Keys Set 1"};
        assertEquals(6, grid.getChildCount());
        View recycled = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        TextView text = recycled.findViewById(R.id.android_gridview_text_category);
        assertEquals(categories.getResources().getStringArray(R.array.category_labels)[1], text.getText().toString());
        // The colour string at the same index is parsed and must equal the colour of the
        // ColorDrawable set as the label's background.
        assertEquals(android.graphics.Color.parseColor(categories.getResources().getStringArray(R.array.category_colors)[1]),
                ((android.graphics.drawable.ColorDrawable) text.getBackground()).getColor());
        for (int i = 0; i < 6; i++) {
            Intent intent = tap(categories, grid, i);
            assertEquals(SubListActivity.class.getName(), intent.getComponent().getClassName());
            SubListActivity list = Robolectric.buildActivity(SubListActivity.class, intent).setup().get();
            // items is a public field, so the first set's name is read straight from it.
            assertEquals(firstSetNames[i], ((app.menu.MenuItem2) list.items.get(0)).name);
        }
    }
}
