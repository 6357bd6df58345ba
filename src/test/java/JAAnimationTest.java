/*
 * Shows a three-frame JAAnimation in a Frame and samples the pixel at (20,20) of its offImage
 * every 5 ms, keeping each colour change as a frame index. Without repeat the frames run 0, 1, 2
 * once and can be started again; with repeat they wrap to 0, and pause holds one frame until go.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

// Shows a JAAnimation of three coloured frames in a Frame and watches what it draws.
public class JAAnimationTest {
	static final Color[] Colors = {Color.red, Color.green, Color.blue};
	Frame frame = new Frame();
	JAAnimation anim;

	void start(boolean repeat) {
		Image[] frames = new Image[3];
		for (int i = 0; i < 3; i++)
			frames[i] = JAComponentsTest.image(10, 10, Colors[i]);
		anim = new JAAnimation(0, 0, 40, 40, true, repeat, false, 100, frames, 3);
		frame.setLayout(null);
		frame.add(anim);
		anim.reshape(20, 40, 40, 40);
		frame.setSize(100, 100);
		frame.show();
		anim.start();
	}

	// The frames shown, in order, over the next ms milliseconds
	ArrayList<Integer> watch(int ms) throws Exception {
		ArrayList<Integer> seen = new ArrayList<Integer>();
		// Samples until the deadline; a null offImage means nothing is drawn yet and is skipped.
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(5)) {
			Image img = anim.offImage;
			if (img == null)
				continue;
			int rgb = ((BufferedImage) img).getRGB(20, 20);
			for (int i = 0; i < 3; i++)
				if (rgb == Colors[i].getRGB() && (seen.isEmpty() || seen.get(seen.size() - 1) != i))
					seen.add(i);
		}
		return seen;
	}

	@After public void close() {
		anim.stop();
		frame.dispose();
	}

	@Test public void showsEachFrameOnceAndEndsWithoutRepeat() throws Exception {
		start(false);
		assertEquals(Arrays.asList(0, 1, 2), watch(700));
		anim.start();
		assertEquals(Arrays.asList(0, 1, 2), watch(700));
		java.awt.Event click = new java.awt.Event(anim, java.awt.Event.MOUSE_UP, null);
		// A release on the animation comes back unhandled with its id turned into 10001.
		assertFalse(anim.handleEvent(click));
		assertEquals(10001, click.id);
	}

	@Test public void loopsWithRepeatAndHoldsWhenPaused() throws Exception {
		start(true);
		// Four changes must occur within 550 ms; the fourth, 0, shows the wrap after the last
		// frame.
		assertEquals(Arrays.asList(0, 1, 2, 0), watch(550).subList(0, 4));
		assertTrue(anim.engine.isAlive());
		anim.pause();
		assertEquals(1, watch(300).size());
		anim.go();
		assertTrue(watch(300).size() > 1);
	}
}
