/*
 * Canvas that shows one image, either stretched to Width and Height or drawn at its own size, and
 * passes mouse-up events on to its container with id 10001. Both constructors go through Create,
 * which also starts loading the image.
 */
import java.awt.Canvas;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

class JAGraphic extends Canvas implements ImageObserver
{
    public int xPos;
    public int yPos;
    public int Width;
    public int Height;
    public boolean bVisible;
    public boolean bDisabled;
    public boolean bTabStop;
    public int State;
    public boolean bHasFocus;
    public boolean bMouseDown;
    public Image Bitmap;
    public boolean bScaled;

    JAGraphic()
    {
        super();
        // Default is a visible, unscaled 75 by 25 graphic at 1,1 with state 1 and no image.
        Create(1, 1, 75, 25, 1, null, true, false,
            false, false);
    }

    JAGraphic(int newXPos, int newYPos, int newWidth, int newHeight, 
        int newState, Image newImage, boolean newVisible, 
        boolean newDisabled, boolean newTabStop, boolean newScaled)
    {
        super();
        Create(newXPos, newYPos, newWidth, newHeight, newState, newImage,
            newVisible, newDisabled, newTabStop, newScaled);
    }

    public void Create(int newXPos, int newYPos, int newWidth, int newHeight, 
        int newState, Image newImage, boolean newVisible, 
        boolean newDisabled, boolean newTabStop, boolean newScaled)
    {

        xPos = newXPos;
        yPos = newYPos;
        Width = newWidth;
        Height = newHeight;
        State = newState;
        bMouseDown = false;
        bHasFocus = false;
        Bitmap = newImage;

        // prepareImage starts loading early; this canvas is the observer, so it is told as image
        // data arrives.
        if(Bitmap != null)
            prepareImage(Bitmap, this);

        bVisible = newVisible;
        bDisabled = newDisabled;
        bTabStop = newTabStop;
        bScaled = newScaled;
    }

    // Draw the image
    public void paint(Graphics g)
    {
        // Display the bitmap, scaled or at its own size.
        if(Bitmap != null)
        {
            // Scaled drawing uses one pixel less in each direction, so 75 by 25 is drawn as 74 by
            // 24.
            if(bScaled)
                g.drawImage(Bitmap, 0, 0, Width - 1, 
                        Height - 1, this);
            else
                g.drawImage(Bitmap, 0, 0, this);
        }
    }

    // Sets focus to the graphic
    void SetFocus()
    {
        this.requestFocus();
        bHasFocus = true;
    }

    // Handle mouse events
    public boolean handleEvent(Event evt)
    {
        // Mouse up
        if (evt.id == Event.MOUSE_UP)
        {
            // Both paths return false, so events are never consumed here.
            evt.id = 10001;
            return false;
        }

        return false;
    }
}
