/*
 * Feeds a RecyclerView with rows for either the photo gallery (gallery 0) or the signature gallery
 * (gallery 1). The constructor puts the given list in one of two static fields. Every adapter of
 * that kind, and other classes such as the delete handler, read the latest list from there.
 * onCreateViewHolder inflates a row and caches its views in the holder, and onBindViewHolder fills
 * them from the item at the position and attaches a CheckBoxListener.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvero.kbcamlite.R;

import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all instances and replaced whenever a photo adapter is built. It is null until
     * then.
     */
    public static ArrayList photos;
    public static ArrayList signatures;
    /**
     * Callers pass 0 or 1. The constructor picks signatures only for 1, while the other methods
     * pick photos only for 0, so the two agree only on these values.
     */
    public final int gallery;
    public final LayoutInflater inflater;

    public GalleryAdapter(Context context, ArrayList arrayList, int gallery) {
        this.gallery = gallery;
        switch (gallery) {
            case 1:
                this.inflater = LayoutInflater.from(context);
                signatures = arrayList;
                return;
            default:
                this.inflater = LayoutInflater.from(context);
                photos = arrayList;
                return;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.gallery) {
            case 0:
                return photos.size();
            default:
                return signatures.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.gallery) {
            case 0:
                PhotoHolder photoHolder = (PhotoHolder) viewHolder;
                // The view held as sizeView shows the item's path string.
                photoHolder.fileNameView.setText(((PhotoItem) photos.get(position)).name);
                boolean photoSelected = ((PhotoItem) photos.get(position)).selected;
                CheckBox photoCheckBox = photoHolder.checkBox;
                photoCheckBox.setChecked(photoSelected);
                photoHolder.sizeView.setText(((PhotoItem) photos.get(position)).path);
                photoHolder.thumbnailView.setImageURI(((PhotoItem) photos.get(position)).uri);
                // The tag holds the bound position as an Integer.
                photoCheckBox.setTag(Integer.valueOf(position));
                // A non-recyclable holder is never reused for another position, so each row keeps
                // its own checkbox state and listener, at the cost of a new holder per row.
                photoHolder.setIsRecyclable(false);
                // A fresh listener is made on every bind, with code 2 for photo rows and 3 for
                // signature rows in the branch below.
                photoCheckBox.setOnClickListener(new CheckBoxListener(this, 2, photoHolder));
                return;
            default:
                SignatureHolder signatureHolder = (SignatureHolder) viewHolder;
                signatureHolder.fileNameView.setText(((SignatureItem) signatures.get(position)).name);
                boolean signatureSelected = ((SignatureItem) signatures.get(position)).selected;
                CheckBox signatureCheckBox = signatureHolder.checkBox;
                signatureCheckBox.setChecked(signatureSelected);
                signatureHolder.sizeView.setText(((SignatureItem) signatures.get(position)).path);
                signatureHolder.thumbnailView.setImageURI(((SignatureItem) signatures.get(position)).uri);
                signatureCheckBox.setTag(Integer.valueOf(position));
                signatureHolder.setIsRecyclable(false);
                signatureCheckBox.setOnClickListener(new CheckBoxListener(this, 3, signatureHolder));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.gallery) {
            case 0:
                // Inflating with attachToRoot false uses the parent only for layout params and
                // leaves attaching to the RecyclerView.
                View photoView = this.inflater.inflate(R.layout.rv_item_photo, recyclerView, false);
                PhotoHolder photoHolder = new PhotoHolder(photoView);
                photoHolder.fileNameView = (TextView) photoView.findViewById(R.id.fileName);
                photoHolder.checkBox = (CheckBox) photoView.findViewById(R.id.cb);
                photoHolder.sizeView = (TextView) photoView.findViewById(R.id.size);
                photoHolder.thumbnailView = (ImageView) photoView.findViewById(R.id.iv);
                new ArrayList(photos.size());
                return photoHolder;
            default:
                View signatureView = this.inflater.inflate(R.layout.rv_item_signature, recyclerView, false);
                SignatureHolder signatureHolder = new SignatureHolder(signatureView);
                signatureHolder.fileNameView = (TextView) signatureView.findViewById(R.id.fileName);
                signatureHolder.checkBox = (CheckBox) signatureView.findViewById(R.id.cb);
                signatureHolder.sizeView = (TextView) signatureView.findViewById(R.id.size);
                signatureHolder.thumbnailView = (ImageView) signatureView.findViewById(R.id.iv);
                new ArrayList(signatures.size());
                return signatureHolder;
        }
    }
}
