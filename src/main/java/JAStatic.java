import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;

	class JAStatic {
		public int xPos;
		public int yPos;
		public int Width;
		public int Height;
		public String FontType;
		public int FontSize;
		public int FontStyle;		// 0=Plain  1=Bold  2=Italic  3=BoldItalic
		public boolean bFontBold;
		public boolean bFontItalic;
		public boolean bFontUnderline;
		public String Caption;
		public Color ForeColor;
		public Color BackColor;
		public boolean bBorder;
		public Color BorderColor;
		public int State;				// 1=Up  2=Down
		public boolean bVisible;

		public int HorzAlign;			// 0=Left  1=Center  2=Right
		public int VertAlign;			// 0=Top  1=Center  2=Bottom
		public boolean bMouseDown;

		Font CTextFont;


		JAStatic() {						// Default constructor
			Create(20, 20, 20, 50, "System", 20, false, false, false, "", Color.black, Color.lightGray, false, Color.lightGray, true, 0, 0);
		}


		JAStatic(int xPos, int yPos, int width, int height, String type, int fontsize,
			boolean bFontbold, boolean bFontitalic, boolean bFontunderline,
			String caption, Color foreColor, Color backColor,
			boolean bShowborder, Color borderColor, boolean bVisible, int horzAlign, int vertAlign) {
				Create(xPos, yPos, width, height, type, fontsize, bFontbold, bFontitalic, bFontunderline, caption, foreColor, backColor, bShowborder, borderColor, bVisible, horzAlign, vertAlign);
		}


		public void Create(int xPos, int yPos, int width, int height, String type, int fontsize,
			boolean bFontbold, boolean bFontitalic, boolean bFontunderline,
			String caption, Color foreColor, Color backColor,
			boolean bShowborder, Color borderColor, boolean bVisible, int horzAlign, int vertAlign) {
				this.xPos = xPos;
				this.yPos = yPos;
				this.Width = width;
				this.Height = height;
				this.FontType = type;
				this.FontSize = fontsize;
				this.bFontBold = bFontbold;
				this.bFontItalic = bFontitalic;
				this.bFontUnderline = bFontunderline;
				// Font.PLAIN is 0, BOLD is 1 and ITALIC is 2, so bold plus italic gives 3
				// (BoldItalic); underline is not part of the font and is drawn separately in
				// paint.
				FontStyle = Font.PLAIN;
				if (bFontBold==true) FontStyle++;
				if (bFontItalic==true) FontStyle += 2;
				// The font is built only here, so later changes to FontType, FontSize, bFontBold
				// or bFontItalic show in paint only after Create runs again.
				CTextFont = new Font(FontType, FontStyle, FontSize);
				this.Caption = caption;
				this.State = 1;
				this.bMouseDown = false;
				this.ForeColor = foreColor;
				this.BackColor = backColor;
				this.bBorder = bShowborder;
				this.BorderColor = borderColor;
				this.bVisible = bVisible;

				this.HorzAlign = horzAlign;
				this.VertAlign = vertAlign;
		}


		public void paint(Graphics g) {
			int IAdjust, VAdjust;

			g.setFont(CTextFont);
			if (HorzAlign==1)			// Center
				IAdjust = (Width - g.getFontMetrics().stringWidth(Caption))/2;
			else if (HorzAlign==2)		// Right
				IAdjust = Width - g.getFontMetrics().stringWidth(Caption);
			else						// Left
				IAdjust = 0;

			if (VertAlign==1)			// Center
				VAdjust = (Height - (g.getFontMetrics().getAscent() + g.getFontMetrics().getDescent()))/2;
			else if (VertAlign==2)		// Bottom
				VAdjust = Height - (g.getFontMetrics().getAscent() + g.getFontMetrics().getDescent());
			else						// Top
				VAdjust = 0;

			if (bBorder == true) {
				g.setColor(BorderColor);
				g.drawRect(xPos, yPos, Width, Height);
			}
			if (bFontUnderline==true) {		// Needs improvement for Descent
				g.setColor(ForeColor);
				g.fillRect(xPos+IAdjust, yPos+VAdjust+g.getFontMetrics().getHeight()+2, g.getFontMetrics().stringWidth(Caption), 2);
			}
			g.setColor(ForeColor);
		   	// drawString places the baseline at y, so the ascent is added to put the top of the
		   	// text at the aligned offset.
		   	g.drawString(Caption, xPos+IAdjust, yPos+VAdjust+g.getFontMetrics().getAscent());
		}

		public boolean handleEvent(Event evt) {
			// Mouse down occurred
			if (evt.id==Event.MOUSE_DOWN) {
				State = 2;
				bMouseDown = true;
				return true;
			}

			// Mouse up occurred
			else if (evt.id==Event.MOUSE_UP) {
				if (State==2) {
					State = 1;
					bMouseDown = false;
					// A click is reported only if the release comes while State is 2, so releasing
					// outside the area sends no click.
					evt.id = 10401;		// Custom event id for a click on this control
					return false;		// False value will allow button to send event to HandleEvent()
				}
			}

			// Mouse exited button area; if mouse button is still pressed, set state to up
			else if (evt.id==Event.MOUSE_EXIT) {
				// bMouseDown stays true here, so re-entering with the button held restores the
				// down state.
				if (State==2) {
					State = 1;
					return true;
				}
			}

			// Mouse entered button area again; if mouse button is still pressed, set state back to down
			else if (evt.id==Event.MOUSE_ENTER) {
				if (bMouseDown==true) {
					State = 2;
					return true;
				}
			}

			return false;				// Any other events are not used
		}
	}
