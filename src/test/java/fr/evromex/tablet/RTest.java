/*
 * Robolectric tests check the app's generated resources against the application context. One test
 * checks that every id resolves back to its own name under this app's package. The other checks
 * that the dialog style enters with a slide from the bottom.
 */
package fr.evromex.tablet;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Ids from the fr.evromex.androtab R class must also resolve under the fr.evromex.tablet
        // package, in the form package:type/entry.
        for (Class<?> r : new Class<?>[] {R.class, fr.evromex.androtab.R.class})
            for (Class<?> type : r.getClasses())
                for (Field id : type.getFields())
                    assertEquals("fr.evromex.tablet:" + type.getSimpleName() + "/" + id.getName(),
                            app.getResources().getResourceName(id.getInt(null)));
    }

    @Test
    public void dialogSlidesInFromBottom() {
        TypedArray theme = app.obtainStyledAttributes(R.style.DialogSlideAnim, new int[] {android.R.attr.windowAnimationStyle});
        // The window animation style is itself a style reference, so its id is resolved a second
        // time to read the enter animation; a missing attribute yields 0 and fails the check.
        TypedArray anims = app.obtainStyledAttributes(theme.getResourceId(0, 0), new int[] {android.R.attr.windowEnterAnimation});
        assertEquals(R.anim.slide_from_bottom, anims.getResourceId(0, 0));
        assertTrue(AnimationUtils.loadAnimation(app, R.anim.slide_from_bottom) instanceof TranslateAnimation);
        // The label the package manager reports for the application must equal the app_name
        // string.
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }
}
