/*
 * Choice list that keeps its selected item in Value and passes action events on to its container
 * with id 10004.
 */
import java.awt.Choice;
import java.awt.Event;

class JAComboBox extends Choice
{
    int xPos;
    int yPos;
    int Width;
    int Height;
    boolean bVisible;
    boolean bDisabled;
    boolean bTabStop;
    String Value;
    boolean bHasFocus;

    JAComboBox(int newXPos, int newYPos, int newWidth, int newHeight,
        boolean newVisible, boolean newDisabled, boolean newTabStop)
    {
        super();

        xPos = newXPos;
        yPos = newYPos;
        Width = newWidth;
        Height = newHeight;

        bVisible = newVisible;
        bDisabled = newDisabled;
        bTabStop = newTabStop;
        Value = "";

        this.reshape(xPos, yPos, Width, Height);
    }

    void SetValue(String newValue)
    {
        Value = newValue;
        this.select(Value);
    }

    public boolean handleEvent(Event evt)
    {
        // getSelectedItem gives null when nothing is selected, so Value falls back to an empty
        // string.
        Value = this.getSelectedItem();
        if(Value == null)
            Value = "";

        // Itemstate changed
        if (evt.id == Event.ACTION_EVENT)
        {
            evt.id = 10004;
            // Both paths return false, so the rewritten event keeps propagating.
            return false;
        }

        return false;
    }

    // Sets focus to the combo box
    void SetFocus()
    {
        this.requestFocus();
        bHasFocus = true;
    }
}
