/*
 * Runs one pass the way a host would: it shows a toast, prints every get or is result as a name
 * and value, and ends with the toast's text, so a single run shows everything the plug-in reports.
 */
package com.galtevan.android;

import android.app.Activity;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Stands in for the host app: takes the plug-in, hands it an Activity and calls it by name, as a
 * host's bridge does. Robolectric stands in for the device. See README.md for the command.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void host() throws Exception {
		AndroidSystem system = AndroidSystem.instance();
		system.setContext(Robolectric.buildActivity(Activity.class).setup().get());
		// An unset "message" property passes null here.
		system.showMessage(System.getProperty("message"));
		for (Method method : AndroidSystem.class.getDeclaredMethods()) {
			String name = method.getName();
			if (name.startsWith("get") || name.startsWith("is")) {
				// Methods ending in PublicDirectory take the "type" property and every other
				// method takes "path"; if the property is unset, null is passed, and
				// getExternalStorageState then throws inside invoke.
				String arg = System.getProperty(name.endsWith("PublicDirectory") ? "type" : "path");
				// Only the parameter count decides the arguments, so each method is assumed to
				// take no argument or a single String.
				Object[] args = method.getParameterCount() == 0 ? new Object[0] : new Object[] {arg};
				System.out.println(name + ": " + method.invoke(system, args));
			}
		}
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
	}
}
