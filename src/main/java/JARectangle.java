/*
 * Holds a shape's bounds, colours and flags and draws it as a rounded rectangle, oval or plain
 * rectangle, checked in that order so bRounded wins over bOval. An opaque shape is filled in
 * ForeColor with an optional BackColor outline. A transparent one draws only the outline, and only
 * when bBorder is set.
 */
import java.awt.Color;
import java.awt.Graphics;

class JARectangle {
	int xPos,yPos,Height,Width,LineWidth;

	Color ForeColor;
	Color BackColor;
	boolean bTransparent,bVisible, bBorder,bRounded,bOval;

  JARectangle() {
	// Default is a 50 by 50 opaque plain rectangle at (1,1), black fill with a white border.
	Create(1,1,50,50,false,false,false,1,Color.black,Color.white,true,true);
  }

  JARectangle(int x, int y, int width, int height, boolean round,boolean oval,boolean trans,int TheWidth,Color ForeCol,Color BackCol,boolean isBorder,boolean isVisible) {
	Create(x,y,width,height,round,oval,trans,TheWidth,ForeCol,BackCol,isBorder,isVisible);
  }
	
  public void Create(int x, int y, int width, int height, boolean round,boolean oval,boolean trans, int TheWidth, Color ForeCol, Color BackCol,boolean isBorder,boolean isVisible) {
    xPos = x;
    yPos = y;
    Height = height;
    Width = width;
    ForeColor = ForeCol;
    BackColor = BackCol;
    bRounded = round;
    bOval = oval;
    bTransparent=trans;
	LineWidth = TheWidth;
    bBorder = isBorder;
    bVisible = isVisible;
  }


 public void paint(Graphics g) {
		int arcWidth=0,arcHeight=0;

	if (bTransparent==false)
	{
		if (this.bRounded==true)
		{
			// Arc size is a third of the shorter side; 60 by 30 gives arcs of 10.
			if (Width<Height)
				arcWidth = arcHeight = Width/3;
			else
				arcWidth = arcHeight = Height/3;
			
			g.setColor(ForeColor);
			// Width-1 and Height-1 are passed because an outline covers one pixel past the given
			// size, which keeps the shape within Width by Height.
			g.fillRoundRect(xPos,yPos,Width-1,Height-1,arcWidth,arcHeight);
			if (bBorder==true)
			{
				g.setColor(BackColor);
				g.drawRoundRect(xPos,yPos,Width-1,Height-1,arcWidth,arcHeight);
			}
			return;
		}
		if (this.bOval==true)
		{
			g.setColor(ForeColor);
			g.fillOval(xPos,yPos,Width-1,Height-1);
			if (bBorder==true)
			{
				g.setColor(BackColor);
				g.drawOval(xPos,yPos,Width-1,Height-1);
			}
			return;
		}
		g.setColor(ForeColor);
		g.fillRect(xPos,yPos,Width-1,Height-1);
		if (bBorder==true)
		{
			g.setColor(BackColor);
			g.drawRect(xPos,yPos,Width-1,Height-1);
		}
	} else

		// Transparent: border only
	if (bTransparent==true)
	{
		if (this.bRounded==true)
		{
			if (Width<Height)
				arcWidth = arcHeight = Width/3;
			else
				arcWidth = arcHeight = Height/3;
			
			if (bBorder==true)
			{
				// A transparent rounded outline uses BackColor, while the oval and plain outlines
				// below use ForeColor.
				g.setColor(BackColor);
				g.drawRoundRect(xPos,yPos,Width-1,Height-1,arcWidth,arcHeight);
			}
			return;
		}
		if (this.bOval==true)
		{
			if (bBorder==true)
			{
				g.setColor(ForeColor);
				g.drawOval(xPos,yPos,Width-1,Height-1);
			}
			return;
		}
		if (bBorder==true)
		{
			g.setColor(ForeColor);
			g.drawRect(xPos,yPos,Width-1,Height-1);
		}
	}

 }
}
