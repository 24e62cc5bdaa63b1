/*
 * Robolectric tests check that the generated resource constants, the application's manifest
 * settings, the ad layouts, the service settings and the file-paths XML all resolve to real
 * resources with the expected types and values. Each test reads resources through the application
 * and Resources fields, which are set when the test instance is created.
 */
package com.lc.football.soccer.runner;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();

    @Test
    public void everyConstantIsItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Each constant's value is looked up by id, and the lookup is then repeated by
                // name: an entry named "a.b" must belong to field a_b, and the name plus the
                // nested class's simple name must give back the same id.
                String name = res.getResourceEntryName(f.getInt(null));
                assertEquals(f.getName(), name.replace('.', '_'));
                assertEquals(f.getInt(null), res.getIdentifier(name, type.getSimpleName(), app.getPackageName()));
            }
        }
        // Every string must have text, and every drawable must load.
        for (Field f : R.string.class.getFields()) assertFalse(res.getString(f.getInt(null)).isEmpty());
        for (Field f : R.drawable.class.getFields()) assertNotNull(app.getDrawable(f.getInt(null)));
    }

    @Test
    public void applicationHasLabelIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    void has(View root, int id, Class<?> kind) {
        // findViewById returns null for a missing id, and isInstance is false for null, so a
        // missing view fails the same way as a view of the wrong class.
        assertTrue(kind.isInstance(root.findViewById(id)));
    }

    @Test
    public void adScreensInflate() {
        var inflater = LayoutInflater.from(app);
        View play = inflater.inflate(R.layout.unityads_view_video_play, null);
        has(play, R.id.unityAdsVideoView, VideoView.class);
        for (int id : new int[] {R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText,
                R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix}) {
            has(play, id, TextView.class);
        }
        assertEquals(3, ((ViewGroup) play.findViewById(R.id.unityAdsVideoCountDown)).getChildCount());
        View toggle = play.findViewById(R.id.unityAdsAudioToggleView);
        has(toggle, R.id.unityAdsMuteButtonSpeakerWaves, ImageView.class);
        has(toggle, R.id.unityAdsMuteButtonSpeakerX, TextView.class);
        has(inflater.inflate(R.layout.unityads_button_pause, null), R.id.unityAdsPauseButton, ImageButton.class);
        // The cast requires the root of this layout to be a TextView itself; any other root throws
        // ClassCastException.
        var paused = (TextView) inflater.inflate(R.layout.unityads_view_video_paused, null);
        assertEquals(res.getString(R.string.unityads_tap_to_continue), paused.getText().toString());
    }

    @Test
    public void servicesReadTheirSettings() {
        assertEquals(app.getPackageName(), res.getString(R.string.package_name));
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking));
        assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        assertTrue(res.getInteger(R.integer.google_play_services_version) > 0);
    }

    @Test
    public void filePathsHoldOnePath() throws Exception {
        var parser = res.getXml(R.xml.file_paths);
        parser.next();
        // nextTag skips whitespace but throws on any other text, so the first four tags after the
        // first event must be reached with no other content in between.
        for (int i = 0; i < 4; i++) parser.nextTag();
        assertEquals("paths", parser.getName());
    }
}
