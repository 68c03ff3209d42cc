/*
 * Reads all the text of the file or URL that an IBMFileName points to and returns it as one
 * String, or IBMRuntime.BadConnect when no URL can be formed or the read fails. The two-argument
 * entry point uses the space-joined form with tag removal, and the AsIs entry point uses the
 * newline form with tag removal chosen by its caller; both turn tag removal off for ".bin" names.
 * The joined lines are then filtered by removeUnwantedChars, and the outcome is reported through
 * IBMFileName.errorStatus or clearStatus.
 */
package ibm.appauthor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
* This class performs functions like getting the text from a file or url.
*/
public class IBMMediaManagerURL {
	/**
	* Gets the File or URL text that objectName points to.
	* @param client The Component accessing the URL or File
	* @param objectName The name of the URL or File to get the data from
	*/	
	public static Object getURLContent(Object client, IBMFileName objectName){;
		if (objectName.extenToString().equalsIgnoreCase(".bin")) {
			return getURLContent(client,objectName,true,false);
		}
		return getURLContent(client,objectName,true,true);
	}
	/**
	* Gets the File or URL text that objectName points to.
	* @param client The Component accessing the URL or File
	* @param objectName The name of the URL or File to get the data from
	* @param useFormatting Whether tags are removed from the content
	*/	
	public static Object getURLContentAsIs(Object client, IBMFileName objectName, boolean useFormatting){;
		if (objectName.extenToString().equalsIgnoreCase(".bin")) {
			return getURLContent(client,objectName,false,false);
		}
		return getURLContent(client,objectName,false,useFormatting);
	}
	public static Object getURLContent(Object client, IBMFileName objectName, boolean keepNLLastSpace, boolean useFormatting){
		String result = null;
		
		if (objectName == null) {
			return null;
		}
		URL url = objectName.toUrl(client);
		if (url == null) {
			IBMFileName.errorStatus(objectName);
			return IBMRuntime.BadConnect;
		}
		BufferedReader in = null;
		try{
			in = new BufferedReader(new InputStreamReader(url.openStream()));
			String inputLine = null;
			result = new String("");
			// readLine strips line endings, so each line is followed by a space and, when
			// keepNLLastSpace is false, by IBMRuntime.NewlineString as well; a source with no
			// lines yields an empty String.
			while((inputLine = in.readLine()) != null){
				if (keepNLLastSpace) {
					result = result.concat(inputLine + " ");
				} else {
					result = result.concat(inputLine + " " + IBMRuntime.NewlineString);
				}
			}
			in.close();
			if (useFormatting) {
				result = removeUnwantedChars(result,keepNLLastSpace);
			} else {
				result = removeUnwantedChars(result,keepNLLastSpace,false);
			}
		}catch(Throwable e){
			IBMFileName.errorStatus(objectName);
			if (in != null) {
				try{in.close();}catch(Throwable e2){}
			}
			return IBMRuntime.BadConnect;
		}
		IBMFileName.clearStatus();
		return result;
	}
	static String removeUnwantedChars(String exampleText, boolean keepNLLastSpace){
		return removeUnwantedChars(exampleText, keepNLLastSpace, true);
	}
	/**
	* Drops the end-of-file character, turns line breaks into spaces and,
	* when useFormatting is set, removes tags.
	*/
	static String removeUnwantedChars(String exampleText, boolean keepNLLastSpace, boolean useFormatting){
		if(exampleText != null){
			String result = new String("");
			char badChar = 26;
			char htmlTag = '<';
			// Trimming first removes the space appended after the last line, along with any other
			// leading or trailing whitespace.
			exampleText = exampleText.trim();
			int textLength = exampleText.length();
			for(int i = 0; i < textLength; i++){
				char nextChar = exampleText.charAt(i);
				// A '<' starts collecting a candidate tag; if a '>' closes it, the whole tag is
				// dropped, so "a<b>c" becomes "ac".
				if(nextChar == htmlTag && useFormatting){
					String upcomingTag = new String("");
					upcomingTag=upcomingTag.concat(String.valueOf(nextChar));
					boolean notDone1 = true;
					i++;
					while(i < textLength && notDone1){
						nextChar = exampleText.charAt(i);
						if(nextChar == '>'){
							notDone1 = false;
							i--;
						}else if(nextChar == htmlTag){
							// A second '<' ends the candidate without a '>': i steps back so that,
							// after the two increments, the outer loop restarts on this '<', and
							// the text gathered so far is kept, so "a<b<c>d" becomes "a<bd".
							i -= 2;
							notDone1 = false;
						}else if(nextChar != badChar){
							if (((nextChar == '\n')||(nextChar == '\r')||(nextChar == '\f')) && keepNLLastSpace) {
								upcomingTag = upcomingTag.concat(" ");
							} else if (((nextChar == '\n')||(nextChar == '\r')) && !keepNLLastSpace) {
								upcomingTag = upcomingTag.concat(" ");
								upcomingTag = upcomingTag.concat(String.valueOf(nextChar));
							} else {
								upcomingTag = upcomingTag.concat(String.valueOf(nextChar));
							}
						}
						i++;
					}
					// nextChar is '>' only when the tag closed; an unclosed tag, including a lone
					// '<' at the very end, is copied into the result.
					if(nextChar != '>'){
						result = result.concat(upcomingTag);
					}
				}else if(nextChar != badChar){
					// With keepNLLastSpace, each line feed, carriage return or form feed becomes a
					// space; otherwise a space is inserted before each line feed or carriage
					// return and the break itself is kept.
					if (((nextChar == '\n')||(nextChar == '\r')||(nextChar == '\f')) && keepNLLastSpace) {
						result = result.concat(" ");
					} else if (((nextChar == '\n')||(nextChar == '\r')) && !keepNLLastSpace) {
						result = result.concat(" ");
						result = result.concat(String.valueOf(nextChar));
					} else {
						result = result.concat(String.valueOf(nextChar));
					}
				}
			}
			return result;
		}
		return null;
	}
}
