/*
 * Shows the photo paths for a comment up to maxSize, followed by an add tile. While below the cap,
 * getItemCount adds one extra slot, and getItemViewType gives that slot (position == size) the add
 * layout; every other position binds a photo with a delete button. Deleting removes the path and
 * redraws all rows, and tapping the add tile calls OnAddClickListener. getMaxSelectPhoto tells the
 * caller how many more photos fit, and the path list is the caller's own list, changed in place.
 */
package com.belrivia.ui.express.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivia.R;
import com.belrivia.component.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论图片适配器
 */
public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //图片数量最大值
    private int maxSize = 4;
    private final static int VIEW = 1;
    private final static int ADD_VIEW = 2;
    private List<String> uris = new ArrayList<>();
    private Activity context;

    public OnAddClickListener listener;

    public CommentAdapter(Activity activity, List<String> paths) {
        context = activity;
        // The caller's list is kept by reference, so deletions and setNewData appends also change
        // that list.
        uris = paths;
    }

    /**
     * Appends rather than replaces, so passing the same paths twice duplicates them, and nothing
     * here trims the list to maxSize.
     */
    public void setNewData(List<String> paths) {
        uris.addAll(paths);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater;
        View view;
        // Every viewType other than VIEW gets the add layout.
        if (viewType == VIEW) {
            inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.item_comment_photo, parent, false);
            holder = new VH(view);
        } else {
            inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.item_add_photo, parent, false);
            holder = new AddVH(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VH) {
            ImageLoader.load(context, uris.get(position), ((VH) holder).iv);
            ((VH) holder).del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time; the notifyDataSetChanged in
                    // deletePhoto rebinds every row, so each row's captured position is then
                    // refreshed.
                    deletePhoto(position);
                }
            });
        } else if (holder instanceof AddVH) {
            ((AddVH) holder).ivDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddPhoto();
                    }
                }
            });
        }
    }

    private void deletePhoto(int position) {
        uris.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 photos and maxSize 4, positions 0 to 2 are photos and position 3 is the add tile.
        // With 4 photos, getItemCount returns 4, so no position equals size.
        if (position == uris.size()) {
            return ADD_VIEW;
        } else {
            return VIEW;
        }
    }

    public int getMaxSelectPhoto(){
        // With 1 photo and maxSize 4, this returns 3; at the cap it returns 0.
        return maxSize - uris.size();
    }

    @Override
    public int getItemCount() {
        // Below the cap, one extra item is counted for the add tile; at or above the cap, only
        // photos are shown.
        if (uris.size() < maxSize) {
            return uris.size() + 1;
        } else {
            return uris.size();
        }
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener){
        listener = onAddClickListener;
    }

    public class VH extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView del;

        public VH(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_photo);
            del = itemView.findViewById(R.id.iv_photo_delete);
        }
    }

    public class AddVH extends RecyclerView.ViewHolder {
        ImageView ivDefault;

        public AddVH(@NonNull View itemView) {
            super(itemView);
            ivDefault = itemView.findViewById(R.id.iv_add_photo);
        }
    }

    public interface OnAddClickListener{
        void onAddPhoto();
    }
}
