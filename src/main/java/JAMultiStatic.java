/*
 * Draws a multi-line label onto a supplied Graphics rather than being a component, and tracks a
 * button-like pressed state. Create builds the font and resets the state for both constructors.
 * paint splits Caption at each newline and draws the lines one font height apart, aligned left,
 * centred or right inside the label's clip. handleEvent must be fed the container's mouse events
 * to turn a press and release into event id 10401.
 */
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

class JAMultiStatic {
	public int xPos,yPos,Width,Height,FontSize,FontStyle;
	public int State;
	public String FontType;
	public boolean bFontBold,bFontItalic,bFontUnderline,bBorder, bVisible;
	public String Caption;
	public Color ForeColor,BackColor,BorderColor;
	Font CTextFont;
	public boolean bMouseDown;
	public int Align;


	JAMultiStatic() {
		Create(20,20,20,50,"System",20,false,false,false,"",Color.black,Color.lightGray,false,Color.lightGray,true,0);
	}

	JAMultiStatic(int x, int y, int width, int height, String myFont,int mySize, boolean isBold,boolean isItalic, boolean isUnderline, String Caption,Color ForeCol, Color BackCol,boolean isBorder,Color BorderCol,boolean isVisible,int Alignment){
		Create(x, y, width, height,
			   myFont, mySize, isBold,isItalic, isUnderline,
			   Caption, ForeCol, BackCol,
			   isBorder, BorderCol, isVisible, Alignment);
	}
	
	public void Create(int x, int y, int width, int height, String myFont,int mySize, boolean isBold,boolean isItalic, boolean isUnderline, String txt,Color ForeCol, Color BackCol,boolean isBorder,Color BorderCol, boolean isVisible, int Alignment) {

		xPos = x;
		yPos = y;
		Width = width;
		Height = height;
		FontType = myFont;
		FontSize = mySize;
		bFontBold = isBold;
		bFontItalic = isItalic;
		bFontUnderline = isUnderline;
		// Font.BOLD is 1 and Font.ITALIC is 2, so bold and italic together give style 3.
		FontStyle=Font.PLAIN;
		if (bFontBold)
			FontStyle++;
		if (bFontItalic)
			FontStyle+=2;

		CTextFont = new Font(FontType, FontStyle, FontSize);
		Caption = txt;
		// 1 = normal, 2 = pressed
		State = 1;
		bMouseDown = false;

		ForeColor = ForeCol;
		BackColor = BackCol;
		bBorder = isBorder;
		BorderColor = BorderCol;
		bVisible = isVisible;
		Align = Alignment;
	}

	public void repaint() {
	}

	public void paint(Graphics g) {
		String s = Caption, t;
		int index, y = 0;

		g.setFont(CTextFont);

		if (bBorder) {
			g.setColor(BorderColor);
			g.drawRect(xPos, yPos, Width,Height);
		}
		/*
		*  Use a clip region to prevent drawing outside of label
		* and to improve drawing efficiency.
		*/
		Rectangle savedClip = g.getClipRect();
		g.clipRect(xPos, yPos, Width, Height);

		do {
			int yOffset, xOffset;

			// For "A\nB" the first pass draws A and keeps B; the second finds no newline, draws B
			// and ends the loop. An empty Caption draws one empty line.
			index = s.indexOf("\n");
			if (index != -1) {
				t = s.substring(0,index);
				s = s.substring(index+1);
			}
			else
				t = s;

			// 1 = centered, 2 = right aligned
			if (Align == 1)
			{
				FontMetrics fm = g.getFontMetrics();
				int w = fm.stringWidth(t);
				// Width 100 and text width 40 give offset 30 when centred and 60 when right
				// aligned.
				xOffset = (Width - w) / 2;
			}
			else if (Align == 2)
			{
				FontMetrics fm = g.getFontMetrics();
				int w = fm.stringWidth(t);
				xOffset = Width - w;
			}
			else
				xOffset = 0;


			if (bFontUnderline)
			{
				g.setColor(ForeColor);
				yOffset =  g.getFontMetrics().getHeight();
				// The underline is a 2-pixel bar starting 2 pixels below the line's full font
				// height.
				g.fillRect(xPos + xOffset, yPos + y + yOffset +2, g.getFontMetrics().stringWidth(t), 2);
			}
			g.setColor(ForeColor);
			yOffset =  g.getFontMetrics().getHeight();
			// drawString positions the baseline, so adding the ascent puts the top of the text at
			// the line's y.
			g.drawString(t, xPos + xOffset, yPos + y + g.getFontMetrics().getAscent());
			y+=(yOffset);
		} while (index != -1); 

		//Return the clip region to original.
		g.setClip(savedClip.x, savedClip.y, savedClip.width, savedClip.height);
	}

	public boolean handleEvent(Event evt) {
		if (evt.id == Event.MOUSE_DOWN) {
			State = 2;
			bMouseDown=true;
			return true;
		}
		else if (evt.id == Event.MOUSE_UP)
		{
			if (State == 2)
			{
				State = 1;
				bMouseDown=false;
				// A release after a press is rewritten to 10401 and returned false so the
				// container handles it as a click.
				evt.id=10401;
				return false;
			}
		}
		else if (evt.id == Event.MOUSE_EXIT) {
			if (State == 2)
			{
			  // Leaving while pressed shows the normal state but keeps bMouseDown, so re-entering
			  // before release restores the pressed state.
			  State = 1;
			  return true;
			}
		}
		else if (evt.id == Event.MOUSE_ENTER) {
			if (bMouseDown)
			{
				State = 2;
				return true;
			}
		}
		
		return false;
	}
}
