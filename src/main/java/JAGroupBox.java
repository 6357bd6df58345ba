/*
 * Draws a two-tone rectangular frame with a caption set into its top edge. It is not a component:
 * the owner calls paint with its own Graphics, and xPos and yPos are coordinates in that Graphics.
 */
import java.awt.Color;
import java.awt.Graphics;

// GroupBox.java - Draws a framed box with an optional caption.

class JAGroupBox
{
    int xPos;
    int yPos;
    String Caption;
    int Height;
    int Width;
    int LineWidth;
    boolean bVisible;
    boolean bDisabled;
    boolean bTabStop;
    Color ForeColor;
    Color BackColor;

    JAGroupBox()
    {
        super();
        Create(1, 1, 50, 50, "", 1, Color.black,
            Color.white, true, false, false);
    }

    JAGroupBox(int newXPos, int newYPos, int newWidth, int newHeight,
        String newCaption, int newLineWidth, Color newForeColor,
        Color newBackColor, boolean newVisible, boolean newDisabled, boolean newTabStop)
    {
        super();
        Create(newXPos, newYPos, newWidth, newHeight, newCaption, newLineWidth, newForeColor,
            newBackColor, newVisible, newDisabled, newTabStop);
    }

    public void Create(int newXPos, int newYPos, int newWidth, int newHeight,
        String newCaption, int newLineWidth, Color newForeColor,
        Color newBackColor, boolean newVisible, boolean newDisabled, boolean newTabStop)
    {
        xPos = newXPos;
        yPos = newYPos;
        this.Caption = newCaption;
        this.Height = newHeight;
        this.Width = newWidth;
        this.LineWidth = newLineWidth;
        this.ForeColor = newForeColor;
        this.BackColor = newBackColor;

        this.bVisible = newVisible;
        this.bDisabled = newDisabled;
        this.bTabStop = newTabStop;
    }

    // Draw the group box
    public void paint(Graphics g)
    {
        // The frame starts half a text line down so the caption sits on its top edge
        int yOffset = g.getFontMetrics().getHeight()/ 2;
        // A font height of 16 gives yOffset 8, so the frame top moves to yPos+8 and its height
        // shrinks by 8, keeping the bottom edge at yPos+Height.
        g.setColor(ForeColor);
        // This rectangle sits one pixel right and down from the BackColor one below, which gives
        // the two-tone edge.
        g.drawRect(xPos + 1, yPos + 1 + yOffset, Width - 1, Height - 1 - yOffset);
        g.setColor(BackColor);
        g.drawRect(xPos, yPos + yOffset, Width - 1, Height - 1 - yOffset);

        // Caption must not be null; an empty caption leaves the top edge unbroken.
        if (Caption.length() > 0)
        {
            // Erases the frame under the caption from xPos+8 across stringWidth+3 pixels and a
            // full line height, so the text drawn at xPos+10 sits in a gap with a small margin on
            // each side.
            g.clearRect(xPos + 8, yPos,
            g.getFontMetrics().stringWidth(Caption) + 3, g.getFontMetrics().getHeight());

            g.setColor(Color.black);
            // A baseline at yPos plus the ascent puts the text top at yPos, so the frame line at
            // yOffset runs through the middle of the text.
            g.drawString(Caption, xPos + 10, yPos + g.getFontMetrics().getAscent());
        }
    }
}
