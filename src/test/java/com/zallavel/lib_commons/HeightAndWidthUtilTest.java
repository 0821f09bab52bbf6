/*
 * Checks that HeightAndWidthUtil.getBannerHeightAndWidth places a banner on the next pre-draw
 * pass, but only once the banner has a measured size. The banner goes either to the bottom or to
 * the top of the screen.
 */
package com.zallavel.lib_commons;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeightAndWidthUtilTest {

    @Test
    public void placesBannerAtBottomWithOffsetOnceMeasured() {
        HeightAndWidthUtil.screenHeight = 800;
        View banner = new View(RuntimeEnvironment.getApplication());
        HeightAndWidthUtil.getBannerHeightAndWidth(banner, false, 10);

        banner.getViewTreeObserver().dispatchOnPreDraw();
        // While unmeasured, the view has height 0, and its y stays 0.
        assertEquals(0f, banner.getY(), 0f);

        banner.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        banner.getViewTreeObserver().dispatchOnPreDraw();
        // Bottom placement gives y = 800 − 50 − 10 = 740: screen height minus banner height minus
        // offset.
        assertEquals(800 - 50 - 10, banner.getY(), 0f);
        assertEquals(300, HeightAndWidthUtil.bannerWidth.intValue());

        // a later banner is measured and placed too
        View next = new View(RuntimeEnvironment.getApplication());
        HeightAndWidthUtil.getBannerHeightAndWidth(next, true, 20);
        next.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        next.getViewTreeObserver().dispatchOnPreDraw();
        // With true, the offset 20 is taken from the top, and the newest banner's size replaces
        // the stored one.
        assertEquals(20, next.getY(), 0f);
        assertEquals(60, HeightAndWidthUtil.bannerHeight.intValue());
    }
}
