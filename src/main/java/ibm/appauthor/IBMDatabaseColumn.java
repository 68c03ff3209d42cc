/*
 * Holds one column value of a database row as an original value, as read, and a current value, as
 * edited, together with its java.sql.Types code and decimal scale. hasChanged compares the two
 * values to decide whether IBMDatabaseRow treats the column as changed, and resetOriginalValue
 * makes the current value the new baseline. The static helpers turn a String or Boolean into the
 * Java object that matches a column type. The set methods turn the current value back into a
 * String or Boolean, switching on the same type codes.
 */
package ibm.appauthor;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

public class IBMDatabaseColumn
{
   /**
    * Set to true by IBMDatabaseRow when it finds the column changed; fillUpdateParms binds only
    * columns with this flag.
    */
   boolean changed = false;
   int type;
   int scale;
   /**
    * Value as read from the ResultSet and used for WHERE conditions, where null produces an
    * SQLIsNull test instead of a parameter marker.
    */
   Object original;
   Object current;
   /**
    * Both values start equal, so a new column reports no change until current is assigned.
    */
   public IBMDatabaseColumn (Object oldValue, int sqlType, int bscale)
   {
      changed = false;
      original = oldValue;
      current  = oldValue;
      type = sqlType;
      scale = bscale;
   }
   /**
    * Two nulls count as unchanged and exactly one null as changed; otherwise equals decides, so
    * BigDecimal 1.0 against 1.00 counts as changed because BigDecimal.equals also compares scale.
    */
   boolean hasChanged ()
   {
      boolean rc = false;
      if (original != null || current != null)
      {
         if (original == null && current != null ||
             original != null && current == null ||
             !original.equals(current))
         {
            rc = true;
         }
      }
      return rc;
   }
   /**
    * Returns null for a null or empty string and for binary types. Otherwise it parses by type, so
    * "42" for INTEGER gives Integer 42, and malformed text makes the valueOf call or the
    * BigDecimal constructor throw. BIT yields true only for "true" in any letter case, and
    * unlisted types keep the string.
    */
   static Object objectFromString (String s, int type, int scale)
   {
      Object rc = null;
      if (s != null &&
          !s.equals(""))
      {
         switch (type)
         {
            case Types.NULL:             // should never happen
               rc = null;
               break;
            case Types.BIGINT:
               {
                  rc = Long.valueOf(s);
               }
               break;
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.TINYINT:
               {
                  rc = Integer.valueOf(s);
               }
               break;
            case Types.BIT:
               {
                  rc = Boolean.valueOf(s);
               }
               break;
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.LONGVARCHAR:
               {
                  rc = (String)s;
               }
               break;
            case Types.DECIMAL:
            case Types.NUMERIC:
               {
                  rc = new BigDecimal(s);
               }
               break;
            case Types.REAL:
               {
                  rc = Float.valueOf(s);
               }
               break;
            case Types.FLOAT:
            case Types.DOUBLE:
               {
                  rc = Double.valueOf(s);
               }
               break;
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
               {
               // should be able to do this somehow
               }
               break;
            // Date, Time and Timestamp parse the JDBC escape formats yyyy-mm-dd, hh:mm:ss and
            // yyyy-mm-dd hh:mm:ss, and throw IllegalArgumentException on anything else.
            case Types.DATE:
               {
                  rc = Date.valueOf(s);
               }
               break;
            case Types.TIME:
               {
                  rc = Time.valueOf(s);
               }
               break;
            case Types.TIMESTAMP:
               {
                  rc = Timestamp.valueOf(s);
               }
               break;
            default:
               {
                  rc = s;
               }
               break;
         }  // end of switch statement
      }  // end of if (s != null && !s.equals(""))
      else
      {
         rc = null;
      }
      return rc;
   }
   /**
    * Maps true to 1 and false to 0 for numeric types and keeps the Boolean for BIT and unlisted
    * types. Character types get "true" or "false", and binary and date or time types get null.
    */
   static Object objectFromBoolean (Boolean b, int type, int scale)
   {
      Object rc = null;
      int i = 0;
      double d = 0.0;
      switch (type)
      {
         case Types.NULL:              // should never happen
            rc = null;
            break;
         case Types.BIGINT:
            {
               i = 1;
               if (b.booleanValue() == false) i = 0;
               rc = new Long(i);
            }
            break;
         case Types.INTEGER:
         case Types.SMALLINT:
         case Types.TINYINT:
            {
               i = 1;
               if (b.booleanValue() == false) i = 0;
               rc = new Integer(i);
            }
            break;
         case Types.BIT:
            {
               rc = (Boolean)b;
            }
            break;
         case Types.CHAR:
         case Types.VARCHAR:
         case Types.LONGVARCHAR:
            {
               rc = b.toString();
            }
            break;
         case Types.DECIMAL:
         case Types.NUMERIC:
            {  // curly braces delimit scope for variables defined here
               i = 1;
               if (b.booleanValue() == false) i = 0;

               // The 1 or 0 takes the column's scale, so with scale 2 true gives 1.00.
               BigInteger big = new BigInteger(((Integer)(new Integer(i))).toString());
               rc = new BigDecimal(big).setScale(scale);
            }
            break;
         case Types.REAL:
            {
               d = 1.0;
               if (b.booleanValue() == false) d = 0.0;
               rc = new Float(d);
            }
            break;
         case Types.FLOAT:
         case Types.DOUBLE:
            {
               d = 1.0;
               if (b.booleanValue() == false) d = 0.0;
               rc = new Double(d);
            }
            break;
         case Types.BINARY:
         case Types.VARBINARY:
         case Types.LONGVARBINARY:
            {
               // should be able to do this somehow
            }
            break;
         case Types.DATE:
         case Types.TIME:
         case Types.TIMESTAMP:
            {
               rc = null;
            }
            break;
         default:
            {
               rc = b;
            }
            break;
      }  // end of switch statement
      return rc;
   }   // end of objectFromBoolean

   /**
    * A null current value gives an empty string, the reverse of objectFromString turning empty
    * text into null. Each cast requires current to hold the class that objectFromString produces
    * for that type.
    */
   String setStringProperty ()
   {
      String rc = null;
      BigDecimal s = null;
      if (current == null)
      {
         return "";
      }
      switch (type)
      {
         case Types.NULL:
            rc = null;
            break;
         case Types.BIGINT:
            {
               rc = ((Long)current).toString();
            }
            break;
         case Types.INTEGER:
         case Types.SMALLINT:
         case Types.TINYINT:
            {
               rc = ((Integer)current).toString();
            }
            break;
         case Types.BIT:
            {
               rc = ((Boolean)current).toString();
            }
            break;
         case Types.CHAR:
         case Types.VARCHAR:
         case Types.LONGVARCHAR:
            {
               rc = (String)current;
            }
            break;
         case Types.DECIMAL:
         case Types.NUMERIC:
            {
               s = (BigDecimal)current;
               s.toString();
               // With scale 0 the fraction is dropped, so 12.7 becomes "12"; otherwise
               // BigDecimal.toString keeps every digit of the scale.
               if (scale == 0)
               {
                  BigInteger i = s.toBigInteger();
                  rc = i.toString();
               }
               else
               {
                  rc = ((BigDecimal)current).toString();
               }
            }
            break;
         case Types.REAL:
            {
               rc = ((Float)current).toString();
            }
            break;
         case Types.FLOAT:
         case Types.DOUBLE:
            {
               rc = ((Double)current).toString();
            }
            break;
         case Types.BINARY:
         case Types.VARBINARY:
         case Types.LONGVARBINARY:
            {
               // should be able to do this somehow
            }
            break;
         case Types.DATE:
            {
               rc = ((Date)current).toString();
            }
            break;
         case Types.TIME:
            {
               rc = ((Time)current).toString();
            }
            break;
         case Types.TIMESTAMP:
            {
               rc = ((Timestamp)current).toString();
            }
            break;
         default:
            {
               rc = (String)current;
            }
            break;
      }  // end of switch statement
      return rc;
   }  // end of method setStringProperty

   /**
    * Numeric values count as true when their int conversion is non-zero, so a REAL of 0.5
    * truncates to 0 and gives false. Character values are true only for "true" in any letter case,
    * and date, time, binary and unlisted types give null.
    */
   Boolean setBooleanProperty ()
   {
      Boolean rc = null;
      if (current == null)
      {
         return null;
      }
      switch (type)
      {
         case Types.NULL:
            rc = null;
            break;
         case Types.BIGINT:
            {
               int tmp = ((Long)current).intValue();
               rc = new Boolean (tmp != 0);
            }
            break;
         case Types.INTEGER:
         case Types.SMALLINT:
         case Types.TINYINT:
            {
               int tmp = ((Integer)current).intValue();
               rc = new Boolean (tmp != 0);
            }
            break;
         case Types.BIT:
            {
               rc = (Boolean)current;
            }
            break;
         case Types.CHAR:
         case Types.VARCHAR:
         case Types.LONGVARCHAR:
            {
               rc = new Boolean((String)current);
            }
            break;
         case Types.DECIMAL:
         case Types.NUMERIC:
            {
               int tmp = ((BigDecimal)current).intValue();
               rc = new Boolean (tmp != 0);
            }
            break;
         case Types.REAL:
            {
               int tmp = ((Float)current).intValue();
               rc = new Boolean (tmp != 0);
            }
            break;
         case Types.FLOAT:
         case Types.DOUBLE:
            {
               int tmp = ((Double)current).intValue();
               rc = new Boolean (tmp != 0);
            }
            break;
         case Types.BINARY:
         case Types.VARBINARY:
         case Types.LONGVARBINARY:
            {
               // should be able to do this somehow
            }
            break;
         case Types.DATE:
         case Types.TIME:
         case Types.TIMESTAMP:
            {
               rc = null;
            }
            break;
         default:
            {
               rc = null;
            }
            break;
      }  // end of switch statement
      return rc;
   }  // end of method setBooleanProperty
   /**
    * After this, hasChanged reports false until current is assigned again.
    */
   void resetOriginalValue()
   {
      original = current;
   }
}
