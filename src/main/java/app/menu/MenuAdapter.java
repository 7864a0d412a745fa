/*
 * Shows a list of menu rows, each with a number and a name, and opens QuizActivity when a row is
 * tapped. onBindViewHolder copies a MenuItem2's strings into the row's holder, and the click
 * listener, fixed once when the holder is created, reads those holder fields at tap time, so a tap
 * passes the range of whichever item was bound to that row last.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvovik.alvovik.QuizActivity;
import com.alvovik.alvovik.R;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be a MenuItem2; onBindViewHolder casts without checking, so any other
     * type throws ClassCastException.
     */
    public final List<Object> items;
    public final Context context;

    public MenuAdapter( Context context,List<Object> items) {
        this.context=context;
        this.items=items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item_container, parent, false);
        return new MenuViewHolder(view);
    }


    @Override
    public int getItemCount()  {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        final MenuViewHolder holder = (MenuViewHolder)viewHolder;
        final MenuItem2 item = (MenuItem2) items.get(position);

        holder.numberView.setText(item.number);
        holder.nameView.setText(item.name);

        // Kept on the holder rather than captured in a new listener, so a recycled row sends the
        // newly bound item's values.
        holder.startNo=item.startNo;
        holder.endNo=item.endNo;
        holder.limitNo=item.limitNo;
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder{
        public TextView numberView,nameView;
        public String startNo;
        public String endNo;
        public String limitNo;
        public MenuViewHolder(View itemView) {
            super(itemView);

            numberView =itemView.findViewById(R.id.menu_item_no);
            nameView =itemView.findViewById(R.id.menu_item_name);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // start_no, end_no and limit_no are sent as String extras, so the receiving
                    // activity has to read them with getStringExtra.
                    Intent intent=new Intent(context,QuizActivity.class);
                    intent.putExtra("start_no",startNo);
                    intent.putExtra("end_no",endNo);
                    intent.putExtra("limit_no",limitNo);
                    context.startActivity(intent);
                }
            });


            Typeface myface = Typeface.createFromAsset(context.getAssets(), "fonts/shruti.ttf");
            numberView.setTypeface(myface);
            nameView.setTypeface(myface);

        }
    }

}
