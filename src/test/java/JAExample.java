/*
 * Runs a Frame with a null layout that holds one of each JA control and prints the events they
 * send up. The drawn controls (title, help text, shape, rule, group box) are painted by this
 * Frame's paint, which also hands them mouse presses and releases by hand. The buttons drive a
 * JAJODB on a People table in an Access file opened through UCanAccess; each action moves or edits
 * the current record, then ShowRecord copies it into the three text boxes.
 */
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

// JAExample.java - A host Frame: one of each control, and one Access table browsed through JAJODB.
// Start: mvn -q test-compile exec:java [-Dexec.args=file.accdb]

public class JAExample extends Frame {
	static final String Names[] = {"Id", "Name", "City"};
	static final String Captions[] = {"First", "Previous", "Next", "Last", "Add", "Update", "Delete", "Find"};
	JAJODB DB;
	JAMultiTextField Text[] = new JAMultiTextField[3];
	JAComboBox KeyChoice;
	JAStatic Title = new JAStatic(20, 35, 540, 30, "Dialog", 18, true, false, false,
		"JA controls and JAJODB", Color.blue, Color.lightGray, true, Color.darkGray, true, 1, 1);
	JAMultiStatic Help = new JAMultiStatic(20, 75, 340, 50, "Dialog", 12, false, true, false,
		"Browse the table with the buttons.\nFind: choose a field, type its value\n(as in Rome; empty shows all).",
		Color.black, Color.lightGray, false, Color.black, true, 0);
	JARectangle Shape = new JARectangle(380, 75, 160, 50, true, false, false, 1, Color.orange, Color.black, true, true);
	JALine Rule = new JALine(20, 135, 560, 135, 0, 1, Color.darkGray, true);
	JAGroupBox Group = new JAGroupBox(20, 145, 340, 235, "People", 1, Color.darkGray, Color.white, true, false, false);

	JAExample(String path) {
		super("JAExample");
		setLayout(null);
		// A missing file is created: the newdatabaseversion option goes on the connection path and
		// the People table is then made.
		boolean create = !new java.io.File(path).exists();
		DB = new JAJODB(path + (create ? ";newdatabaseversion=V2010" : ""), "jdbc:ucanaccess://", "People",
			"net.ucanaccess.jdbc.UcanaccessDriver", 3);
		try {
			if (create)
				DB.stmt.execute("CREATE TABLE People (Id INTEGER PRIMARY KEY, Name TEXT(50), City TEXT(50))");
		} catch (java.sql.SQLException e) {
			// An SQL error is only printed; the window opens regardless.
			System.err.println(e.getMessage());
		}
		KeyChoice = (JAComboBox) place(new JAComboBox(380, 150, 160, 25, true, false, true), "Find on");
		for (int i = 0; i < 3; i++) {
			// Each field's Name is the column it maps to; Text[i] shows Field[i].
			DB.Field[i] = new JADBField();
			DB.Field[i].Name = Names[i];
			Text[i] = (JAMultiTextField) place(new JAMultiTextField(30, 170 + i * 40, 320, 38, "", "",
				true, false, true, false, 1, "S"), Names[i]);
			KeyChoice.add(Names[i]);
		}
		for (int i = 0; i < 8; i++) {
			// Eight buttons in two rows of four: i % 4 picks the column and i / 4 the row, so
			// Update (i = 5) sits at (110, 335).
			JAButton b = new JAButton(30 + (i % 4) * 80, 300 + (i / 4) * 35, 75, 30, Captions[i], 1, null,
				true, false, true, Color.lightGray);
			b.SetPosition(b.xPos, b.yPos, b.Width, b.Height);
			place(b, Captions[i]);
		}
		place(new JACheckBox(380, 185, 160, 25, "Check box", true, false, true), "Check box");
		CheckboxGroup group = new CheckboxGroup();
		place(new JARadioButton(380, 215, 75, 25, "One", group, true, true, false, true), "Radio One");
		place(new JARadioButton(460, 215, 75, 25, "Two", group, false, true, false, true), "Radio Two");
		JAListBox list = (JAListBox) place(new JAListBox(380, 250, 160, 70, 3, false, true, false, true), "List");
		list.add("Red");
		list.add("Green");
		list.add("Blue");
		// Components in a null layout need explicit bounds to appear.
		place(new JAGraphic(380, 330, 50, 50, 1, Picture(1), true, false, false, true), "Graphic").reshape(380, 330, 50, 50);
		Image frames[] = new Image[4];
		for (int i = 0; i < 4; i++)
			frames[i] = Picture(i);
		JAAnimation anim = (JAAnimation) place(new JAAnimation(450, 330, 50, 50, true, true, false, 250, frames, 4), "Animation");
		anim.reshape(450, 330, 50, 50);
		resize(580, 400);
		show();
		// The animation is started only after the Frame is shown.
		anim.start();
		// Loads the first record before the first display.
		DB.ioFirstKey();
		ShowRecord();
	}

	Component place(Component c, String name) {
		// The name set here is what handleEvent prints for the control.
		c.setName(name);
		add(c);
		return c;
	}

	// A red ball on yellow, moved along by frame
	static Image Picture(int frame) {
		BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(Color.yellow);
		g.fillRect(0, 0, 40, 40);
		g.setColor(Color.red);
		// The ball moves 8 pixels per frame; frame 3 puts its 16-pixel width at 24 to 40, the
		// right edge.
		g.fillOval(frame * 8, 12, 16, 16);
		return img;
	}

	void ShowRecord() {
		String line = "Record " + DB.Current + " of " + DB.RowCount + ":";
		for (int i = 0; i < 3; i++) {
			Text[i].SetValue(DB.Field[i].Value);
			line += " " + DB.Field[i].Value;
		}
		// Saving the shown record lets a following Update or Delete act on it, as the JAJODB tests
		// do by calling SaveOldRecord themselves.
		DB.SaveOldRecord();
		System.out.println(line);
	}

	public void paint(Graphics g) {
		Group.paint(g);
		Rule.paint(g);
		Shape.paint(g);
		Title.paint(g);
		Help.paint(g);
	}

	public boolean handleEvent(Event evt) {
		if (evt.id == Event.WINDOW_DESTROY)
			System.exit(0);
		// The drawn labels get the mouse presses and releases inside their box
		if (evt.id == Event.MOUSE_DOWN || evt.id == Event.MOUSE_UP) {
			// A press or release inside a label's box is passed to it; a release it returns with
			// id 10401 is printed.
			if (new Rectangle(Title.xPos, Title.yPos, Title.Width, Title.Height).inside(evt.x, evt.y)
				&& !Title.handleEvent(evt) && evt.id == 10401)
				System.out.println("10401 JAStatic " + Title.Caption);
			if (new Rectangle(Help.xPos, Help.yPos, Help.Width, Help.Height).inside(evt.x, evt.y)
				&& !Help.handleEvent(evt) && evt.id == 10401)
				System.out.println("10401 JAMultiStatic");
			// All presses and releases are reported handled here, whether or not they hit a label.
			return true;
		}
		// Only ids 10001, 10002 and 10004 are printed; any other event is returned unhandled.
		if (evt.id != 10001 && evt.id != 10002 && evt.id != 10004)
			return false;
		String value = "";
		if (evt.target instanceof JACheckBox)
			value = " = " + ((JACheckBox) evt.target).Value;
		if (evt.target instanceof JARadioButton)
			value = " = " + ((JARadioButton) evt.target).Value;
		if (evt.target instanceof JAComboBox)
			value = " = " + ((JAComboBox) evt.target).Value;
		if (evt.target instanceof JAListBox)
			value = " = " + ((JAListBox) evt.target).Value;
		if (evt.target instanceof JAMultiTextField)
			value = " = " + ((JAMultiTextField) evt.target).Value;
		System.out.println(evt.id + " " + ((Component) evt.target).getName() + value);
		// Only a button's 10001 moves through the table, chosen by its caption.
		if (evt.id == 10001 && evt.target instanceof JAButton)
			Browse(((JAButton) evt.target).Caption);
		return true;
	}

	void Browse(String action) {
		// Add and Update first copy the text boxes into the fields, which are what they write.
		if (action.equals("Add") || action.equals("Update"))
			for (int i = 0; i < 3; i++)
				DB.Field[i].Value = Text[i].Value;
		if (action.equals("First"))
			DB.ioFirstKey();
		else if (action.equals("Previous"))
			DB.ioPreviousRecord();
		else if (action.equals("Next"))
			DB.ioNextRecord();
		else if (action.equals("Last"))
			DB.ioLastKey();
		else if (action.equals("Add"))
			DB.ioAddRecord();
		else if (action.equals("Update"))
			DB.ioUpdateRecord();
		else if (action.equals("Delete"))
			DB.ioDeleteRecord();
		else if (action.equals("Find")) {
			// Find selects the column chosen in the combo box, then searches for the text in the
			// box at DB.KeyField.
			DB.ioSelectIndex(KeyChoice.Value);
			DB.ioFindKey(Text[DB.KeyField].Value);
		}
		// Every action ends by showing the current field values, whether it moved the record or
		// not.
		ShowRecord();
	}

	public static void main(String args[]) {
		new JAExample(args.length > 0 ? args[0] : "example.accdb");
	}
}
