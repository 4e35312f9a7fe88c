/*
 * Robolectric tests that walk every nested R class by reflection to check each id resolves back to
 * its own type and name, then check the manifest's label, icon and theme, and the theme's primary
 * color.
 */
package com.elvinia.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesToItsOwnTypeAndName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getDeclaredFields()) {
        // Style fields hold dots as underscores, so a field named A_B is looked up as style/A.B.
        String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
        assertEquals("com.elvinia.app:" + type.getSimpleName() + "/" + name, res.getResourceName(f.getInt(null)));
      }
    }
  }

  @Test
  public void appLoadsWithItsLabelIconAndTheme() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()));
    assertEquals(R.mipmap.ic_launcher, app.getApplicationInfo().icon);
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    Resources.Theme theme = app.getResources().newTheme();
    // Passing true lets the style's values replace any already set on the new theme.
    theme.applyStyle(app.getApplicationInfo().theme, true);
    // Reading with a default of 0 means a theme lacking colorPrimary fails the comparison.
    TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
    assertEquals(app.getColor(R.color.colorPrimary), a.getColor(0, 0));
  }
}
