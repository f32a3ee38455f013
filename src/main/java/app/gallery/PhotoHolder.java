/*
 * Row holder for the photo gallery. Its four views start null and are filled by
 * GalleryAdapter.onCreateViewHolder right after construction.
 */
package app.gallery;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoHolder extends RecyclerView.ViewHolder {
    public CheckBox checkBox;
    public TextView fileNameView;
    public ImageView thumbnailView;
    public TextView sizeView;

    public PhotoHolder(View view) {
        super(view);
    }
}
