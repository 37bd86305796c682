/*
 * Banner adapter whose pages are drawable resource ids, one page per list element.
 */
package listeners;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

// Login banner: one drawable resource per page.
public final class BannerAdapter extends BannerImageAdapter<Integer> {

    public BannerAdapter(List<Integer> drawableIds) {
        super(drawableIds);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer drawableId, int position, int size) {
        // CENTER_CROP fills each page edge to edge, cropping the drawable instead of letterboxing
        // it.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setImageResource(drawableId);
    }
}
