/*
 * Inflates every generated view binding once with a themed inflater and checks that each yields a
 * root view, so a layout that fails to inflate under AppTheme fails here under its binding's name.
 */
package com.belvivex.atv.basiclauncher.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.belvivex.atv.basiclauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityCustomBinding.class, ActivityDrawerBinding.class, ActivityIntroBinding.class,
                ActivityMacVerifyBinding.class, ActivityMainBinding.class, ActivitySearchBinding.class,
                HomeSearchViewBinding.class, HomeTopRowButtonBinding.class, HomeTopRowButtonTitleBinding.class,
                IconBinding.class, ImageButtonBinding.class, LayoutAppsBinding.class, LayoutContentBinding.class,
                LayoutCustomBinding.class, LayoutDraappsBinding.class, LayoutSideItemBinding.class,
                LayoutVerticleBinding.class, LayoutWifiBinding.class, NotificationPanelButtonBinding.class,
                SetuplayoutBinding.class, SliderItemBinding.class};
        for (Class<?> binding : bindings) {
            // inflate(LayoutInflater) is static on each binding, hence the null receiver. A listed
            // class without that method makes getMethod throw, and the test errors out.
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), inflated.getRoot());
        }
    }
}
