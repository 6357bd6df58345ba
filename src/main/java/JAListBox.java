/*
 * Wraps an AWT List at fixed bounds and mirrors its selection in Value. handleEvent refreshes
 * Value on every event and rewrites list events to the application's ids, returning false so the
 * container still receives them; SetValue selects an item by its text.
 */
import java.awt.Event;
import java.awt.List;

class JAListBox extends java.awt.List {
	int xPos,yPos,Width,Height;
	int Rows;
	boolean bMultiple,bVisible,bDisabled,bTabStop;
	boolean bHasFocus;

	String Value;

JAListBox(int x, int y, int width, int height,int iRows,boolean isMultiple,boolean isVisible, boolean isDisabled,boolean isTabStop){
	super(iRows, isMultiple);

      xPos = x;
      yPos = y;
	  Width = width;
	  Height = height;
	  Rows = iRows;
	  bMultiple = isMultiple;
	  bVisible = isVisible;
	  bDisabled = isDisabled;
	  bTabStop = isTabStop;
	  Value = "";

   reshape(xPos, yPos, Width, Height);
}

public boolean handleEvent(Event event) { 
	Value = getSelectedItem();
	if (Value==null)
		Value=""; 

	// remap to the application's own event ids
	if (event.id == Event.LIST_SELECT)    {   
	  event.id=10004;
	  return false;
	}
	else if (event.id == Event.ACTION_EVENT){   
	  event.id=10002;
	  return false;
	}
	return false;
}


		void SetFocus()
		{
			requestFocus();
			this.bHasFocus = true;
		}


	void SetValue(String txt)
	{
		// Selects the first item equal to txt; when none matches, Value and the selection stay as
		// they were.
		for (int x=0;x<this.countItems();x++)
		{
			if (this.getItem(x).compareTo(txt)==0)
			{
				this.Value=txt;
				select(x);
				break;
			}
		}
	}

}
