/*
 * Shows an array of saved image files as a RecyclerView list: each item is an inflated saved_item
 * view, and Glide loads the matching file into it. A tap stores the tapped position in the static
 * SaveWork.selectedIndex and then starts ShowSave. That index has to be set before the start,
 * because DeleteYesListener later deletes SaveWork.savedFiles at that index. Positions line up
 * with the files array only because the adapter reads the array directly.
 */
package app.flyer.core.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltazo.birthdayflyermaker.R;
import com.teltazo.birthdayflyermaker.SavedWorking.SaveWork;
import com.teltazo.birthdayflyermaker.SavedWorking.ShowSave;

import java.io.File;

public class SavedWorkAdapter extends RecyclerView.Adapter<SavedWorkAdapter.ViewHolder> {

    /**
     * Kept as given, so position i always shows files[i], and the array length is the item count.
     */
    private final File[] files;
    private final Context context;

    public SavedWorkAdapter(File[] files, Context context) {
        this.files = files;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.saved_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast relies on the root of saved_item being an ImageView; Glide decodes the file off
        // the main thread and sets the image later.
        Glide.with(context).load(files[position]).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is stored before ShowSave starts so the next screen can find it;
            // getAdapterPosition gives NO_POSITION (-1) while the item is being removed.
            SaveWork.selectedIndex = getAdapterPosition();
            context.startActivity(new Intent(context, ShowSave.class));
        }
    }
}
