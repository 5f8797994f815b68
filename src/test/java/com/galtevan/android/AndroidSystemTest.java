/*
 * Tests AndroidSystem under Robolectric: its shared instance follows the most recent construction,
 * a message becomes a short toast, and each storage query returns what the shadowed Environment
 * was set to report. Each test sets the shadow state it needs before calling the matching method,
 * so every assert rests on that set-up step running first.
 */
package com.galtevan.android;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidSystemTest {

	/**
	 * Taken from instance() when the test object is built, so these tests use whichever shared
	 * object exists at that moment.
	 */
	private final AndroidSystem system = AndroidSystem.instance();
	/**
	 * A path under external storage, used only as the per-path key for state, emulation and
	 * removability settings; the directory is never created.
	 */
	private final File card = new File(Environment.getExternalStorageDirectory(), "card");

	@Test
	public void instanceGivesMostRecentlyBuiltAndBuildsOneWhenNone() throws Exception {
		// Clears the private static field by reflection so that instance() starts from null; this
		// depends on the field being named exactly "instance".
		Field shared = AndroidSystem.class.getDeclaredField("instance");
		shared.setAccessible(true);
		shared.set(null, null);
		AndroidSystem built = AndroidSystem.instance();
		assertNotNull(built);
		assertSame(built, AndroidSystem.instance());
		// A direct construction must replace the shared object, so instance() gives the newest
		// object, not the first one built.
		AndroidSystem newer = new AndroidSystem();
		assertSame(newer, AndroidSystem.instance());
	}

	@Test
	public void showMessagePutsUpShortToast() {
		// showMessage needs a context first; a fully set-up Activity provides it.
		system.setContext(Robolectric.buildActivity(Activity.class).setup().get());
		system.showMessage("Saved");
		assertEquals("Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void directoryNamesAreStandardTypes() {
		assertArrayEquals(new String[] {"Alarms", "DCIM", "Documents", "Download", "Movies", "Music",
				"Notifications", "Pictures", "Podcasts", "Ringtones"}, new String[] {
				system.getDirectoryAlarms(), system.getDirectoryDCIM(), system.getDirectoryDocuments(),
				system.getDirectoryDownloads(), system.getDirectoryMovies(), system.getDirectoryMusic(),
				system.getDirectoryNotifications(), system.getDirectoryPictures(),
				system.getDirectoryPodcasts(), system.getDirectoryRingtones()});
	}

	@Test
	public void storagePathsAreAbsolute() {
		// Points both the device-wide and the public directories at one path, so the public Music
		// directory is expected as that path plus "/Music".
		Path external = Environment.getExternalStorageDirectory().toPath().resolve("sdcard");
		ShadowEnvironment.setExternalStorageDirectory(external);
		ShadowEnvironment.setExternalStoragePublicDirectory(external);
		assertEquals(external.toString(), system.getExternalStorageDirectory());
		assertEquals(external + "/Music", system.getExternalStoragePublicDirectory(system.getDirectoryMusic()));
		// No setting here changes these three; they come from Robolectric's fixed paths.
		assertEquals("/data", system.getDataDirectory());
		assertEquals("/cache", system.getDownloadCacheDirectory());
		assertEquals("/system", system.getRootDirectory());
	}

	@Test
	public void externalStorageStateOfDeviceAndOfPath() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_SHARED);
		assertEquals(Environment.MEDIA_MOUNTED, system.getExternalStorageState());
		assertEquals(Environment.MEDIA_SHARED, system.getExternalStorageState(card.getPath()));
		// A null path must throw rather than fall back to the device-wide state.
		assertThrows(NullPointerException.class, () -> system.getExternalStorageState(null));
	}

	@Test
	public void emulatedAndRemovableOfDeviceAndOfPath() {
		ShadowEnvironment.setIsExternalStorageEmulated(true);
		ShadowEnvironment.setExternalStorageRemovable(card, true);
		assertTrue(system.isExternalStorageEmulated());
		// Emulation was set only device-wide and removability only for the card, so each opposite
		// call reports false.
		assertFalse(system.isExternalStorageEmulated(card.getPath()));
		assertTrue(system.isExternalStorageRemovable(card.getPath()));
		assertFalse(system.isExternalStorageRemovable());
	}
}
