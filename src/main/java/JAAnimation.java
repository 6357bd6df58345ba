/*
 * Plays a sequence of images in a panel, either once or in a loop, using a background thread and
 * an offscreen buffer. The constructor copies the images and registers them with a media tracker.
 * start launches the thread, whose run loop asks for a repaint every Delay ms and advances
 * frameNum. update draws the current frame into the offscreen image and copies that to the screen,
 * and stop discards both the thread and the buffer. Mouse-up events are passed on to the container
 * with their id changed to 10001.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;

// Animation.java - Displays a looping or static sequence of images.
// delay is in ms.
// visible means that we'll run the image display loop.
// repeat means that the animation should loop forever
// paints if bVisible is true.

class JAAnimation extends Panel implements Runnable
{
    /**
     * Offscreen buffer that update draws each frame into before copying it to the screen; stop
     * clears it and the next update rebuilds it.
     */
    Image offImage;
    MediaTracker mTracker;
    Image[] images;
    int frameNum;
    boolean bOverWrite;
    int Delay;
    boolean bVisible;
    boolean bRepeat;
    int xPos;
    int yPos;
    int Width;
    int Height;
    /**
     * Panel size at the moment the buffer was built; update compares it with size() to decide
     * whether to rebuild.
     */
    Dimension offDimension;
    Graphics offScrGC;
    /**
     * The animation thread; run loops only while the current thread is still this one, so setting
     * it to null ends the loop.
     */
    Thread engine;
    boolean bHasFocus;
    boolean bScale;
    int NumImages;
    String ImageLoop;

    /**
     * Copies the first newNumImages references, so newImages needs at least that many entries;
     * init has to come after the copy because it registers the array's images with the tracker.
     */
    JAAnimation(int newXPos, int newYPos, int newWidth, int newHeight,
        boolean newVisible, boolean newRepeat, boolean newOverWrite, 
        int newDelay, Image[] newImages, int newNumImages)
    {
        super();
        xPos = newXPos;
        yPos = newYPos;
        Width = newWidth;
        Height = newHeight;
        bVisible = newVisible;
        bRepeat = newRepeat;
        bOverWrite = newOverWrite;
        bScale = true;
        Delay = newDelay;
        NumImages = newNumImages;
        images = new Image[NumImages];
        for (int i = 0; i < NumImages; i++)
            images[i] = newImages[i];
        frameNum = 0; 
        init();

    }

    JAAnimation(int newXPos, int newYPos, int newWidth, int newHeight,
        boolean newVisible, boolean newRepeat, boolean newOverWrite, 
        int newDelay, Image[] newImages, int newNumImages,
        boolean newScale)
    {
        super();
        xPos = newXPos;
        yPos = newYPos;
        Width = newWidth;
        Height = newHeight;
        bVisible = newVisible;
        bRepeat = newRepeat;
        bOverWrite = newOverWrite;
        bScale = true;
        Delay = newDelay;
        NumImages = newNumImages;
        images = new Image[NumImages];
        for (int i = 0; i < NumImages; i++)
            images[i] = newImages[i];
        frameNum = 0; 
        init();
        // Set after init, which does not read bScale, so this overrides the true set above.
        bScale = newScale;

    }

    public void init()
    {
        // All images share tracker ID 0 so update can test them as one group.
        mTracker = new MediaTracker(this);
        for (int i = 0; i < NumImages; i++)
            mTracker.addImage(images[i], 0);
    }


    public void start()
    {
        // A second call does not create another thread while one is held.
        if(engine == null)
        {
            engine = new Thread(this);
            engine.start();
        }
    }

    // Don't resume start and pause engine if there is no engine.
    // This gives us better control

    public void stop()
    {
        // When run calls stop itself at the end of a one-shot animation, the thread is not stopped
        // from within; clearing engine makes its loop exit instead.
        if((engine != null) && (engine.isAlive()) && (engine != Thread.currentThread()))
            engine.stop();
        engine = null;
        offImage = null;
        offScrGC = null;
    }


    public void go()
    {
        // Only resumes a live thread suspended by pause; it never creates one, so start must come
        // first.
        if((engine != null) && (engine.isAlive()))
            engine.resume();
    }

    public void run()
    {
        // tm follows a fixed schedule: each pass adds Delay and sleeps only what remains, so
        // repaint time doesn't pile up; e.g. Delay 100 with 30 ms already used gives a sleep of
        // 70, and a late pass sleeps 0.
        long tm = System.currentTimeMillis();
        while (Thread.currentThread() == engine)
        {
            // Draw next frame.
            if (bVisible)
                repaint();
            
            try 
            {
                tm += Delay;
                Thread.sleep(Math.max(0, tm - System.currentTimeMillis()));
            }
            catch (InterruptedException e) 
            {
                break;
            }

            // Move to next frame
            if (frameNum >= NumImages - 1)
            {
                // Frames run 0 to NumImages-1; with 3 images the index goes back to 0 after frame
                // 2, and a non-repeating animation then calls stop with frame 0 current.
                if(bRepeat == false)
                {
                    frameNum = 0;
                    stop();
                }
                else
                    frameNum = 0;
            }
            else
                frameNum++;
        }
    }

    public void pause()
    {
        if((engine != null) && (engine.isAlive()))
            engine.suspend();
    }

    void SetFocus()
    {
        requestFocus();
        bHasFocus = true;
    }

    public void paint(Graphics g)
    {
        // Until the first update builds the buffer, paint draws nothing.
        if (offImage != null)
        {
            if ( bScale == true )
                g.drawImage(offImage, 0, 0, Width, Height, this);
            else
                g.drawImage(offImage, 0, 0, this);
        }
    }


    public void update(Graphics g)
    {
        Dimension d = size();

        // On the first call offScrGC is null, and short-circuiting keeps offDimension from being
        // read before it is set.
        if ((offScrGC == null) || (d.width != offDimension.width) || 
            (d.height != offDimension.height))
        {
            offDimension = d;
            if (bScale == true)
                offImage = createImage(Width, Height);
            else
                offImage = createImage(d.width, d.height);
            offScrGC = offImage.getGraphics();
        }
        
        offScrGC.setColor(getBackground());
        offScrGC.fillRect(0, 0, d.width, d.height);
        offScrGC.setColor(Color.black);
        
        // Passing true also starts loading; until every ID 0 image is complete only the background
        // is shown.
        if (mTracker.statusID(0, true) == MediaTracker.COMPLETE)
        {
            if (bScale == true)
                offScrGC.drawImage(images[frameNum], 0, 0, Width, Height, this);
            else
                offScrGC.drawImage(images[frameNum], 0, 0, this);
        }

        // Now paint
        if (bScale)
            g.drawImage(offImage, 0, 0, Width, Height, this);
        else
            g.drawImage(offImage, 0, 0, this);
    }


    // Turns a mouse up into a user event
    public boolean handleEvent(Event e)
    {
        // Mouse up
        if (e.id == Event.MOUSE_UP)
        {
            // Returning false lets the container receive the event under its new id.
            e.id = 10001;
            return false;
        }
        return false;
    }
}
