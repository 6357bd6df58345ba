/*
 * AWT check box that stores its bounds and flags, keeps Value in step with its checked state, and
 * passes action events on to its container with id 10004.
 */
import java.awt.Checkbox;
import java.awt.Event;

class JACheckBox extends Checkbox
{
    int xPos;
    int yPos;
    int Width;
    int Height;
    boolean bVisible;
    boolean bDisabled;
    boolean bTabStop;
    String Caption;
    boolean Value;
    boolean bHasFocus;

    JACheckBox(int newXPos, int newYPos, int newWidth, int newHeight,
        String newCaption, boolean newVisible, boolean newDisabled,
        boolean newTabStop)
    {
        super(newCaption);

        xPos = newXPos;
        yPos = newYPos;
        Width = newWidth;
        Height = newHeight;

        Caption = newCaption;
        bVisible = newVisible;
        bDisabled = newDisabled;
        bTabStop = newTabStop;
        Value = false;

        this.reshape(xPos, yPos, Width, Height);
    }

    // Sets focus to the check box
    void SetFocus()
    {
        this.requestFocus();
        bHasFocus = true;
    }

    public boolean handleEvent(Event evt)
    {
        // Value is refreshed on every event, before the id is tested.
        Value = this.getState();

        // Itemstate changed
        if (evt.id == Event.ACTION_EVENT)
        {
            evt.id = 10004;
            // Both paths return false, so the rewritten event keeps propagating.
            return false;
        }

        return false;
    }

    void SetValue(boolean newValue)
    {
        this.setState(newValue);
        Value = this.getState();
    }
}
