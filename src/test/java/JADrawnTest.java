/*
 * Paints drawn controls straight onto a white 200-by-200 image through its Graphics and checks
 * where given colours land. ink returns the bounding box of all pixels of one exact colour, or
 * null when there are none, and row checks that a horizontal run is wholly one colour. The tests
 * cover text alignment, underlines, borders, the group box caption, line and rectangle shapes, and
 * the 10401 id a drawn label gives a mouse release.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

// Paints the controls that a host draws onto an image, as a window's Graphics would, and reads its pixels.
public class JADrawnTest {
	BufferedImage Img;

	Graphics canvas() {
		Img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = Img.createGraphics();
		g.setBackground(Color.white);
		g.clearRect(0, 0, 200, 200);
		// A set clip lets the tests compare getClipBounds before and after painting.
		g.setClip(0, 0, 200, 200);
		return g;
	}

	// Bounds of the pixels of one colour
	Rectangle ink(Color c) {
		Rectangle r = null;
		for (int y = 0; y < 200; y++)
			for (int x = 0; x < 200; x++)
				if (Img.getRGB(x, y) == c.getRGB()) {
					if (r == null)
						r = new Rectangle(x, y, 1, 1);
					else
						r.add(new Rectangle(x, y, 1, 1));
				}
		return r;
	}

	boolean row(Color c, int x, int y, int width) {
		for (int i = x; i < x + width; i++)
			if (Img.getRGB(i, y) != c.getRGB())
				return false;
		return true;
	}

	@Test public void staticAlignsItsLineInItsBox() {
		JAStatic st = new JAStatic(10, 10, 180, 80, "Dialog", 20, false, false, true, "Hi", Color.blue, Color.white, true, Color.red, true, 0, 0);
		Graphics g = canvas();
		st.paint(g);
		FontMetrics fm = g.getFontMetrics();
		Rectangle topLeft = ink(Color.blue);
		// As first created the text sits top left, and the blue run one line height plus 2 below
		// the top is its underline, as wide as the text.
		assertTrue(row(Color.blue, 10, 10 + fm.getHeight() + 2, fm.stringWidth("Hi")));
		assertEquals(Color.red.getRGB(), Img.getRGB(10, 50));
		// The red border runs down both sides, at x = 10 and x = 10 + 180.
		assertEquals(Color.red.getRGB(), Img.getRGB(190, 50));

		st.HorzAlign = 2;
		st.VertAlign = 2;
		st.paint(canvas());
		Rectangle bottomRight = ink(Color.blue);
		// Alignment 2 moves the text right and down, yet its right end stays within the box edge
		// at 191.
		assertTrue(bottomRight.x > topLeft.x + 100 && bottomRight.x + bottomRight.width <= 191);
		assertTrue(bottomRight.y > topLeft.y + 30);
		st.HorzAlign = 1;
		st.VertAlign = 1;
		st.paint(canvas());
		Rectangle centre = ink(Color.blue);
		assertTrue(centre.x > topLeft.x + 50 && centre.x < bottomRight.x - 50);

		st.Create(10, 10, 180, 80, "Dialog", 20, true, true, false, "Hi", Color.blue, Color.white, false, Color.red, true, 0, 0);
		// The bold and italic flags given to Create combine into Font.BOLD | Font.ITALIC.
		assertEquals(Font.BOLD | Font.ITALIC, st.CTextFont.getStyle());
		Event press = new Event(st, Event.MOUSE_DOWN, null), release = new Event(st, Event.MOUSE_UP, null);
		assertTrue(st.handleEvent(press));
		assertFalse(st.handleEvent(release));
		// The press is consumed, while the release is returned unhandled with its id set to 10401.
		assertEquals(10401, release.id);
	}

	@Test public void multiStaticDrawsAndUnderlinesEveryLine() {
		JAMultiStatic ms = new JAMultiStatic(10, 10, 180, 100, "Dialog", 16, false, false, true, "Line1\nLine2\nLine3", Color.blue, Color.white, true, Color.red, true, 0);
		Graphics g = canvas();
		Rectangle clip = g.getClipBounds();
		ms.paint(g);
		// Painting leaves the caller's clip as it found it.
		assertEquals(clip, g.getClipBounds());
		FontMetrics fm = g.getFontMetrics();
		int h = fm.getHeight();
		for (int i = 0; i < 3; i++)
			assertTrue("line " + i, row(Color.blue, 10, 10 + i * h + h + 2, fm.stringWidth("Line" + (i + 1))));
		Rectangle lines = ink(Color.blue);
		assertTrue(lines.y + lines.height > 10 + 2 * h + fm.getAscent() - 2);

		ms.Caption = "Alone";
		ms.Align = 2;
		// Cutting the height to one line keeps the single right-aligned caption within that first
		// line.
		ms.Height = h;
		ms.paint(canvas());
		Rectangle drawn = ink(Color.blue);
		assertTrue(drawn.x > 100 && drawn.x + drawn.width <= 191);
		assertTrue(drawn.y + drawn.height <= 10 + h);
		Event press = new Event(ms, Event.MOUSE_DOWN, null), release = new Event(ms, Event.MOUSE_UP, null);
		assertTrue(ms.handleEvent(press));
		assertFalse(ms.handleEvent(release));
		assertEquals(10401, release.id);
	}

	@Test public void groupBoxHasItsCaptionOnTheTopEdge() {
		JAGroupBox gb = new JAGroupBox(10, 10, 150, 80, "Group", 1, Color.blue, Color.red, true, false, false);
		Graphics g = canvas();
		gb.paint(g);
		// The top edge runs half a font height below the box top, through the middle of the
		// caption.
		int edge = 10 + g.getFontMetrics().getHeight() / 2;
		assertEquals(Color.blue.getRGB(), Img.getRGB(150, edge + 1));
		assertEquals(Color.red.getRGB(), Img.getRGB(150, edge));
		assertEquals(Color.blue.getRGB(), Img.getRGB(160, 60));
		// The edge is broken at x = 19, where the caption sits.
		assertEquals(Color.white.getRGB(), Img.getRGB(19, edge + 1));
		Rectangle caption = ink(Color.black);
		assertTrue(caption.x >= 18 && caption.y < edge && caption.y + caption.height > edge);
	}

	@Test public void lineGoesFromPointToPoint() {
		new JALine(10, 20, 100, 20, 0, 1, Color.blue, true).paint(canvas());
		// Both end points are drawn, so 10 to 100 is 91 pixels wide.
		assertEquals(new Rectangle(10, 20, 91, 1), ink(Color.blue));
	}

	@Test public void rectangleFillsAndBordersItsShape() {
		JARectangle r = new JARectangle(10, 10, 50, 40, false, false, false, 1, Color.blue, Color.red, true, true);
		r.paint(canvas());
		assertEquals(Color.blue.getRGB(), Img.getRGB(35, 30));
		assertEquals(Color.red.getRGB(), Img.getRGB(10, 30));
		// x = 60 is one past the 50-pixel width and stays white.
		assertEquals(Color.white.getRGB(), Img.getRGB(60, 30));

		r.bOval = true;
		r.paint(canvas());
		assertEquals(Color.blue.getRGB(), Img.getRGB(35, 30));
		// Oval and rounded shapes leave the corner pixel (11,11) white.
		assertEquals(Color.white.getRGB(), Img.getRGB(11, 11));
		r.bOval = false;
		r.bRounded = true;
		r.paint(canvas());
		assertEquals(Color.red.getRGB(), Img.getRGB(35, 10));
		assertEquals(Color.white.getRGB(), Img.getRGB(11, 11));

		r.bRounded = false;
		r.bTransparent = true;
		r.paint(canvas());
		assertEquals(Color.white.getRGB(), Img.getRGB(35, 30));
		// Transparent leaves the inside white, and the left edge then shows in blue.
		assertEquals(Color.blue.getRGB(), Img.getRGB(10, 30));
		r.bBorder = false;
		r.paint(canvas());
		// With neither fill nor border, no blue pixel is left.
		assertNull(ink(Color.blue));
	}
}
