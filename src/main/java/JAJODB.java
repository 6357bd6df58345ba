/*
 * Keeps one JDBC connection to a table and presents it as a record cursor: Field holds the column
 * names and the current row's values, and OldField holds a saved copy of that row. Select builds
 * the query from the field names and strWhere. Each navigation method either moves the open
 * forward-only result set or reruns the query and walks forward to a position, then copies that
 * row into Field through SetField. Inserts, updates and deletes are built from Field and OldField,
 * so SaveOldRecord must run on the current row before ioUpdateRecord or ioDeleteRecord.
 */
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

class JAJODB {
  String DBName;
  String TableName;
  String KeyName = "";
  /**
   * Where clause without the WHERE keyword; null or empty selects every row.
   */
  String strWhere = "";
  String strKey;  // the value for the ? of strWhere, set by ioFindKey

	JADBField Field[];  // visible Table
	JADBField OldField[];  // values saved by SaveOldRecord

	int NumFields;
	/**
	 * Index into Field of the column chosen by ioSelectIndex, whose name KeyName holds for
	 * ioFindKey.
	 */
	int KeyField;

  String url = "";
  String selectquery = "SELECT * FROM";
  String statement;

  Connection con;
  DatabaseMetaData dma;
  Statement stmt;
  PreparedStatement keyStmt;  // runs the select when strKey is set
  ResultSet rs;
  ResultSetMetaData rsmd;

	/**
	 * RowCount is counted by Select; Current is the 1-based position of the row shown in Field,
	 * with 0 meaning none.
	 */
	int RowCount;
	int Current;

/**
 * Appends the database name to the URL, loads the driver class and connects with empty user and
 * password; a failure is only printed, leaving con and stmt null. Only OldField entries are
 * created here, so every Field slot must be assigned before any io method runs.
 */
JAJODB(String Database, String DBURL, String Table, String Driver, int count){
  url = DBURL;
	DBName=	Database;
	TableName= Table;

	NumFields=count;
	Field= new JADBField[count];
	OldField= new JADBField[count];
	for(int i=0; i<count;i++){
		OldField[i]= new JADBField();
	}

  try {
		url+= DBName;
    Class.forName(Driver);
    con = DriverManager.getConnection(url, "", "");
    dma = con.getMetaData();
    stmt = con.createStatement();
  }  catch (SQLException e)	{
		System.out.println ("\n*** SQLException caught ***\n");
		while (e != null) {
			System.out.println ("SQLState: " + e.getSQLState());
			System.out.println ("Message:  " + e.getMessage());
			System.out.println ("Vendor:   " + e.getErrorCode());
			e = e.getNextException();
			System.out.println ("");
    }
  } catch (Exception ex){
		ex.printStackTrace();
  }
}
  boolean Select()
	{
		try{
			// Rebuilt on each call from the Field names in order, e.g. fields id and name on table
			// t give "select id,name from t".
			selectquery = "select ";
			for(int x=1;x<=this.NumFields;x++){
				if(x>1)
					selectquery+=",";
				selectquery+= this.Field[x-1].Name;
			}
			selectquery+= " from "+ this.TableName;
			if (this.strWhere!=null && this.strWhere.length()>0){
				selectquery+=" where "+ this.strWhere;
			}
			
			if(rs != null){
				rs.close();
			}
			rs = query();
			if (rs!=null)
				rsmd = rs.getMetaData();
			
			// The cursor is forward-only, so rows are counted in a first pass and the query is run
			// again to leave rs before the first row.
			this.RowCount = 0;
			if(rs != null){
				while(rs.next())
					this.RowCount++;
			}
			if(this.RowCount==0)
				this.Current=0;
		
			if(rs != null){
				rs.close();
			}
			rs = query();
			if (rs!=null)
				rsmd = rs.getMetaData();
		
		}
		catch(SQLException e)
		  {
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		  }
		return true;
	
	}

	ResultSet query() throws SQLException
	{
		// With no key the plain statement runs the text; otherwise the text carries one ? bound to
		// strKey, and closing the previous keyStmt also closes its result set.
		if (this.strKey == null)
			return stmt.executeQuery(selectquery);
		if (keyStmt != null)
			keyStmt.close();
		keyStmt = con.prepareStatement(selectquery);
		keyStmt.setString(1, this.strKey);
		return keyStmt.executeQuery();
	}

	void SetField(boolean bClear) throws SQLException 
	{
		if (this.rs != null)
		{
			// JDBC columns are 1-based while Field is 0-based, hence x-1; when rs is null the
			// values stay as they were.
			for(int x=1;x<=this.NumFields;x++)
			{
				if (bClear==true)
					this.Field[x-1].Value="";
				else
					this.Field[x-1].Value=this.rs.getString(x);
			}
		}
	}
	
	boolean ioGotoKey(int RecNum) 
	{
		boolean bEOF = false;
		try
		{
			Select();
			if (this.rs==null)
			{
				SetField(true);
				return false;
			}
			int x;
			// With RecNum 3 and only 2 rows, the third next fails, Current becomes 2 and the
			// fields are cleared.
			for (x=0;x<RecNum;x++)
				if (!this.rs.next())
				{
					bEOF = true;
					break;
				}
			this.Current=x;
			// no row was advanced to
			if (x==0)
				SetField(true);
			else
				SetField(bEOF);
		}
		catch(SQLException e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	}
	boolean ioFirstKey() 
	{
		try
		{
			Select();
			if (this.rs==null)
			{
				SetField(true);
				return false;
			}
			if (!this.rs.next())
			{
				SetField(true);
				return false;
			}
			SetField(false);
			this.Current=1;
		}
		catch(SQLException e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	}
	
	void SaveOldRecord() 
	{
		for (int x=0;x<NumFields;x++)
			OldField[x].copy(Field[x]);
	}

	boolean ioLastKey() 
	{
		boolean bEOF = false;
		try
		{
			Select();
			if (this.rs==null)
			{
				SetField(true);
				return false;
			}
			// Steps RowCount rows from a fresh query; with 3 rows next is called three times,
			// ending on the third row.
			this.Current=this.RowCount;
			for (int x=0;x<this.Current;x++)
			{
				if (!this.rs.next())
				{
					bEOF = true;
					break;
				}
			}
			if (this.Current==0)
			 SetField(true);
			else
			 SetField(bEOF);
		}
		catch(SQLException e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	}

	boolean ioNextRecord() 
	{
		try
		{
			if (this.rs==null)
			{
				SetField(true);
				return false;
			}
			// At the last row nothing moves and true is still returned, with the fields unchanged.
			if (this.Current<this.RowCount)
			{
				if (this.rs.next()){
					this.SetField(false);
					this.Current++;
				}
				else
					this.SetField(true);
			}
		}
		catch(SQLException e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	}
	
	boolean ioPreviousRecord() 
	{
		boolean bEOF=false;
		try
		{
			// The cursor cannot step back, so the query is rerun and advanced Current-1 rows; from
			// Current 3 it makes two next calls.
			if (this.Current<=1)
				return true;
			Select();
			
			if (this.rs==null)
			{
				SetField(true);
				return false;
			}

			this.Current--;
			for (int x=0;x<this.Current;x++)
				if (!this.rs.next())
				{
					bEOF=true;
					break;
				}
			this.SetField(bEOF);
		}
		catch(SQLException e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	}

	boolean ioAddRecord() 
	{
		try
		{
			statement = "INSERT INTO "+ this.TableName+" ( ";
			for(int x=1;x<=this.NumFields;x++)
			{
				if(x>1)
					statement+=",";
				statement+= this.Field[x-1].Name;
			}
			statement+=" ) VALUES ( ";
			for(int x=1;x<=this.NumFields;x++)
			{
				if(x>1)
					statement+=",";
				statement+= "?";
			}
			statement+=" )";
		
			if(rs != null)
				rs.close();
			// Each field value is bound to the ? in the same position; afterwards the view moves
			// to the last row of a fresh select.
			PreparedStatement ps = con.prepareStatement(statement);
			for(int x=1;x<=this.NumFields;x++)
				ps.setString(x, this.Field[x-1].Value);
			ps.executeUpdate();
			ps.close();
			this.ioLastKey();
		}
		catch(SQLException e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	
	}

	boolean ioDeleteRecord() 
	{
		try
		{
			statement = "DELETE * FROM "+ this.TableName+" WHERE ";
			for(int x=1;x<=this.NumFields;x++)
			{
				if(x>1)
					statement+=" AND ";
				// A null saved value becomes IS NULL with no placeholder, so p numbers only the
				// non-null ones: for fields a, b, c with b null this gives a = ? AND b IS NULL AND
				// c = ?, bound as 1 and 2.
				statement+= this.Field[x-1].Name + (this.OldField[x-1].Value == null ? " IS NULL" : " = ?");
			}

			if(rs != null)
				rs.close();
			PreparedStatement ps = con.prepareStatement(statement);
			int p=0;
			for(int x=1;x<=this.NumFields;x++)
				if (this.OldField[x-1].Value != null)
					ps.setString(++p, this.OldField[x-1].Value);
			ps.executeUpdate();
			ps.close();
			this.ioLastKey();
		}
		catch(Exception e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	
	}

	boolean ioUpdateRecord() 
	{
		try
		{
			//UPDATE table_name SET some_column=some_value WHERE some_column=some_value
			statement = "UPDATE "+ this.TableName+" SET ";
			for(int x=1;x<=this.NumFields;x++)
			{
				if(x>1)
					statement+=", ";
				statement+= this.Field[x-1].Name + " = ?";
			}
			statement+= " WHERE ";
			for(int x=1;x<=this.NumFields;x++)
			{
				if(x>1)
					statement+=" AND ";
				statement+= this.Field[x-1].Name + (this.OldField[x-1].Value == null ? " IS NULL" : " = ?");
			}

			
			if(rs != null)
				rs.close();
			PreparedStatement ps = con.prepareStatement(statement);
			// SET placeholders take 1 to NumFields and WHERE ones follow; with two fields whose
			// saved values are both set, new values go to 1 and 2 and old ones to 3 and 4.
			int p=this.NumFields;
			for(int x=1;x<=this.NumFields;x++)
			{
				ps.setString(x, this.Field[x-1].Value);
				if (this.OldField[x-1].Value != null)
					ps.setString(++p, this.OldField[x-1].Value);
			}
			ps.executeUpdate();
			ps.close();
			// Reopens the query at the same position number so Field is refreshed.
			this.ioGotoKey(this.Current);
		}
		catch(Exception e)
		{
			System.err.println("JAJODB-SQLException: " + e.getMessage());
			return false;
		}
		return true;
	
	}

	boolean ioSelectIndex(int Indx)
	{
		this.KeyField=Indx;
		this.KeyName = this.Field[Indx].Name;
		return true;
	}

	boolean ioSelectIndex(String Indx)
	{
		// The match ignores case and KeyName keeps the caller's spelling; with no match it returns
		// false and the key is unchanged.
		for (int x=0;x<this.NumFields;x++)
		{
			if (Indx.equalsIgnoreCase(this.Field[x].Name))
			{
				this.KeyName = Indx;
				this.KeyField=x;
				return true;
			}
		}
		return false;
	}
	
	boolean ioLocate(String where)
	{
		return ioFind(where);	
	}

	boolean ioFind(String where)
	{
    	this.strWhere = where;
		// Clearing strKey makes query run the plain statement, as this clause has no placeholder.
		this.strKey = null;
		return ioFirstKey();
	}

	boolean ioFindKey(String key) 
	{
		// An empty key drops the filter, so the first row of the whole table is shown.
		if (key.length() > 0)
			this.strWhere = KeyName+" = ?";
		else
			this.strWhere = "";
		this.strKey = key.length() > 0 ? key : null;
    	return ioFirstKey();
	}

}
