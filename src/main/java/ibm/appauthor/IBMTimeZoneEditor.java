/*
 * Property editor for the clock's time zone (IBMClock.timeZone, an IBMTimeZone). Its dialog shows
 * the host's current time zone and a list of cities; picking a city sets the zone of that city.
 * The property sheet shows the city of the zone, or nothing while the clock shows local time.
 */
package ibm.appauthor;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.TimeZone;

/**
 * setValue hands the base editor only IBMTimeZone objects, and the constructor sets one before
 * anything else runs. The casts in getJavaInitializationString, getAsText and cityIndex rely on
 * that.
 */
public class IBMTimeZoneEditor
		extends IBMDialogPropertyEditor
		implements ItemListener
{
	/** Each city's IBMStrings key and the id of the java.util.TimeZone it lies in */
	static String[][] cityZones = {
		{ IBMStrings.Abu_Dhabi, "Asia/Dubai" },
		{ IBMStrings.Accra, "Africa/Accra" },
		{ IBMStrings.Adelaide, "Australia/Adelaide" },
		{ IBMStrings.Algiers, "Africa/Algiers" },
		{ IBMStrings.Amman, "Asia/Amman" },
		{ IBMStrings.Amsterdam, "Europe/Amsterdam" },
		{ IBMStrings.AmundsenScott, "Antarctica/South_Pole" },
		{ IBMStrings.Anchorage, "America/Anchorage" },
		{ IBMStrings.Ankara, "Europe/Istanbul" },
		{ IBMStrings.Asuncion, "America/Asuncion" },
		{ IBMStrings.Athens, "Europe/Athens" },
		{ IBMStrings.Atlanta, "America/New_York" },
		{ IBMStrings.Azores, "Atlantic/Azores" },
		{ IBMStrings.Baghdad, "Asia/Baghdad" },
		{ IBMStrings.Bamako, "Africa/Bamako" },
		{ IBMStrings.Bangkok, "Asia/Bangkok" },
		{ IBMStrings.Beijing, "Asia/Shanghai" },
		{ IBMStrings.Beirut, "Asia/Beirut" },
		{ IBMStrings.Belgrade, "Europe/Belgrade" },
		{ IBMStrings.Berlin, "Europe/Berlin" },
		{ IBMStrings.Bern, "Europe/Zurich" },
		{ IBMStrings.Boezeman, "America/Denver" },
		{ IBMStrings.Bogota, "America/Bogota" },
		{ IBMStrings.Bombay, "Asia/Kolkata" },
		{ IBMStrings.Bonn, "Europe/Berlin" },
		{ IBMStrings.Boston, "America/New_York" },
		{ IBMStrings.Brasilia, "America/Sao_Paulo" },
		{ IBMStrings.Brussels, "Europe/Brussels" },
		{ IBMStrings.Bucharest, "Europe/Bucharest" },
		{ IBMStrings.Budapest, "Europe/Budapest" },
		{ IBMStrings.Buenos_Aires, "America/Argentina/Buenos_Aires" },
		{ IBMStrings.Cairo, "Africa/Cairo" },
		{ IBMStrings.Calcutta, "Asia/Kolkata" },
		{ IBMStrings.Calgary, "America/Edmonton" },
		{ IBMStrings.Cape_Town, "Africa/Johannesburg" },
		{ IBMStrings.Caracas, "America/Caracas" },
		{ IBMStrings.Cayenne, "America/Cayenne" },
		{ IBMStrings.Chicago, "America/Chicago" },
		{ IBMStrings.Colombo, "Asia/Colombo" },
		{ IBMStrings.Conakry, "Africa/Conakry" },
		{ IBMStrings.Copenhagen, "Europe/Copenhagen" },
		{ IBMStrings.Dacca, "Asia/Dhaka" },
		{ IBMStrings.Dakar, "Africa/Dakar" },
		{ IBMStrings.Dallas, "America/Chicago" },
		{ IBMStrings.Damascus, "Asia/Damascus" },
		{ IBMStrings.Dar_es_Salaam, "Africa/Dar_es_Salaam" },
		{ IBMStrings.Denver, "America/Denver" },
		{ IBMStrings.Detroit, "America/Detroit" },
		{ IBMStrings.Djakarta, "Asia/Jakarta" },
		{ IBMStrings.Doha, "Asia/Qatar" },
		{ IBMStrings.Douala, "Africa/Douala" },
		{ IBMStrings.Dublin, "Europe/Dublin" },
		{ IBMStrings.Edinburgh, "Europe/London" },
		{ IBMStrings.Freetown, "Africa/Freetown" },
		{ IBMStrings.Gander, "America/St_Johns" },
		{ IBMStrings.Geneva, "Europe/Zurich" },
		{ IBMStrings.Georgetown, "America/Guyana" },
		{ IBMStrings.Guatemala, "America/Guatemala" },
		{ IBMStrings.Hanoi, "Asia/Ho_Chi_Minh" },
		{ IBMStrings.Harare, "Africa/Harare" },
		{ IBMStrings.Havana, "America/Havana" },
		{ IBMStrings.Helsinki, "Europe/Helsinki" },
		{ IBMStrings.Hong_Kong, "Asia/Hong_Kong" },
		{ IBMStrings.Honolulu, "Pacific/Honolulu" },
		{ IBMStrings.Indianapolis, "America/Indiana/Indianapolis" },
		{ IBMStrings.Inverness, "Europe/London" },
		{ IBMStrings.Isfahan, "Asia/Tehran" },
		{ IBMStrings.Islamabad, "Asia/Karachi" },
		{ IBMStrings.Istanbul, "Europe/Istanbul" },
		{ IBMStrings.Jerusalem, "Asia/Jerusalem" },
		{ IBMStrings.Kabul, "Asia/Kabul" },
		{ IBMStrings.Kampala, "Africa/Kampala" },
		{ IBMStrings.Kathmandu, "Asia/Kathmandu" },
		{ IBMStrings.Karachi, "Asia/Karachi" },
		{ IBMStrings.Ketchikan, "America/Juneau" },
		{ IBMStrings.Khartoum, "Africa/Khartoum" },
		{ IBMStrings.Kiev, "Europe/Kiev" },
		{ IBMStrings.Kinshasa, "Africa/Kinshasa" },
		{ IBMStrings.Kuala_Lumpur, "Asia/Kuala_Lumpur" },
		{ IBMStrings.Kuwait, "Asia/Kuwait" },
		{ IBMStrings.La_Paz, "America/La_Paz" },
		{ IBMStrings.Lagos, "Africa/Lagos" },
		{ IBMStrings.Lima, "America/Lima" },
		{ IBMStrings.Lisbon, "Europe/Lisbon" },
		{ IBMStrings.London, "Europe/London" },
		{ IBMStrings.Los_Angeles, "America/Los_Angeles" },
		{ IBMStrings.Luanda, "Africa/Luanda" },
		{ IBMStrings.Madrid, "Europe/Madrid" },
		{ IBMStrings.Manama, "Asia/Bahrain" },
		{ IBMStrings.Manila, "Asia/Manila" },
		{ IBMStrings.Maputa, "Africa/Maputo" },
		{ IBMStrings.Mecca, "Asia/Riyadh" },
		{ IBMStrings.Melbourne, "Australia/Melbourne" },
		{ IBMStrings.Mexico_City, "America/Mexico_City" },
		{ IBMStrings.Miami, "America/New_York" },
		{ IBMStrings.Minneapolis, "America/Chicago" },
		{ IBMStrings.Mogadisho, "Africa/Mogadishu" },
		{ IBMStrings.Monrovia, "Africa/Monrovia" },
		{ IBMStrings.Montreal, "America/Toronto" },
		{ IBMStrings.Moscow, "Europe/Moscow" },
		{ IBMStrings.Muscat, "Asia/Muscat" },
		{ IBMStrings.Nairobi, "Africa/Nairobi" },
		{ IBMStrings.New_York, "America/New_York" },
		{ IBMStrings.North_Canton, "America/New_York" },
		{ IBMStrings.Novosibirsk, "Asia/Novosibirsk" },
		{ IBMStrings.Nuuk, "America/Nuuk" },
		{ IBMStrings.Omsk, "Asia/Omsk" },
		{ IBMStrings.Osaka, "Asia/Tokyo" },
		{ IBMStrings.Oslo, "Europe/Oslo" },
		{ IBMStrings.Ottawa, "America/Toronto" },
		{ IBMStrings.Panama, "America/Panama" },
		{ IBMStrings.Paris, "Europe/Paris" },
		{ IBMStrings.Perth, "Australia/Perth" },
		{ IBMStrings.Phoenix, "America/Phoenix" },
		{ IBMStrings.PortauPrince, "America/Port-au-Prince" },
		{ IBMStrings.Portland, "America/Los_Angeles" },
		{ IBMStrings.Pyongyang, "Asia/Pyongyang" },
		{ IBMStrings.Quito, "America/Guayaquil" },
		{ IBMStrings.Rabat, "Africa/Casablanca" },
		{ IBMStrings.Reykjavik, "Atlantic/Reykjavik" },
		{ IBMStrings.Rio_de_Janeiro, "America/Sao_Paulo" },
		{ IBMStrings.Riyadh, "Asia/Riyadh" },
		{ IBMStrings.Rome, "Europe/Rome" },
		{ IBMStrings.RTP, "America/New_York" },
		{ IBMStrings.Saint_Louis, "America/Chicago" },
		{ IBMStrings.Salt_Lake_City, "America/Denver" },
		{ IBMStrings.San_Diego, "America/Los_Angeles" },
		{ IBMStrings.San_Francisco, "America/Los_Angeles" },
		{ IBMStrings.San_Jose, "America/Costa_Rica" },
		{ IBMStrings.San_Salvador, "America/El_Salvador" },
		{ IBMStrings.Santiago, "America/Santiago" },
		{ IBMStrings.Seattle, "America/Los_Angeles" },
		{ IBMStrings.Seoul, "Asia/Seoul" },
		{ IBMStrings.Shanghai, "Asia/Shanghai" },
		{ IBMStrings.Sharonville, "America/New_York" },
		{ IBMStrings.Singapore, "Asia/Singapore" },
		{ IBMStrings.SolomonIslands, "Pacific/Guadalcanal" },
		{ IBMStrings.Southport, "America/New_York" },
		{ IBMStrings.Sofia, "Europe/Sofia" },
		{ IBMStrings.St_Petersburg, "Europe/Moscow" },
		{ IBMStrings.Stockholm, "Europe/Stockholm" },
		{ IBMStrings.Summertown, "America/New_York" },
		{ IBMStrings.Sydney, "Australia/Sydney" },
		{ IBMStrings.Tahiti, "Pacific/Tahiti" },
		{ IBMStrings.Taipei, "Asia/Taipei" },
		{ IBMStrings.Tananarive, "Indian/Antananarivo" },
		{ IBMStrings.Tashkent, "Asia/Tashkent" },
		{ IBMStrings.Tegucigalpa, "America/Tegucigalpa" },
		{ IBMStrings.Tehran, "Asia/Tehran" },
		{ IBMStrings.Tokyo, "Asia/Tokyo" },
		{ IBMStrings.Toronto, "America/Toronto" },
		{ IBMStrings.Tunis, "Africa/Tunis" },
		{ IBMStrings.Vancouver, "America/Vancouver" },
		{ IBMStrings.Vienna, "Europe/Vienna" },
		{ IBMStrings.Volgograd, "Europe/Volgograd" },
		{ IBMStrings.Warsaw, "Europe/Warsaw" },
		{ IBMStrings.Washington_DC, "America/New_York" },
		{ IBMStrings.Weirsdorf, "Europe/Berlin" },
		{ IBMStrings.Wellington, "Pacific/Auckland" },
		{ IBMStrings.WesternSamoa, "Pacific/Apia" },
		{ IBMStrings.Winnipeg, "America/Winnipeg" },
		{ IBMStrings.Zurich, "Europe/Zurich" }
	};

	/**
	 * createCustomEditor fills this list in cityZones order, so a row index is also an index into
	 * cityZones; itemStateChanged depends on that match.
	 */
	protected List cityList;

	public static String copyright() {
		return "Copyright 1996,1997 Example Corp.";
	}

	public IBMTimeZoneEditor()
	{
		super();
		// An empty zone id matches no entry in cityZones, so a new editor's getAsText returns ""
		// and its list opens with no city selected.
		setValue(new IBMTimeZone("", ""));
		setDialogTitle(IBMBeanSupport.getString(IBMStrings.TimeZonePropertiesTitle));
	}

	public String getJavaInitializationString()
	{
		IBMTimeZone tz = (IBMTimeZone)getValue();
		// The result is Java source: IBMBeanSupport.NewObject, then the class name, then two
		// string literals. For example, a zone of Europe/Paris gives IBMTimeZone("Europe/Paris",
		// "...") as the call. Both strings are escaped so that quotes or backslashes in them still
		// form valid literals.
		return IBMBeanSupport.NewObject + IBMTimeZone.class.getName() + "(\""
			+ IBMBeanSupport.addEscapeSequences(tz.zone) + "\", \""
			+ IBMBeanSupport.addEscapeSequences(tz.getCurrentTimeZoneString()) + "\")";
	}

	/**
	 * The first city that lies in the zone, else the zone id itself ("" for local time).
	 */
	public String getAsText()
	{
		// Several cities share one zone id, so the first row in array order wins. Atlanta, Boston
		// and New York all map to America/New_York, and any of them reads back as Atlanta.
		int i = cityIndex();
		if (i >= 0) return IBMBeanSupport.getString(cityZones[i][0]);
		// This is reached when the zone is not in the table, for example the empty local-time id
		// or an id written by other means; the raw id is shown.
		return ((IBMTimeZone)getValue()).zone;
	}

	// Accept only objects of the proper property type.
	public void setValue(Object o)
	{
		// Null or any other type is ignored without an exception, and the previous value stays in
		// place.
		if (o instanceof IBMTimeZone) super.setValue(o);
	}

	/** Index in cityZones of the first city in the current zone, or -1 */
	protected int cityIndex()
	{
		// Each call scans the table from the start, so the result changes if rows are reordered or
		// a city is inserted ahead of another with the same id.
		String zone = ((IBMTimeZone)getValue()).zone;
		for (int i = 0; i < cityZones.length; i++) {
			// Zone ids are compared exactly as strings, so an alias of the same zone under a
			// different id finds no city.
			if (cityZones[i][1].equals(zone)) return i;
		}
		return -1;
	}

	/** The host's time zone as now in effect, e.g. MDT or CET */
	protected static String hostTimeZoneString()
	{
		TimeZone host = TimeZone.getDefault();
		// inDaylightTime on the current date picks the daylight or standard short name. The result
		// therefore depends on when the call runs: a host in America/Denver gets MDT in summer and
		// MST in winter.
		return host.getDisplayName(host.inDaylightTime(new Date()), TimeZone.SHORT);
	}

	// custom editor --------------------------------------------------------------
	protected Panel createCustomEditor()
	{
		customEditor = new Panel();
		customEditor.setLayout(new BorderLayout(0, 4));
		// The host zone is read once, when the dialog is built, and the label is not updated if
		// the dialog stays open across a daylight-saving change.
		customEditor.add("North", new Label(IBMBeanSupport.getString(IBMStrings.CurrentTimeZone) + " " + hostTimeZoneString()));
		// The list shows twelve visible rows and allows only one selected row, so getSelectedIndex
		// identifies the single city.
		cityList = new List(12, false);
		for (int i = 0; i < cityZones.length; i++) {
			cityList.add(IBMBeanSupport.getString(cityZones[i][0]));
		}
		// The current zone selects the first city in that zone, not necessarily the one that was
		// picked. Picking Tokyo stores Asia/Tokyo, and when the list is rebuilt Osaka, the earlier
		// row with that id, is highlighted instead.
		int selected = cityIndex();
		if (selected >= 0) {
			cityList.select(selected);
			// makeVisible scrolls the twelve-row list so that a preselected city far down the
			// table, such as Zurich, can be seen.
			cityList.makeVisible(selected);
		}
		cityList.addItemListener(this);
		customEditor.add("Center", cityList);
		return customEditor;
	}

	// (ItemListener)
	public void itemStateChanged(ItemEvent evt)
	{
		// getSelectedIndex returns -1 when no row is selected, and then the value is left
		// unchanged.
		int i = cityList.getSelectedIndex();
		// The second argument records the host's zone name as it is at the moment of the pick,
		// alongside the id taken from the same row of cityZones.
		if (i >= 0) setValue(new IBMTimeZone(cityZones[i][1], hostTimeZoneString()));
	}
}
