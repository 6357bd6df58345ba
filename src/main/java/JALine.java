/*
 * Stores a line's end points, style, width, colour and visibility, set through Create by both
 * constructors; paint draws the segment in ForeColor only when Style is 0.
 */
import java.awt.Color;
import java.awt.Graphics;

class JALine {
	int xPos1,yPos1,xPos2,yPos2;
	int Style;
	int LineWidth;
	Color ForeColor;
	boolean bVisible;

  JALine() {
		// Default line runs from (1,1) to (50,50), style 0, black and visible.
		Create(1,1,50,50,0,1,Color.black,true);
  }

  JALine(int xPos, int yPos, int xEndPos,int yEndPos, int TheStyle, int TheWidth, Color ForeCol,boolean bIsVisible) {
		Create(xPos,yPos,xEndPos,yEndPos,TheStyle,TheWidth,ForeCol,bIsVisible);
  }
	
  public void Create(int xPos, int yPos, int xEndPos, int yEndPos, int TheStyle, int TheWidth, Color ForeCol, boolean bIsVisible) {
  	this.xPos1 = xPos;
    this.yPos1 = yPos;
	this.xPos2 = xEndPos;
    this.yPos2 = yEndPos;
    this.Style = TheStyle;
    this.LineWidth = TheWidth;
    this.ForeColor = ForeCol;
    this.bVisible = bIsVisible;
  }


 public void paint(Graphics g) {
	if (this.Style==0)
	{
		g.setColor(ForeColor);
		g.drawLine(this.xPos1,this.yPos1,this.xPos2,this.yPos2);
	}
 }
}
