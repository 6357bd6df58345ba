/*
 * A multi-line AWT TextArea, 100 columns by numLines rows, whose Value mirrors its text.
 * handleEvent copies the text into Value on every event and passes the event on. SetValue sets the
 * text and posts an event with id 10004, so the same handling as a user change runs.
 */
import java.awt.Event;
import java.awt.TextArea;

class JAMultiTextField extends java.awt.TextArea {
	int xPos,yPos,Width,Height,Length;
	String Caption;
	String FormatMask,DataType,BareData,LastText;
	String Value;
	String LinkTable,LinkField;
	boolean bVisible,bDisabled,bTabStop,bReadOnly,bNegative,bNegatable,bShowMask,bHasFocus;

JAMultiTextField(int x, int y, int width, int height,String defaultText,String mask,boolean isVisible, boolean isDisabled,boolean isTabStop,boolean isReadOnly,int numLines,String Type){
	super(100,numLines);

    xPos = x;
    yPos = y;
    Width = width;
    Height = height;
    // The mask gets one trailing space, so Length is the mask length plus one.
    FormatMask = mask+" ";
    Caption = FormatMask; 
    BareData = "";
    Value = "";
    LastText = "";
    bVisible = isVisible;
    bDisabled = isDisabled;
    bTabStop = isTabStop;
    bReadOnly = isReadOnly;
    Length = Caption.length();
    DataType = Type;
    LinkTable = "";
    LinkField = "";
    bNegative = false;

	// DataType must be non-empty, as its first character is read; the listed letters set
	// bNegatable.
	if (DataType.charAt(0) == 'M' || DataType.charAt(0) == 'B' || DataType.charAt(0) == 'D' || DataType.charAt(0) == 'N' || DataType.charAt(0) == 'R' || DataType.charAt(0) == 'I' || DataType.charAt(0) == 'L')
		bNegatable = true;
	else
		bNegatable = false;

	bShowMask = true;

    reshape(xPos, yPos, Width, Height);
}

		void SetFocus()
		{
			requestFocus();
			this.bHasFocus = true;
		}


public boolean handleEvent(Event evt) {
	Value = getText();
	return false;
}

void SetValue(String txt)
{
	setText(txt);
	Value = txt;
	// application's own event id
	Event e = new Event(this,10004,this);
	postEvent(e);
}

}
