/*
 * Puts each control in a Host panel, posts an AWT 1.0 event to it and reads the id of the first
 * event that reaches the panel. Because postEvent passes an event to the parent when the control's
 * handleEvent returns false, the id seen is whatever the control rewrote it to, and 0 means the
 * control kept the event. The tests check these ids and that each control's Value field follows
 * its AWT state.
 */
import static org.junit.Assert.*;

import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

// Posts events to the controls inside a parent Panel and reads what reaches it.
public class JAComponentsTest {
	static class Host extends Panel {
		ArrayList<Integer> Ids = new ArrayList<Integer>();
		/**
		 * Records every id that reaches the panel and reports it handled, so nothing travels
		 * further up.
		 */
		public boolean handleEvent(Event e) {
			Ids.add(e.id);
			return true;
		}
	}
	Host host = new Host();

	int post(Component c, int id) {
		// Adding the control makes the host its parent, which postEvent needs to pass unhandled
		// events up.
		host.add(c);
		host.Ids.clear();
		c.postEvent(new Event(c, id, null));
		// Returns 0 when the control handled the event itself and nothing reached the host.
		return host.Ids.isEmpty() ? 0 : host.Ids.get(0);
	}

	static BufferedImage image(int width, int height, Color color) {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics g = img.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, width, height);
		return img;
	}

	@Test public void buttonClicksOnlyWhenReleasedOnIt() {
		JAButton b = new JAButton(0, 0, 80, 30, "OK", 1, null, true, false, true, Color.lightGray);
		b.reshape(0, 0, 80, 30);
		assertEquals(0, post(b, Event.MOUSE_DOWN));
		BufferedImage down = image(80, 30, Color.black);
		b.paint(down.getGraphics());
		// While pressed the button draws dark grey at its top-left corner; after release it draws
		// white there.
		assertEquals(Color.darkGray.getRGB(), down.getRGB(1, 1));
		assertEquals(10001, post(b, Event.MOUSE_UP));
		BufferedImage up = image(80, 30, Color.black);
		b.paint(up.getGraphics());
		assertEquals(Color.white.getRGB(), up.getRGB(1, 1));

		post(b, Event.MOUSE_DOWN);
		post(b, Event.MOUSE_EXIT);
		// After the pointer leaves, the release is passed up unchanged as MOUSE_UP, not as a
		// click.
		assertEquals(Event.MOUSE_UP, post(b, Event.MOUSE_UP));

		b.SetVisible(false);
		b.SetDisabled(true);
		// SetVisible and SetDisabled also change the AWT visibility and enabled state.
		assertFalse(b.GetVisible() || b.isVisible());
		assertTrue(b.GetDisabled() && !b.isEnabled());
	}

	@Test public void graphicScalesOrNotAndClicks() {
		JAGraphic gr = new JAGraphic(0, 0, 41, 41, 1, image(10, 10, Color.red), true, false, false, true);
		BufferedImage out = image(41, 41, Color.white);
		gr.paint(out.getGraphics());
		// Scaled, the 10-by-10 red image fills the 41-by-41 box, so (35,35) is red; unscaled it
		// covers only the first 10 pixels and (35,35) stays white.
		assertEquals(Color.red.getRGB(), out.getRGB(35, 35));
		gr.bScaled = false;
		out = image(41, 41, Color.white);
		gr.paint(out.getGraphics());
		assertEquals(Color.red.getRGB(), out.getRGB(5, 5));
		assertEquals(Color.white.getRGB(), out.getRGB(35, 35));
		assertEquals(10001, post(gr, Event.MOUSE_UP));
	}

	@Test public void checkBoxValueFollowsState() {
		JACheckBox cb = new JACheckBox(0, 0, 80, 20, "Check", true, false, true);
		cb.setState(true);
		assertEquals(10004, post(cb, Event.ACTION_EVENT));
		assertTrue(cb.Value);
		cb.SetValue(false);
		assertFalse(cb.Value || cb.getState());
	}

	@Test public void comboBoxValueIsTheChosenItem() {
		JAComboBox co = new JAComboBox(0, 0, 80, 20, true, false, true);
		co.add("a");
		co.add("b");
		co.select("b");
		assertEquals(10004, post(co, Event.ACTION_EVENT));
		assertEquals("b", co.Value);
		co.SetValue("a");
		assertEquals("a", co.getSelectedItem());
	}

	@Test public void listBoxSelectsAsIsMultipleSays() {
		JAListBox single = new JAListBox(0, 0, 80, 60, 3, false, true, false, true);
		JAListBox multi = new JAListBox(0, 0, 80, 60, 3, true, true, false, true);
		for (JAListBox l : new JAListBox[] {single, multi}) {
			l.add("a");
			l.add("b");
			l.select(0);
			l.select(1);
		}
		// A single-select list keeps only the last selection, a multiple one keeps both.
		assertEquals(1, single.getSelectedIndexes().length);
		assertEquals(2, multi.getSelectedIndexes().length);

		assertEquals(10004, post(single, Event.LIST_SELECT));
		assertEquals("b", single.Value);
		// ACTION_EVENT on the list comes up as 10002, a selection as 10004.
		assertEquals(10002, post(single, Event.ACTION_EVENT));
		single.SetValue("a");
		assertEquals("a", single.getSelectedItem());
	}

	@Test public void multiTextFieldShowsAndKeepsItsValue() {
		JAMultiTextField t = new JAMultiTextField(0, 0, 100, 60, "", "", true, false, true, false, 3, "S");
		host.add(t);
		t.SetValue("one\ntwo");
		assertEquals("one\ntwo", t.getText());
		assertEquals("one\ntwo", t.Value);
		// SetValue alone sends a 10004 to the host, without any posted event.
		assertEquals(Integer.valueOf(10004), host.Ids.get(0));

		t.setText("typed");
		post(t, Event.KEY_RELEASE);
		// Text set by setText reaches Value only once a key release is handled.
		assertEquals("typed", t.Value);
	}

	@Test public void radioButtonValueFollowsItsGroup() {
		CheckboxGroup cg = new CheckboxGroup();
		JARadioButton r1 = new JARadioButton(0, 0, 80, 20, "One", cg, true, true, false, true);
		JARadioButton r2 = new JARadioButton(0, 20, 80, 20, "Two", cg, false, true, false, true);
		host.add(r1);
		r2.SetValue(true);
		// SetValue(true) selects this button in its CheckboxGroup.
		assertSame(r2, cg.getSelectedCheckbox());
		assertTrue(r2.Value);

		r1.setState(true);
		assertEquals(10004, post(r1, Event.ACTION_EVENT));
		assertTrue(r1.Value);
		// Selecting r1 clears r2 through the shared group.
		assertFalse(r2.getState());
	}
}
