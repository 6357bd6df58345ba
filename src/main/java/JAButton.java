import java.awt.Canvas;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

// Button.java - A better looking button with two visible states.
// Draws itself.

class JAButton extends Canvas implements ImageObserver {
    int xPos;
    int yPos;
    int Width;
    int Height;
    boolean bVisible;
    boolean bDisabled;
    boolean bTabStop;
    String Caption;
    /**
     * 1 is up, 2 is down, and any other value is drawn as disabled. Paint goes by State, not
     * bDisabled.
     */
    int State;
    boolean bHasFocus;
    boolean bMouseDown;
    Image Bitmap;
    Color BkColor;

    JAButton() {
        super();
        Create(0, 0, 0, 0, "", 1, null, false, false, false,
            Color.lightGray);
    }

    JAButton(int newXPos, int newYPos, int newWidth, int newHeight, String newCaption,
        int newState, Image newImage, boolean newVisible,
        boolean newDisabled, boolean newTabStop, Color newBkColor) {
        super();
        Create(newXPos, newYPos, newWidth, newHeight, newCaption, newState, newImage, 
            newVisible, newDisabled, newTabStop, newBkColor);
    }

    public void Create(int newXPos, int newYPos, int newWidth, int newHeight, String newCaption,
        int newState, Image newImage, boolean newVisible,
        boolean newDisabled, boolean newTabStop, Color newBkColor) {

        xPos = newXPos;
        yPos = newYPos;
        Width = newWidth;
        Height = newHeight;
        Caption = newCaption;
        State = newState;
        bMouseDown = false;
        bHasFocus = false;
        Bitmap = newImage;
        BkColor = newBkColor;
        // Loading starts now so pixels may be ready by the first paint. This button observes the
        // image and repaints as data arrives.
        if(Bitmap != null)
            prepareImage(Bitmap, this);

        bVisible = newVisible;
        bDisabled = newDisabled;
        bTabStop = newTabStop;
    }

    // Draw the button
    public void paint(Graphics g) {
        // get text size and center it
        int xPosText, yPosText;

        xPosText = yPosText = 0;

        // Text is centred only when there is no bitmap. Otherwise both positions stay 0.
        if (Bitmap == null) {
            xPosText = (Width - g.getFontMetrics().stringWidth(Caption)) / 2;
            // For example, Width 80 and text width 40 give x 20. Height 24 with ascent 10 and
            // descent 2 gives baseline (24 - 12) / 2 + 10 = 16.
            yPosText = ((Height - (g.getFontMetrics().getDescent() +
                g.getFontMetrics().getAscent())) / 2) + g.getFontMetrics().getAscent();
        }

        // Draw button depending on state
        if (State == 1)  // Button is up
        {
            // Display button and caption as unselected.
            // Draw frame
            DrawBox(this.bounds().width - 2, this.bounds().height - 2, BkColor, Color.white,
                Color.gray, g);

            // Draw focus rectangle
            if (bHasFocus) {
                g.setColor(Color.darkGray.brighter().brighter());
                g.drawRect(4, 4, this.bounds().width - 9, this.bounds().height - 9);
            }

            // Write text or display bitmap depending on which is set.
            if(Bitmap != null)
                g.drawImage(Bitmap, 2, 2, Width - 6, Height - 6, this);
            else {
                g.setColor(Color.black);
                g.drawString(Caption, xPosText, yPosText);
            }
        } else if (State == 2)  // Button is down
        {
            // Frame
            DrawBox(this.bounds().width - 2, this.bounds().height - 2, BkColor, Color.darkGray,
                Color.white, g);

            // Draw focus rectangle
            if (bHasFocus) {
                g.setColor(Color.darkGray.brighter().brighter());
                // The focus rectangle moves one pixel down and right with the pressed frame.
                g.drawRect(5, 5, this.bounds().width - 9, this.bounds().height - 9);
            }

            // Display button and caption as selected.
            if(Bitmap != null)
                g.drawImage(Bitmap, 4, 4, Width - 6, Height - 6, this);
            else {
                g.setColor(Color.black);
                g.drawString(Caption, xPosText + 1, yPosText + 1);
            }
        } else  // Button disabled
        {
            // Frame
            g.setColor(Color.lightGray);
            // The disabled look ignores Bitmap and puts the caption at a fixed 15,15.
            g.fill3DRect(0, 0, this.bounds().width - 1, this.bounds().height - 1, true);

            g.setColor(Color.darkGray);
            g.drawString(Caption, 15, 15);
        }

        // Focus border
        if (bHasFocus) {
            g.setColor(Color.black);
            g.drawRect(0, 0, this.bounds().width - 1, this.bounds().height - 1);
        }
    }

    // Handle mouse events
    public boolean handleEvent(Event evt) {
        // If left mouse button pressed
        if (evt.id == Event.MOUSE_DOWN)  // Mouse down event
        {
            // Button is down
            State = 2;
            // Remembers the press so that re-entering while dragging shows the button down again.
            bMouseDown = true;

            repaint();

            return true;
        } else if (evt.id == Event.MOUSE_UP)  // Mouse up event
        {
            // A release counts as a click only while the button is shown down, that is, the
            // pointer did not leave.
            if (State == 2)  // if button is down
            {
                State = 1;  // Button is up
                bMouseDown = false;
                repaint();

                // Returning false passes the rewritten event to the container.
                evt.id = 10001;  // User event
                return false;
            }
        } else if (evt.id == Event.MOUSE_EXIT)  // Mouse exit event
        {
            if (State == 2) {
                // Display button and caption as unselected.
                State = 1;

                repaint();

                return true;
            }
        } else if (evt.id == Event.MOUSE_ENTER)  // Mouse enter event
        {
            // The mouse was pressed on the button, left it
            // and has come back over it.
            if (bMouseDown) {
                // Display button and caption as selected.
                State = 2;
                repaint();
                return true;
            }
        } else if (evt.id == Event.GOT_FOCUS)  // GotFocus event
        {
            bHasFocus = true;
            repaint();
            return true;
        } else if (evt.id == Event.LOST_FOCUS)  // LoseFocus event
        {
            bHasFocus = false;
            repaint();
            return true;
        }
        return false;
    }

    // Draws a rectangle using 3d lines.
    // width = width of button
    // height = height of button
    // bkColor = color to fill background
    // Top and left are used for window top and left edges
    // Bottom right is used for window bottom and right edges
    public void DrawBox(int width, int height, Color bkColor,
        Color topLeft, Color bottomRight, Graphics g) {
        int orgx = 1;   // Top left
        int orgy = 1;
        // Callers pass bounds minus 2. A 100x30 button gives endx 98 and endy 28, with the right
        // and bottom lines drawn there.
        int endx = width;
        int endy = height;

        g.setColor(bkColor);
        g.fillRect(orgx, orgy, endx, endy);

        g.setColor(topLeft);
        g.drawLine(orgx, orgy, endx, orgy);
        g.drawLine(orgx, orgy, orgx, endy);

        g.setColor(bottomRight);
        g.drawLine(endx, orgy, endx, endy);
        g.drawLine(orgx, endy, endx, endy);
        return;
    }

    // Sets position and size
    void SetPosition(int newXPos, int newYPos, int newWidth, int newHeight) {
        xPos = newXPos;
        yPos = newYPos;
        Width = newWidth;
        Height = newHeight;
        // The fields are kept in step with the component's real bounds.
        this.reshape(xPos, yPos, Width, Height);
    }

    // Sets the caption
    void SetCaption(String theCaption) {
        Caption = theCaption;
        repaint();
    }

    // Sets focus to a button
    void SetFocus() {
        this.requestFocus();
        bHasFocus = true;
    }

    // Sets the image
    void SetImage(Image theImage) {
        Bitmap = theImage;
        repaint();
    }

    // Shows or hides the button
    void SetVisible(boolean newVisible) {
        bVisible = newVisible;

	// show and hide change real visibility. bVisible only records the choice.
	if(newVisible == true)
            this.show();
	else
            this.hide();
        this.repaint();
    }

    // Disables or enables the button
    void SetDisabled(boolean newState) {
        bDisabled = newState;
        // disable stops input reaching the button. The drawn state still comes from State.
        if (newState == true)
            this.disable();
        else
            this.enable();
        this.repaint();
    }

    // Sets the tab stop
    void SetTabstop(boolean newState) {
        bTabStop = newState;
    }

    // Get visible state.
    boolean GetVisible() {
        return bVisible;
    }

    // Get disable state.
    boolean GetDisabled() {
        return bDisabled;
    }

    // Get tabstop state.
    boolean GetTabstop() {
        return bTabStop;
    }

    // Get values.
    int GetPosX() {
        return xPos;
    }

    int GetPosY() {
        return yPos;
    }

    int GetWidth() {
        return Width;
    }

    int GetHeight() {
        return Height;
    }
}
