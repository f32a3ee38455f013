package app.gallery;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gallery row's check box: keeps the item's selected in step with the box. which 2 is a photo
 * row, 3 a signature row; the box's tag is the row's position.
 */
public final class CheckBoxListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int which;
    public final RecyclerView.ViewHolder holder;

    public CheckBoxListener(GalleryAdapter adapter, int which, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.which = which;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = (Integer) view.getTag();
        boolean checked = ((CheckBox) view).isChecked();
        switch (this.which) {
            case 2:
                ((PhotoItem) GalleryAdapter.photos.get(position)).selected = checked;
                return;
            default:
                ((SignatureItem) GalleryAdapter.signatures.get(position)).selected = checked;
                return;
        }
    }
}
