/*
 * An AWT Checkbox in a CheckboxGroup that acts as a radio button, with Value refreshed from
 * getState after each paint and event. handleEvent repaints the parent's components and rewrites
 * action events to id 10004, passing them on by returning false.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Event;
import java.awt.Graphics;

class JARadioButton extends Checkbox {
	int xPos,yPos,Width,Height;
      String Caption;
	CheckboxGroup Group;
      boolean bVisible,bDisabled,bTabStop;
	boolean bHasFocus;
      boolean State;
	boolean Value;

JARadioButton(int x, int y, int width, int height, String myCaption,CheckboxGroup cg,boolean isSet, boolean isVisible, boolean isDisabled,boolean isTabStop){
	super(myCaption, cg, isSet);

      xPos = x;
      yPos = y;
	  Width = width;
	  Height = height;
	  Caption = myCaption;
	  Group = cg;
	  bVisible = isVisible;
	  bDisabled = isDisabled;
	  bTabStop = isTabStop;
	  // State is set only here, while Value tracks the live state.
	  State = isSet;
		Value = false;

   reshape(xPos, yPos, Width, Height);
	paint(getGraphics());
}

		public void paint(Graphics g)
		{
			super.paint(g);
			this.Value = getState();
		}

		public boolean handleEvent(Event event) { 
			getParent().paintComponents(getParent().getGraphics()); 
			this.Value = getState();
			// remap to the application's own event id
			if (event.id == Event.ACTION_EVENT)    {   
			  event.id=10004;
			  return false;
			}
			return false;
		}

		void SetFocus()
		{
			requestFocus();
			this.bHasFocus = true;
		}


	void SetValue(boolean newValue)
	{
		// Only true has an effect: it makes this button the group's current choice, which clears
		// the others; false leaves the group as it is.
		if (newValue)
		{
			Group.setCurrent(this);
			this.Value = getState();
		}
	}

}
