/*
 * Boots the app under Robolectric with native graphics, prints what the launcher activity says,
 * and writes PNG snapshots of what it draws, printing their paths. start resolves the launcher
 * activity from the package manager and saves its window, then places one widget through the
 * shadow widget manager and saves that too. save is the shared drawing step: it lays a view out
 * only when given a size, draws it into a bitmap and writes the file under target/.
 */
package com.telrefen.analog.clock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Starts the app as a phone would: the launcher's activity, then one widget on the home screen.
 * Run by `mvn -q test -Dtest=Launch`; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher entry comes from the manifest, so the class to build is read from the
		// intent's component instead of being named here.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup runs the activity through create, start and resume, so its views are laid out
		// before they are drawn.
		Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		System.out.println(((TextView) main.findViewById(R.id.textView1)).getText());
		// Size 0 keeps the window's own layout from setup.
		System.out.println("Main screen: " + save(main.getWindow().getDecorView(), "mainscreen.png", 0));

		ShadowAppWidgetManager homeScreen = shadowOf(AppWidgetManager.getInstance(app));
		// The widget's views are never laid out by anything, so save is given 200 to measure and
		// lay them out as a 200 by 200 square.
		View widget = homeScreen.getViewFor(homeScreen.createWidget(Widget.class, R.layout.widget1));
		System.out.println("Widget: " + save(widget, "widget.png", 200));
	}

	/** Draws the view, at the given size unless it is laid out already, into a PNG under target/. */
	private static String save(View view, String name, int size) throws Exception {
		if (size > 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
			view.layout(0, 0, size, size);
		}
		// Bitmap.createBitmap throws on a zero width or height, so a view that was never laid out,
		// passed with size 0, fails here.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The target directory must already exist, or the stream throws FileNotFoundException.
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}
}
