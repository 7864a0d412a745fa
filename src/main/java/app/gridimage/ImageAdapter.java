/*
 * Feeds a grid with one cell per label, where each cell shows labels[position] in the shruti font
 * and the drawable resource imageIds[position]. Only newly inflated cells get the font; a recycled
 * cell keeps it and has just its label and image replaced.
 */
package app.gridimage;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvovik.alvovik.R;

public class ImageAdapter extends BaseAdapter {

    public Context context;
    /**
     * Drawable resource ids matched to labels by index; needs at least labels.length entries or
     * getView throws ArrayIndexOutOfBoundsException for the last positions.
     */
    public final int[] imageIds;
    public final String[] labels;

    public ImageAdapter(Context context, String[] labels, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The count comes from labels alone, so extra imageIds entries are never shown.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or id is exposed: getItem returns null and getItemId returns 0 at every
        // position.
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
            // get layout from gridview_layout.xml
            gridView = layoutInflater.inflate(R.layout.gridview_layout, null);

            // set value into textview
            TextView textView = gridView.findViewById(R.id.android_gridview_text);
            // Loaded from assets for each new cell; the recycled branch below relies on this
            // typeface still being set.
            Typeface myface = Typeface.createFromAsset(context.getAssets(), "fonts/shruti.ttf");
            textView.setTypeface(myface);

            // set image for this position
            ImageView imageView = gridView
                    .findViewById(R.id.android_gridview_image);

            textView.setText(this.labels[position]);
            imageView.setImageResource(this.imageIds[position]);


        } else {
            gridView = convertView;
            // A recycled cell is shown for this position, so its label and image are set again.
            ((TextView) gridView.findViewById(R.id.android_gridview_text)).setText(this.labels[position]);
            ((ImageView) gridView.findViewById(R.id.android_gridview_image)).setImageResource(this.imageIds[position]);
        }

        return gridView;
    }
}
