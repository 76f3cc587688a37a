package com.evvara.commerce;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource table that the build links: library colour lists read through the R classes it fits. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {
    @Test
    public void libraryColorStateListsInflate() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(R.style.AppTheme);
        assertNotNull(AppCompatResources.getColorStateList(context,
                com.google.android.material.R.color.mtrl_btn_text_color_selector));
    }
}
