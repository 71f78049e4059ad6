package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.dorlelia.pos.fragments.ImageGallery;
import com.dorlelia.pos.fragments.SelectListFragmentBase;
import com.dorlelia.pos.models.ImageAssetModel;

import java.util.List;

/**
 * The image galleries' grid: one cell per image of the list the gallery hands it, itemWidth by
 * itemHeight pixels on the gallery's cell background and scale type, showing the asset's image
 * from the asset management service at the cell's size. A selected image's cell shows as
 * selected while the gallery shows selections.
 */
public class ImageAdapter extends SelectListAdapterBase {
    public final int itemHeight;
    public final int itemWidth;
    public final int itemBackgroundId;
    public final ImageView.ScaleType itemScaleType;

    public ImageAdapter(Activity activity, boolean selectMode, List items, int layoutId, SelectListFragmentBase listener,
                        List selectedItems, int itemHeight, int itemWidth, int itemBackgroundId, ImageView.ScaleType itemScaleType) {
        super(activity, selectMode, items, layoutId, listener, selectedItems);
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.itemBackgroundId = itemBackgroundId;
        this.itemScaleType = itemScaleType;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ImageView imageView;
        if (view instanceof ImageView) {
            imageView = (ImageView) view;
        } else {
            imageView = new ImageView(getContext());
            imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
            imageView.setBackgroundResource(itemBackgroundId);
            imageView.setScaleType(itemScaleType);
        }
        ImageAssetModel image = (ImageAssetModel) getItem(position);
        imageView.setSelected(selectionEnabled && isSelected(image));
        imageView.setImageDrawable(null);
        if (image != null && image.AmsId != null) {
            String url = ((ImageGallery) listener).assetUtility.getScaledImage(image.AmsId, itemWidth, itemHeight);
            PosViewUtils.loadImage$default(imageView, url, 0);
        }
        return imageView;
    }
}
