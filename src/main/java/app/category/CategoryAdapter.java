/*
 * Feeds a grid with one coloured text cell per category: the count comes from the categories
 * array, and each cell shows the category at its position on the colour string at the same
 * position of backgroundColors. New cells are inflated with the shruti font and white text, while
 * recycled cells get only new text and a new background.
 */
package app.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvovik.alvovik.R;

public class CategoryAdapter extends BaseAdapter {

    public Context context;
    /**
     * Colour strings read by Color.parseColor; must hold at least as many entries as categories,
     * since positions run up to categories.length - 1.
     */
    public final String[] backgroundColors;
    public final String[] categories;

    public CategoryAdapter(Context context, String[] categories, String[] backgroundColors) {
        this.context = context;
        this.backgroundColors = backgroundColors;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;

        if (convertView == null) {
            // get layout from category_gridview_layout.xml
            gridView = layoutInflater.inflate(R.layout.category_gridview_layout, null);

            // set value into textview
            TextView textView = gridView.findViewById(R.id.android_gridview_text_category);

            // The font file is loaded from assets again for every newly inflated cell; recycled
            // cells keep the typeface and white text colour set in this branch.
            Typeface myface = Typeface.createFromAsset(context.getAssets(), "fonts/shruti.ttf");
            textView.setTypeface(myface);

            textView.setText(this.categories[position]);

            textView.setTextColor(Color.parseColor("#FFFFFF"));
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // fails getView for this cell.
            textView.setBackgroundColor(Color.parseColor(backgroundColors[position]));


        } else {
            gridView = convertView;
            // A recycled cell is shown for this position, so its text and colour are set again.
            TextView textView = gridView.findViewById(R.id.android_gridview_text_category);
            textView.setText(this.categories[position]);
            textView.setBackgroundColor(Color.parseColor(backgroundColors[position]));
        }

        return gridView;
    }
}
