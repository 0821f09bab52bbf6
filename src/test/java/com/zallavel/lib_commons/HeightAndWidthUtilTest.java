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
        assertEquals(0f, banner.getY(), 0f);

        banner.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        banner.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(800 - 50 - 10, banner.getY(), 0f);
        assertEquals(300, HeightAndWidthUtil.bannerWidth.intValue());
    }
}
