package ibm.appauthor;

import java.util.TimeZone;

/**
 *
 * IBMTimeZone is a simple class whose purpose is to hold
 * information about a time zone.
 *
 */

public class IBMTimeZone {

    /** 
        The offset in double-precision decimal hours
        east of Greenwich time.
    */

    public double value;
    /** The real time zone. */
    public String zone;

    /** The string that is the current time zone of a date on the host machine.
        This might be a combination of the time zone and daylight savings time,
        such as MDT, EDT or BST.
     */
    private String currentTimeZoneString; 

    /**
     * This is a default constructor.
     */
    public IBMTimeZone() {
        value = 0.0;
        zone = "";
        currentTimeZoneString = "";
    }

    /**
     * This constructor is derived from a double
     * value and and a string representing the
     * current time zone.
     * <br>
     * WARNING - the double value is the opposite
     * of the time zone offset, in hours west of Greenwich.
     * ie Mountain Time (GMT - 7) is given as 7.
     */
    public IBMTimeZone(double inputTime, String aCurrentTimeZoneString) {
        value = 0-inputTime; // value is now the zone offset in hours, 
                             // ie Mountain time is -7 and  Prague time is +1
        String[] ids = TimeZone.getAvailableIDs( (int)(value*3600000));

        if (ids.length > 0 ) {
            zone = ids[0]; // this is now in the form of Canada/Mountain
            currentTimeZoneString = aCurrentTimeZoneString;
        } else {
            zone = ""; 
        currentTimeZoneString = "";
        }
    }

    /**
     * This constructor is derived from a particular
     * zoneString and an String representing the
     * current time zone.
     */
    public IBMTimeZone(String aZoneInString, String aCurrentTimeZoneString) {
        zone = aZoneInString;
        currentTimeZoneString = aCurrentTimeZoneString;
    }

    /**
     * This returns the string of the current time zone.
     */

    public String getCurrentTimeZoneString() {
        return currentTimeZoneString;
    }

    /**
     * This sets the string of the current time zone and returns it.
     */

    public String setCurrentTimeZoneString(String newCurrentTimeZoneString) {
        currentTimeZoneString = newCurrentTimeZoneString; 
        return currentTimeZoneString;
    }

    /**
     * This returns the zone of this particular
     * time zone object.
     */

    public String toString() { 
        return zone;
    }
}
