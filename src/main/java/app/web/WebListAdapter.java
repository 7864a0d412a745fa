/*
 * Binds each WebListItem to a menu_item_container row for a RecyclerView and turns a tap on a row
 * into an Intent for WebViewData that carries the row's link under the extra html_link. Each
 * holder sets its click listener once, when it is created, and that listener reads the holder's
 * link field only at click time. onBindViewHolder rewrites that field, so a recycled holder always
 * sends the link of the row it now shows. The adapter's context starts the activity and also
 * supplies the assets for the font.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.alvovik.R;
import com.alvovik.alvovik.WebViewData;

import java.util.List;

/**
 * Every entry in items must be a WebListItem. A tapped row opens its page in WebViewData.
 */
public class WebListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry is cast to WebListItem on every bind, so an entry of any other type throws
     * ClassCastException when its row is bound, not when the list is built.
     */
    public final List<Object> items;
    public final Context context;

    public WebListAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_container, parent, false);
        return new WebViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WebViewHolder holder = (WebViewHolder) viewHolder;
        WebListItem item = (WebListItem) items.get(position);
        holder.numberView.setText(item.number);
        holder.nameView.setText(item.name);
        // The link is kept on the holder, not captured by the listener, because the same holder is
        // bound to other positions as the list scrolls.
        holder.link = item.link;
    }

    public class WebViewHolder extends RecyclerView.ViewHolder {
        public TextView numberView, nameView;
        public String link;

        public WebViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.menu_item_no);
            nameView = itemView.findViewById(R.id.menu_item_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewData.class);
                    intent.putExtra("html_link", link);
                    context.startActivity(intent);
                }
            });
            // The font is read from assets for every holder created, and both text views of the
            // row use it.
            Typeface myface = Typeface.createFromAsset(context.getAssets(), "fonts/shruti.ttf");
            numberView.setTypeface(myface);
            nameView.setTypeface(myface);
        }
    }
}
