package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorlelia.pos.models.ImageAssetModel;

import java.util.List;
import java.util.UUID;

/**
 * Pages through images in a ViewPager, one image view a page: the image gallery popup's images
 * (ImageAssetModel, by their asset id) and a product's image ids (ProductDetailsContent). Each
 * image loads from the image service's preview URL, base/images/{id}/preview/{width}/{height}
 * (as PosViewUtils.loadHeroShot builds it), sized to the screen, without the auth header.
 */
public final class ImageGalleryPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<?> images;

    public ImageGalleryPagerAdapter(Context context, List<?> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Object image = images.get(position);
        UUID imageId = image instanceof ImageAssetModel ? ((ImageAssetModel) image).AmsId : (UUID) image;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        String url = AppContext.INSTANCE.settings().getEnvironmentVariables().getBaseUrl()
                + "images/" + imageId + "/preview/" + metrics.widthPixels + "/" + metrics.heightPixels;
        PosViewUtils.loadImage$default(imageView, url, 28);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
