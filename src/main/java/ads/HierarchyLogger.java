/*
 * Watches a ViewGroup for added children, making each added ImageView keep its aspect ratio and
 * crop to fill, and logs the class of every parent and child.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import logging.Logger;
import logging.Logging;

public final class HierarchyLogger implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewAdded(View view, View view2) {
        // The scale settings are applied before the log line on each add; a null parent or child
        // is still logged, printed as "null". Removals are ignored.
        if (view2 instanceof ImageView) {
            ImageView imageView = (ImageView) view2;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Logger logger = Logging.logger;
        Class<?> parentClass = view != null ? view.getClass() : null;
        Class<?> childClass = view2 != null ? view2.getClass() : null;
        logger.warn("parent " + parentClass + " child " + childClass);
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
