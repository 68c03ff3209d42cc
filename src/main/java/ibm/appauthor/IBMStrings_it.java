/*
 * Supplies the Italian text for the application's user interface as a ListResourceBundle, mapping
 * each key constant declared on IBMStrings to a translated string. ResourceBundle.getBundle
 * selects this class by its _it suffix when the requested locale is Italian, then calls
 * getContents to build its lookup table; keys missing here resolve through the parent bundles that
 * ResourceBundle chains in. Callers read values with getString, which works because every value in
 * the table is a String. Entries with {0}-style arguments are MessageFormat patterns, and callers
 * must format them before showing them.
 */
package ibm.appauthor;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

/**
 * Resource strings for the Italian locale
 **/

public class IBMStrings_it extends ListResourceBundle {

	/**
	 * Evaluated once during static initialization, which happens the first time ResourceBundle
	 * loads this class, so loading the Italian strings also obtains the AWT default toolkit. The
	 * field has package visibility and is static, so every user in the package shares the same
	 * instance.
	 */
	static Toolkit toolkit = Toolkit.getDefaultToolkit();
			
	static final Object[][] contents = {
		// Product identity
		{IBMStrings.ProductTitle, "BeanMachine"},
		{IBMStrings.ProductSubTitle, "per Java"},
		{IBMStrings.CompanyName, ""},
		{IBMStrings.ReleaseNumber, "Versione {0}"},
		{IBMStrings.CreateMultimedia, "Creazione di applet Java"},
		{IBMStrings.AppletsInMinutes, "multimediali in pochi minuti"},
		{IBMStrings.CopyrightLotus, "\u00A9 1997 Lotus Development Corporation."},
		{IBMStrings.CopyrightIBM, "\u00A9 1997 International Business Machines Corporation."},
		{IBMStrings.AllRights, "Tutti i diritti riservati."},
		{IBMStrings.SubjectTo, "Uso, duplicazione e vendita di questo prodotto sono severamente vietati,"},
		{IBMStrings.Government, "ad eccezione di quanto enunciato nel Lotus Software Agreement. I trasgressori potranno essere perseguiti a termini di legge."},
   		{IBMStrings.LotusTrademark, "Lotus \u00E8 un marchio di fabbrica registrato e BeanMachine \u00E8 un marchio di fabbrica di Lotus Development Corporation."},
   		{IBMStrings.JavaTrademark, "Java \u00E8 un marchio di fabbrica di Sun Microsystems, Inc."},
   		{IBMStrings.OtherCopyright1, "Alcune porzioni di questo programma sono soggette a copyright di Sun Microsystems, Inc., di Microsoft Corp. e di Marimba Inc."},
   		{IBMStrings.OtherCopyright2, ""},
   		{IBMStrings.OtherCopyright3, ""},

		// Window titles
   		{IBMStrings.ComposerTitle, "Finestra di composizione"},
   		{IBMStrings.DetailsTitle, "Dettagli"},
   		{IBMStrings.GalleryTitle, "Galleria"},
   		{IBMStrings.PartsTitle, "Palette"},
   		{IBMStrings.LogTitle, "Registro"},
    	{IBMStrings.OpenFileTitle, "Apri"},
    	{IBMStrings.SaveFileAsTitle, "Salva con nome"},
   		{IBMStrings.PropertiesTitle, "Propriet\u00E0"},
   		{IBMStrings.ConnectionsTitle, "Collegamenti"},
   		{IBMStrings.ScriptEditorTitle, "Java"},
		{IBMStrings.NewAppletWizard, "Impostazione guidata nuova applet"},
		{IBMStrings.NewTitle, "Nuovo"},

		// Menu items
		{IBMStrings.FileMenu, "File"},
			{IBMStrings.NewChoice, "Nuovo"},
				{IBMStrings.NewAppletChoice, "Nuova applet"},
				{IBMStrings.NewAppletWizardChoice, "Impostazione guidata nuova applet..."},
			{IBMStrings.OpenChoice, "Apri..."},
			{IBMStrings.CloseChoice, "Chiudi"},
			{IBMStrings.SaveChoice, "Salva"},
			{IBMStrings.SaveAsChoice, "Salva con nome..."},
			{IBMStrings.RunChoice, "Esegui"},
			{IBMStrings.PublishChoice, "Pubblica"},
			{IBMStrings.ExitChoice, "Esci"},

		{IBMStrings.EditMenu, "Modifica"},
			{IBMStrings.UndoChoice, "Annulla"},
			{IBMStrings.RedoChoice, "Ripeti"},
			{IBMStrings.CutChoice, "Taglia"},
			{IBMStrings.CopyChoice, "Copia"},
			{IBMStrings.PasteChoice, "Incolla"},
			{IBMStrings.ClearChoice, "Elimina"},
			{IBMStrings.SelectAllChoice, "Seleziona tutto"},
			{IBMStrings.DeselectAllChoice, "Deseleziona tutto"},

		{IBMStrings.ViewMenu, "Visualizza"},
			{IBMStrings.PreviewChoice, "Anteprima"},
			{IBMStrings.StandardToolbarChoice, "Barra degli strumenti standard"},
			{IBMStrings.RulersChoice, "Righelli"},
			{IBMStrings.StatusBarChoice, "Barra di stato"},
			{IBMStrings.PreferredSizeChoice, "Dimensioni preferite"},
			{IBMStrings.FixedSizeChoice, "Dimensioni fisse"},
			{IBMStrings.TopChoice, "Alto"},
			{IBMStrings.MiddleChoice, "Met\u00E0"},
			{IBMStrings.BottomChoice, "Basso"},

		{IBMStrings.AlignMenu, "Allinea"},
			{IBMStrings.LeftChoice, "Sinistra"},
			{IBMStrings.CenterChoice, "Centro"},
			{IBMStrings.RightChoice, "Destra"},

		{IBMStrings.LayoutMenu, "Impaginazione"},

		{IBMStrings.OptionsMenu, "Opzioni"},
			{IBMStrings.PreferencesChoice, "Preferenze..."},
			{IBMStrings.ClearGalleryChoice, "Svuota la Galleria"},
			{IBMStrings.NewPartChoice, "Impostazione guidata Bean..."},

		{IBMStrings.WindowMenu, "Finestra"},

		{IBMStrings.HelpMenu, "?"},
			{IBMStrings.DocChoice, "Documentazione"},
			{IBMStrings.AboutChoice, "Informazioni su..."},

		// Menu choice shortcut keys
		{IBMStrings.NewShortcut, "N"},
		{IBMStrings.OpenShortcut, "O"},
		{IBMStrings.SaveShortcut, "S"},
		{IBMStrings.RunShortcut, "R"},
		{IBMStrings.UndoShortcut, "Z"},
		{IBMStrings.RedoShortcut, "A"},
		{IBMStrings.CutShortcut, "X"},
		{IBMStrings.CopyShortcut, "C"},
		{IBMStrings.PasteShortcut, "V"},

		{IBMStrings.HelpBrowserNotSet,
				"Per visualizzare la documentazione HTML in linea, \u00E8\n" +
				"necessario impostare un Browser per la Guida."},

		{IBMStrings.NeedJavaBrowser, "\u00C8 richiesto un browser Web compatibile con Java!"},

		// Status windows messages
		{IBMStrings.Ready, "Pronto"},
		{IBMStrings.NewStatus, "Crea una nuova applet"},
		{IBMStrings.OpenStatus, "Apre un'applet esistente"},
		{IBMStrings.SaveStatus, "Salva l'applet corrente"},
		{IBMStrings.CutStatus, "Taglia le parti selezionate e le inserisce negli Appunti"},
		{IBMStrings.CopyStatus, "Copia le parti selezionate negli Appunti"},
		{IBMStrings.PasteStatus, "Inserisce le parti presenti negli Appunti"},
		{IBMStrings.RunStatus, "Esegue l'applet corrente"},
		{IBMStrings.PublishStatus, "Raccoglie tutti i file da pubblicare su un server"},
		{IBMStrings.StartingQuickConnect, "Avvio del collegamento in corso: quando {0} {1}"},
		{IBMStrings.QuickConnectStatus, "Collegato {0} {1} a {2} {3}"},
		{IBMStrings.NoDefEvent, "Impossibile stabilire un collegamento: {0} non presenta alcun evento predefinito"},
		{IBMStrings.NoDefAction, "Impossibile stabilire un collegamento: {0} non presenta alcuna azione predefinita"},

		{IBMStrings.AboutDialogTitle, "Informazioni"},
		{IBMStrings.TrialVersionExpiresInDays, "Questa versione di prova scade tra {0,number,integer} giorni."},

		// Cursor status messages
		{IBMStrings.LoadedCursorStatus, "Fare clic sulla Finestra di composizione per rilasciare la parte"},

		{IBMStrings.DefaultInitialCategory, "Multimediale"},
		
		// Miscellaneous UI text
		{IBMStrings.ClearLogChoice, "Svuota"},
		{IBMStrings.Location, "Posizione:"},
		{IBMStrings.Stop, "Interrompi"},
		{IBMStrings.Reload, "Ricarica"},

		// Preferences dialog box
		{IBMStrings.Preferences, "Preferenze"},
			{IBMStrings.DropGuideSize, "Dimensioni guida"},

			{IBMStrings.Compiler, "Compilatore"},
			{IBMStrings.BrowserViewer, "Browser o visualizzatore"},
			{IBMStrings.HelpBrowser, "Browser"},
			{IBMStrings.Runner, "Esecutore stand alone"},

			{IBMStrings.AutomaticallyLoadURL, "Collegamento Internet dinamico"},

			{IBMStrings.Applets, "Applet"},

		{IBMStrings.NumberGreaterThanZero, "\u00C8 necessario immettere un numero maggiore di 0."},

		// Application types
		{IBMStrings.AppApplet, "Applet"},
		{IBMStrings.AppWindow, "Finestra"},
		{IBMStrings.AppDialog, "Finestra di dialogo"},
		{IBMStrings.AppPanel, "Pannello"},

		// New Applet dialog box
			{IBMStrings.NewWelcome1, "Che cosa si desidera creare?"},
			{IBMStrings.NewWelcome2, "Per familiarizzare rapidamente e senza problemi\n" +
				"con un'impostazione guidata, fare clic su Impostazione guidata."},

		// Dialog box button labels
		{IBMStrings.OK, "OK"},
		{IBMStrings.Cancel, "Annulla"},
		{IBMStrings.Yes, "S\u00EC"},
		{IBMStrings.No, "No"},
		{IBMStrings.YesShortcut, "S"},
		{IBMStrings.NoShortcut, "N"},
		{IBMStrings.Retry, "Riprova"},
		{IBMStrings.Ignore, "Ignora"},
		{IBMStrings.Back, "< Indietro"},
		{IBMStrings.Next, "Avanti >"},
		{IBMStrings.Finish, "Fine"},
		{IBMStrings.Browse, "Cerca..."},

		// Miscellaneous text
		{IBMStrings.PercentSign, "%"},
		{IBMStrings.Preview, "Anteprima"},
		{IBMStrings.Wizard, "Impostazione guidata..."},

		{IBMStrings.Add, "Aggiungi..."},
		{IBMStrings.Edit, "Modifica..."},
		{IBMStrings.Remove, "Rimuovi"},

		{IBMStrings.InvalidPartNameMessage,
			"Il nome specificato \u00E8 gi\u00E0 stato assegnato ad un'altra \n" +
			"parte. Specificare un nome diverso."},
		{IBMStrings.ConflictingShortPartName,
			"Un nome simile \u00E8 gi\u00E0 stato assegnato ad un'altra \n" +
			"parte. Specificare un nome diverso."},
		{IBMStrings.NotAllowedPartNameMessage,
			"Il nome di una parte non pu\u00F2 coincidere con quello di una \n" +
			"classe Java n\u00E9 pu\u00F2 includere virgolette o barre rovesciate. \n" +
				"Specificare un nome diverso."},

		{IBMStrings.PropertiesSelectedPart, "Parte selezionata:"},

		{IBMStrings.LayoutPropertyDisplayName, "impaginazione"},
		{IBMStrings.LayoutPropertyDescription, "La disposizione delle parti all'interno di questa parte"},
		{IBMStrings.LayoutPropertyAppletDescription, "La disposizione delle parti all'interno dell'applet"},

		{IBMStrings.NamePropertyDisplayName, "nome"},
		{IBMStrings.NamePropertyDescription, "Il nome di questa parte all'interno dell'applet"},
		{IBMStrings.NamePropertyAppletDescription, "Il nome dell'applet in fase di modifica"},

		{IBMStrings.SizePositionPropertyDisplayName, "dimensioni e posizione"},
		{IBMStrings.SizePositionPropertyDescription, "Le dimensioni e la posizione di questa parte"},
		{IBMStrings.SizePositionPropertyAppletDescription, "Le dimensioni dell'applet"},

		{IBMStrings.AppletParametersPropertyDisplayName, "parametri applet"},
		{IBMStrings.AppletParametersPropertyDescription, "I parametri HTML trasferiti a questa applet"},
		{IBMStrings.AppletParameterDescriptionHeading, "Descrizione"},

		// Miscellaneous words
		{IBMStrings.DefaultBasePartName, "Parte"},
		{IBMStrings.Untitled, "Nome"},

		{IBMStrings.None, "<nessuno>"},

		{IBMStrings.Name, "Nome"},
		{IBMStrings.Description, "Descrizione"},
		{IBMStrings.Error, "Errore"},
		{IBMStrings.Warning, "Avvertenza"},
		{IBMStrings.Message, "Messaggio"},

		{IBMStrings.AppletTiledText, "applet"},

		// Undo/Redo strings
		{IBMStrings.DeletePart, "Eliminazione parte"},
		{IBMStrings.DeleteParts, "Eliminazione parti"},
		{IBMStrings.DeleteConnection, "Eliminazione collegamento"},
		{IBMStrings.DeleteConnections, "Eliminazione collegamenti"},
		{IBMStrings.Nudge, "Sposta"},
		{IBMStrings.PreferredSize, "Dimensioni preferite"},
		{IBMStrings.FixedSize, "Dimensioni fisse"},
		{IBMStrings.Align, "Allinea"},

		// Connection Columns
		{IBMStrings.ConnectorHeaderEvent, "Quando"},
		{IBMStrings.ConnectorHeaderActionProperty, "Azione"},
		{IBMStrings.ConnectorHeaderParameter, "Utilizzando"},
		{IBMStrings.ConnectorHeaderTargetPart, "Parte"},
		{IBMStrings.ConnectorHeaderValueProperty, "Valore"},

		// Connection Helpers
		{IBMStrings.ConnectorChooseEvent, "Scegliere evento"},
		{IBMStrings.ConnectorNoEventsAvailable, "Nessun evento"},
		{IBMStrings.ConnectorNothingSelected, "Nessun elemento selezionato"},
		{IBMStrings.ConnectorValue, "Valore:"},

		// Connection Status
		{IBMStrings.ConnectorEventStatus, "Scegliere l''evento in {0} che innesca un''azione"},
		{IBMStrings.ConnectorTargetPartStatus, "Scegliere la parte per eseguire un'azione"},
		{IBMStrings.ConnectorActionPropertyStatus, "Scegliere l'azione da eseguire o la propriet\u00E0 da modificare"},
		{IBMStrings.ConnectorParameterValuePartStatus, "Scegliere \"Valore:\" per impostare direttamente il valore oppure scegliere una parte"},
		{IBMStrings.ConnectorParameterPartStatus, "Scegliere la parte che fornisce il valore"},
		{IBMStrings.ConnectorParameterPropertyStatus, "Scegliere la propriet\u00E0"},
		{IBMStrings.ConnectorParameterEnterValueStatus, "Scegliere o immettere il valore"},
		{IBMStrings.ConnectorSelectAPartStatus, "Selezionare una parte per creare collegamenti"},
		{IBMStrings.ConnectorThisPartHasNoEventsStatus, "Questa parte non presenta eventi"},

		// Connection Inspector Status Messages
		{IBMStrings.CutConnectionStatus, "Taglia i collegamenti selezionati e li inserisce negli Appunti"},
		{IBMStrings.CopyConnectionsStatus, "Copia i collegamenti selezionati negli Appunti"},
		{IBMStrings.PasteConnectionsStatus, "Inserisce i collegamenti presenti negli Appunti"},
		{IBMStrings.Delete, "Elimina"},
		{IBMStrings.DeleteConnectionsStatus, "Elimina i collegamenti selezionati"},
		{IBMStrings.MoveUp, "Sposta verso l'alto"},
		{IBMStrings.MoveUpStatus, "Sposta di una riga verso l'alto il collegamento selezionato"},
		{IBMStrings.MoveDown, "Sposta verso il basso"},
		{IBMStrings.MoveDownStatus, "Sposta di una riga verso il basso il collegamento selezionato"},
		{IBMStrings.Connect, "Collega"},
		{IBMStrings.ConnectStatus, "Crea collegamenti per le parti selezionate"},

		// Paste connection warnings
		{IBMStrings.PasteConnectionWarning, "Alcuni dei collegamenti che si \u00E8 tentato di incollare non erano validi."},

		// Java Editor menu and status text
		{IBMStrings.OtherScripts, "Altri metodi"},
		{IBMStrings.PasteActionChoice, "Incolla azione"},
		{IBMStrings.PastePartChoice, "Incolla parte"},
		{IBMStrings.PastePropertyChoice, "Incolla propriet\u00E0"},
		{IBMStrings.PasteJavaChoice, "Incolla Java"},
		{IBMStrings.NewMethodChoice, "Nuovo metodo"},
		{IBMStrings.SaveMethodChoice, "Salva metodo"},

		// Java Editor helper window titles and status text
		{IBMStrings.PropertyHelperTitle, "Propriet\u00E0"},
		{IBMStrings.DeleteMethodStatus,	"Elimina il metodo"},
		{IBMStrings.PasteActionStatus, "Inserisce un metodo per il nome della parte selezionato"},
		{IBMStrings.PastePartStatus, "Inserisce il nome di una parte nella barra di inserimento"},
		{IBMStrings.PastePropertyStatus, "Inserisce un metodo get o set per il nome della parte selezionato"},
		{IBMStrings.PasteHelperError, "Nessun nome di parte selezionato"},
		{IBMStrings.PasteJavaStatus, "Inserisce un'istruzione Java nella barra di inserimento"},
		{IBMStrings.NewMethodStatus, "Crea un nuovo metodo"},
		{IBMStrings.SaveMethodStatus, "Salva il metodo"},
		{IBMStrings.PasteActionError, "La parte non presenta azioni da incollare"},
		{IBMStrings.PastePropertyError, "La parte non presenta propriet\u00E0 da incollare"},

		// Java Editor helper window messages
		{IBMStrings.PartHelperTitle, "Parti"},
		{IBMStrings.ActionHelperTitle, "Azioni"},
		{IBMStrings.PartHelper,	"Quale parte si desidera utilizzare?"},
		{IBMStrings.PropertyHelper,	"Quale propriet\u00E0 si desidera ottenere o impostare?"},
		{IBMStrings.ActionHelper, "Quale azione si desidera utilizzare?"},
		{IBMStrings.JavaHelper,	"Quale istruzione Java si desidera aggiungere?"},
		{IBMStrings.JavaHelperTitle, "Istruzioni Java"},

		{IBMStrings.Expression, "expression"},
		{IBMStrings.Statement, "statement"},

		// Java Editor SyntaxHelper labels and status text
		{IBMStrings.DefaultNewMethodName, "newMethod"},
		{IBMStrings.GetterPrefix, "Get: {0}"},
		{IBMStrings.SetterPrefix, "Set: {0}"},
		{IBMStrings.CommentLine, "comment"},
		{IBMStrings.DoWhile, "do...while"},
		{IBMStrings.For, "for"},
		{IBMStrings.IfElse, "if...else"},
		{IBMStrings.Return, "return"},
		{IBMStrings.TryCatch, "try...catch"},
		{IBMStrings.While, "while"},
		{IBMStrings.GetParameter, "get parameter"},

		// Java Editor dialog messages
		{IBMStrings.SaveScriptMsg, "{0} \u00E8 cambiato. Si desidera salvare le modifiche?"},
		{IBMStrings.DeleteScriptMsg, "{0} \u00E8 vuoto. Si desidera cancellarlo?"},

		// Applet Parameters property dialog
		{IBMStrings.AppletParameterNameHeading, "Nome"},
		{IBMStrings.AppletParameterValueHeading, "Valore"},
		{IBMStrings.AppletParametersPropertyTitle, "Parametri dell'applet"},

		// Boolean property names
		{IBMStrings.BooleanTrue, "s\u00EC"},
		{IBMStrings.BooleanFalse, "no"},

		{IBMStrings.MLEStringPropertiesTitle, "Testo"},

		// Font dialog
		{IBMStrings.DefaultFont, "SansSerif"},
		{IBMStrings.Ellipsis, "..."},
		{IBMStrings.FontPropertiesTitle, "Carattere"},
		{IBMStrings.Size, "Dimensioni"},
		{IBMStrings.Style, "Stile"},
		{IBMStrings.Bold, "Grassetto"},
		{IBMStrings.Italic, "Corsivo"},
		{IBMStrings.SampleText, "Esempio"},

		// Color dialog
		{IBMStrings.RedLabel, "R:"},
		{IBMStrings.GreenLabel, "G:"},
		{IBMStrings.BlueLabel, "B:"},
		{IBMStrings.ColorPropertiesTitle, "Colore"},
		{IBMStrings.WebPalette, "Tavolozza Web"},
		{IBMStrings.RGB, "RGB"},

		// Layout managers
		{IBMStrings.Layout, "Impaginazione"},
		{IBMStrings.PositionLayout, "Posizione"},
		{IBMStrings.FlowLayout, "Flusso"},
		{IBMStrings.BorderLayout, "Bordo"},
		{IBMStrings.North, "Nord"},
		{IBMStrings.West, "Ovest"},
		{IBMStrings.Center, "Centro"},
		{IBMStrings.East, "Est"},
		{IBMStrings.South, "Sud"},

		// Layout Constraints dialog
		{IBMStrings.LayoutConstraintsPropertiesTitle, "Dimensioni e posizione"},
		{IBMStrings.X, "X"},
		{IBMStrings.Y, "Y"},
		{IBMStrings.Width, "Larghezza"},
		{IBMStrings.Height, "Altezza"},
		{IBMStrings.Preferred, "Preferita"},
		{IBMStrings.Row, "Riga"},
		{IBMStrings.Column, "Colonna"},
		{IBMStrings.Alignment, "Allineamento"},
		{IBMStrings.Left, "Sinistra"},
		{IBMStrings.Right, "Destra"},
		{IBMStrings.Gaps, "Spaziatura"},
		{IBMStrings.Horizontal, "Orizzontale"},
		{IBMStrings.Vertical, "Verticale"},
		{IBMStrings.FlowSizePos, "l={0} h={1}"},
		{IBMStrings.PositionSizePos, "l={0} h={1} x={2} y={3}"},
		{IBMStrings.GridSizePos, "x={0} y={1}"},
		{IBMStrings.InvalidInteger, "\u00C8 necessario immettere un numero."},
		{IBMStrings.InvalidPropertyConnections, "Alcuni collegamenti non sono pi\u00F9 validi."},
		{IBMStrings.ProceedWithLayoutChange, "Se si cambia questa propriet\u00E0, alcuni \ncollegamenti potrebbero non essere \n" +
				"pi\u00F9 validi. Cambiarla comunque?"},

		// Database Form
		{IBMStrings.DatabaseFormPropertiesTitle, "Modulo"},
		{IBMStrings.DatabaseFormInstructions, "Come si desidera visualizzare i dati?"},
		{IBMStrings.DatabaseFormHeaderColumn, "Colonna"},			 // columns in list
		{IBMStrings.DatabaseFormHeaderPart, "Parte"},
		{IBMStrings.FormCustomInstructions, "Quali parti si desidera utilizzare?"},
		{IBMStrings.FormListInstructions, "Quali colonne elencare?"},
		{IBMStrings.FormFreeformInstructions, "Quali colonne includere?"},

		// Database
		{IBMStrings.WaitWhileConnecting, "Collegamento al database in corso. Attendere..."},
		{IBMStrings.CouldNotOpenDatabase, "Impossibile aprire il database. \n" +
					"Il messaggio di errore era: \n\n\t{0}"},
		{IBMStrings.CouldNotOpenDatabaseMsg, "Impossibile aprire il database."},

		// Database Query
		{IBMStrings.DatabaseQueryPropertiesTitle, "Interrogazione"},
		{IBMStrings.DatabaseQuerySQLStatementLabel, "Istruzione SQL"},
		{IBMStrings.sqlBIGINT, "BIGINT"},
		{IBMStrings.sqlBINARY, "BINARY"},
		{IBMStrings.sqlBIT, "BIT"},
		{IBMStrings.sqlCHAR, "CHAR"},
		{IBMStrings.sqlDATE, "DATE"},
		{IBMStrings.sqlDECIMAL, "DECIMAL"},
		{IBMStrings.sqlDOUBLE, "DOUBLE"},
		{IBMStrings.sqlFLOAT, "FLOAT"},
		{IBMStrings.sqlINTEGER, "INTEGER"},
		{IBMStrings.sqlLONGVARBINARY, "LONGVARBINARY"},
		{IBMStrings.sqlLONGVARCHAR, "LONGVARCHAR"},
		{IBMStrings.sqlNUMERIC, "NUMERIC"},
		{IBMStrings.sqlREAL, "REAL"},
		{IBMStrings.sqlSMALLINT, "SMALLINT"},
		{IBMStrings.sqlTIME, "TIME"},
		{IBMStrings.sqlTIMESTAMP, "TIMESTAMP"},
		{IBMStrings.sqlTINYINT, "TINYINT"},
		{IBMStrings.sqlVARBINARY, "VARBINARY"},
		{IBMStrings.sqlVARCHAR, "VARCHAR"},

		// Animation Anxiety
		{IBMStrings.AnxietySlow, "Fermo"},
		{IBMStrings.AnxietyMedium, "Mobile"},
		{IBMStrings.AnxietyFast, "Maniacale"},

		// Headline
		{IBMStrings.HeadlineRoll, "Scorrevole"},
		{IBMStrings.HeadlineFade, "Dissolvenza"},
		{IBMStrings.HeadlineMarquee, "Riquadro"},
		{IBMStrings.HeadlineMorph, "Morph"},
		{IBMStrings.HeadlineTextUrlPropertyTitle, "Testo e collegamenti URL"},
		{IBMStrings.HeadlineText, "Testo"},
		{IBMStrings.HeadlineUrlLink, "Collegamento URL"},

		// Loop count
		{IBMStrings.LoopCountPropertyTitle, "Numero cicli"},
		{IBMStrings.LoopForever, "Ciclo continuo"},
		{IBMStrings.LoopDoNotLoop, "Esecuzione singola senza cicli"},
		{IBMStrings.Loop, "Ciclo"},
		{IBMStrings.LoopTimes, "volte"},

		// Slide show transitions
		{IBMStrings.Transition, "Transizione"},
		{IBMStrings.Dissolve, "dissolvenza"},
		{IBMStrings.HorizontalCenterOut, "dal centro in orizzontale"},
		{IBMStrings.HorizontalEdgesIn, "contorni orizzontali verso l'interno"},
		{IBMStrings.IrisIn, "iride verso l'interno"},
		{IBMStrings.IrisOut, "iride verso l'esterno"},
		{IBMStrings.Ripple, "ondulazione"},
		{IBMStrings.Shear, "taglio"},
		{IBMStrings.VerticalCenterOut, "dal centro in verticale"},
		{IBMStrings.VerticalEdgesIn, "contorni verticali verso l'interno"},
		{IBMStrings.WipeDown, "comparsa dal basso"},
		{IBMStrings.WipeDownLeft, "comparsa dal basso e da sinistra"},
		{IBMStrings.WipeDownRight, "comparsa dal basso e da destra"},
		{IBMStrings.WipeLeft, "comparsa da sinistra"},
		{IBMStrings.WipeRight, "comparsa da destra"},
		{IBMStrings.WipeUp, "comparsa dall'alto"},
		{IBMStrings.WipeUpLeft, "comparsa dall'alto e da sinistra"},
		{IBMStrings.WipeUpRight, "comparsa dall'alto e da destra"},

		// Time Zones
		{IBMStrings.TimeZonePropertiesTitle, "Fuso orario"},
		{IBMStrings.CurrentTimeZone, "Il fuso orario corrente \u00E8"},

		{IBMStrings.Abu_Dhabi, "Abu Dhabi, E.A.U."},
		{IBMStrings.Accra, "Accra, Ghana"},
		{IBMStrings.Adelaide, "Adelaide, Australia"},
		{IBMStrings.Algiers, "Algeri, Algeria"},
		{IBMStrings.Amman, "Amman, Giordania"},
		{IBMStrings.Amsterdam, "Amsterdam, Paesi Bassi"},
		{IBMStrings.AmundsenScott, "Amundsen-Scott, Antartide"},
		{IBMStrings.Anchorage, "Anchorage, Alaska"},
		{IBMStrings.Ankara, "Ankara, Turchia"},
		{IBMStrings.Asuncion, "Asuncion, Paraguay"},
		{IBMStrings.Athens, "Atene, Grecia"},
		{IBMStrings.Atlanta, "Atlanta, Georgia"},
		{IBMStrings.Azores, "Azzorre"},
		{IBMStrings.Baghdad, "Baghdad, Iraq"},
		{IBMStrings.Bamako, "Bamako, Mali"},
		{IBMStrings.Bangkok, "Bangkok, Tailandia"},
		{IBMStrings.Beijing, "Pechino, Cina"},
		{IBMStrings.Beirut, "Beirut, Libano"},
		{IBMStrings.Belgrade, "Belgrado, Jugoslavia"},
		{IBMStrings.Berlin, "Berlino, Germania"},
		{IBMStrings.Bern, "Berna, Svizzera"},
		{IBMStrings.Boezeman, "Boezeman, Montana"},
		{IBMStrings.Bogota, "Bogota, Colombia"},
		{IBMStrings.Bombay, "Bombay, India"},
		{IBMStrings.Bonn, "Bonn, Germania"},
		{IBMStrings.Boston, "Boston, Massachusetts"},
		{IBMStrings.Brasilia, "Brasilia, Brasile"},
		{IBMStrings.Brussels, "Bruxelles, Belgio"},
		{IBMStrings.Bucharest, "Bucarest, Romania"},
		{IBMStrings.Budapest, "Budapest, Ungheria"},
		{IBMStrings.Buenos_Aires, "Buenos Aires, Argentina"},
		{IBMStrings.Cairo, "Il Cairo, Egitto"},
		{IBMStrings.Calcutta, "Calcutta, India"},
		{IBMStrings.Calgary, "Calgary, Canada"},
		{IBMStrings.Cape_Town, "Citt\u00E0 del Capo, Sud Africa"},
		{IBMStrings.Caracas, "Caracas, Venezuela"},
		{IBMStrings.Cayenne, "Cayenne, Guiana francese"},
		{IBMStrings.Chicago, "Chicago, Illinois"},
		{IBMStrings.Colombo, "Colombo, Sri Lanka"},
		{IBMStrings.Conakry, "Conakry, Guinea"},
		{IBMStrings.Copenhagen, "Copenhagen, Danimarca"},
		{IBMStrings.Dacca, "Dacca, Bangladesh"},
		{IBMStrings.Dakar, "Dakar, Senegal"},
		{IBMStrings.Dallas, "Dallas, Texas"},
		{IBMStrings.Damascus, "Damasco, Siria"},
		{IBMStrings.Dar_es_Salaam, "Dar es Salaam, Tanzania"},
		{IBMStrings.Denver, "Denver, Colorado"},
		{IBMStrings.Detroit, "Detroit, Michigan"},
		{IBMStrings.Djakarta, "Giacarta, Indonesia"},
		{IBMStrings.Doha, "Doha, Qatar"},
		{IBMStrings.Douala, "Douala, Camerun"},
		{IBMStrings.Dublin, "Dublino, Irlanda"},
		{IBMStrings.Edinburgh, "Edinburgo, Scozia"},
		{IBMStrings.Freetown, "Freetown, Sierra Leone"},
		{IBMStrings.Gander, "Gander, Terranova"},
		{IBMStrings.Geneva, "Ginevra, Svizzera"},
		{IBMStrings.Georgetown, "Georgetown, Guyana"},
		{IBMStrings.Guatemala, "Guatemala, Guatemala"},
		{IBMStrings.Hanoi, "Hanoi, Vietnam"},
		{IBMStrings.Harare, "Harare, Zimbabwe"},
		{IBMStrings.Havana, "Havana, Cuba"},
		{IBMStrings.Helsinki, "Helsinki, Finlandia"},
		{IBMStrings.Hong_Kong, "Hong Kong, Hong Kong"},
		{IBMStrings.Honolulu, "Honolulu, Hawaii"},
		{IBMStrings.Indianapolis, "Indianapolis, Indiana"},
		{IBMStrings.Inverness, "Inverness, Scozia"},
		{IBMStrings.Isfahan, "Isfahan, Iran"},
		{IBMStrings.Islamabad, "Islamabad, Pakistan"},
		{IBMStrings.Istanbul, "Istanbul, Turchia"},
		{IBMStrings.Jerusalem, "Gerusalemme, Israele"},
		{IBMStrings.Kabul, "Kabul, Afghanistan"},
		{IBMStrings.Kampala, "Kampala, Uganda"},
		{IBMStrings.Kathmandu, "Katmandu, Nepal"},
		{IBMStrings.Karachi, "Karachi, Pakistan"},
		{IBMStrings.Ketchikan, "Ketchikan, Alaska"},
		{IBMStrings.Khartoum, "Khartoum, Sudan"},
		{IBMStrings.Kiev, "Kiev, Ucraina"},
		{IBMStrings.Kinshasa, "Kinshasa, Zaire"},
		{IBMStrings.Kuala_Lumpur, "Kuala Lumpur, Malesia"},
		{IBMStrings.Kuwait, "Kuwait, Kuwait"},
		{IBMStrings.La_Paz, "La Paz, Bolivia"},
		{IBMStrings.Lagos, "Lagos, Nigeria"},
		{IBMStrings.Lima, "Lima, Peru"},
		{IBMStrings.Lisbon, "Lisbona, Portogallo"},
		{IBMStrings.London, "Londra, Inghilterra"},
		{IBMStrings.Los_Angeles, "Los Angeles, California"},
		{IBMStrings.Luanda, "Luanda, Angola"},
		{IBMStrings.Madrid, "Madrid, Spagna"},
		{IBMStrings.Manama, "Manama, Bahrain"},
		{IBMStrings.Manila, "Manila, Filippine"},
		{IBMStrings.Maputa, "Maputa, Mozambico"},
		{IBMStrings.Mecca, "Mecca, Arabia Saudita"},
		{IBMStrings.Melbourne, "Melbourne, Australia"},
		{IBMStrings.Mexico_City, "Citt\u00E0 del Messico, Messico"},
		{IBMStrings.Miami, "Miami, Florida"},
		{IBMStrings.Minneapolis, "Minneapolis, Minnesota"},
		{IBMStrings.Mogadisho, "Mogadiscio, Somalia"},
		{IBMStrings.Monrovia, "Monrovia, Liberia"},
		{IBMStrings.Montreal, "Montreal, Canada"},
		{IBMStrings.Moscow, "Mosca, Russia"},
		{IBMStrings.Muscat, "Muscat, Oman"},
		{IBMStrings.Nairobi, "Nairobi, Kenya"},
		{IBMStrings.New_York, "New York, New York"},
		{IBMStrings.North_Canton, "North Canton, Ohio"},
		{IBMStrings.Novosibirsk, "Novosibirsk, Russia"},
		{IBMStrings.Nuuk, "Nuuk, Groenlandia"},
		{IBMStrings.Omsk, "Omsk, Russia"},
		{IBMStrings.Osaka, "Osaka, Giappone"},
		{IBMStrings.Oslo, "Oslo, Norvegia"},
		{IBMStrings.Ottawa, "Ottawa, Canada"},
		{IBMStrings.Panama, "Panama, Panama"},
		{IBMStrings.Paris, "Parigi, Francia"},
		{IBMStrings.Perth, "Perth, Australia"},
		{IBMStrings.Phoenix, "Phoenix, Arizona"},
		{IBMStrings.PortauPrince, "Port-au-Prince, Haiti"},
		{IBMStrings.Portland, "Portland, Oregon"},
		{IBMStrings.Pyongyang, "Pyongyang, Corea del nord"},
		{IBMStrings.Quito, "Quito, Ecuador"},
		{IBMStrings.Rabat, "Rabat, Morocco"},
		{IBMStrings.Reykjavik, "Reykjavik, Islanda"},
		{IBMStrings.Rio_de_Janeiro, "Rio de Janeiro, Brasile"},
		{IBMStrings.Riyadh, "Riyadh, Arabia Saudita"},
		{IBMStrings.Rome, "Roma, Italia"},
		{IBMStrings.RTP, "RTP, North Carolina"},
		{IBMStrings.Saint_Louis, "Saint Louis, Missouri"},
		{IBMStrings.Salt_Lake_City, "Salt Lake City, Utah"},
		{IBMStrings.San_Diego, "San Diego, California"},
		{IBMStrings.San_Francisco, "San Francisco, California"},
		{IBMStrings.San_Jose, "San Jose, Costa Rica"},
		{IBMStrings.San_Salvador, "San Salvador, El Salvador"},
		{IBMStrings.Santiago, "Santiago, Cile"},
		{IBMStrings.Seattle, "Seattle, Washington"},
		{IBMStrings.Seoul, "Seoul, Corea"},
		{IBMStrings.Shanghai, "Shanghai, Cina"},
		{IBMStrings.Sharonville, "Sharonville, Ohio"},
		{IBMStrings.Singapore, "Singapore, Singapore"},
		{IBMStrings.SolomonIslands, "Isole Salomone"},
		{IBMStrings.Southport, "Southport, North Carolina"},
		{IBMStrings.Sofia, "Sofia, Bulgaria"},
		{IBMStrings.St_Petersburg, "San Pietroburgo, Russia"},
		{IBMStrings.Stockholm, "Stoccolma, Svezia"},
		{IBMStrings.Summertown, "Summertown, Georgia"},
		{IBMStrings.Sydney, "Sydney, Australia"},
		{IBMStrings.Tahiti, "Tahiti"},
		{IBMStrings.Tananarive, "Tananarive, Madagascar"},
		{IBMStrings.Tashkent, "Tashkent, Uzbekistan"},
		{IBMStrings.Tegucigalpa, "Tegucigalpa, Honduras"},
		{IBMStrings.Tehran, "Teheran, Iran"},
		{IBMStrings.Tokyo, "Tokyo, Giappone"},
		{IBMStrings.Toronto, "Toronto, Canada"},
		{IBMStrings.Tunis, "Tunisi, Tunisia"},
		{IBMStrings.Vancouver, "Vancouver, Canada"},
		{IBMStrings.Vienna, "Vienna, Austria"},
		{IBMStrings.Volgograd, "Volgograd, Russia"},
		{IBMStrings.Warsaw, "Varsavia, Polonia"},
		{IBMStrings.Washington_DC, "Washington D.C."},
		{IBMStrings.Weirsdorf, "Weirsdorf, Germania"},
		{IBMStrings.Wellington, "Wellington, Nuova Zelanda"},
		{IBMStrings.WesternSamoa, "Samoa Occidentali"},
		{IBMStrings.Winnipeg, "Winnipeg, Canada"},
		{IBMStrings.Zurich, "Zurigo, Svizzera"},

		// Current Date and Time
		{IBMStrings.DateShort, "Breve (11/10/97)"},
		{IBMStrings.DateMedium, "Intermedio (11 ott 97)"},
		{IBMStrings.DateLong, "Esteso (11 ottobre 1997)"},
		{IBMStrings.DateFull, "Completo (sabato, 11 ottobre 1997)"},

		{IBMStrings.TimeShort, "Breve (11.30 AM)"},
		{IBMStrings.TimeMedium, "Intermedio (11.30.25 AM)"},
		{IBMStrings.TimeLong, "Esteso (11.30.25 AM EST)"},
		{IBMStrings.TimeFull, "Completo (11.30.25 AM precise EST)"},

		{IBMStrings.Analog, "Analogico"},
		{IBMStrings.Digital, "Digitale"},
		{IBMStrings.DigitalDateOnly, "Solo data digitale"},

		// HTML Frame Targets
		{IBMStrings.Blank, "nuova finestra"},
		{IBMStrings.Self, "cornice corrente"},
		{IBMStrings.Parent, "cornice principale"},
		{IBMStrings.Top, "cornice superiore"},
		{IBMStrings.TargetName, "nome di destinazione"},

		// Defaults
		{IBMStrings.DefaultURLAddress, "http://www.producer.example"},
		{IBMStrings.DefaultSendToAddress, "nomeutente@indirizzo"},

		// App Wizard
		{IBMStrings.WelcomeTab, "Benvenuti"},
		{IBMStrings.AppletWelcome, "Benvenuti in {0}, il modo \n" +
				"pi\u00F9 rapido e semplice per produrre \n" +
				"applet Java. \n \n \n" +
				"Questa impostazione guidata consente \n" +
				"una creazione di applet rapida \n" +
				"e senza problemi. \n \n \n" +
				"Per iniziare, fare clic su Avanti."},
		{IBMStrings.FinishedWizard1, "Ecco fatto! L''applet \u00E8 pronta per essere eseguita. \n \n \n" +
				"Fare clic su Fine per uscire dall''impostazione \n" +
				"guidata e passare a {0}.\n \n \n" +
				"Quando si \u00E8 pronti, \u00E8 possibile pubblicare \n" +
				"l''applet sul Web. \n \n \n" +
				"Questa impostazione guidata pu\u00F2 essere avviata \n" +
				"in qualsiasi momento dal menu File."},
		{IBMStrings.ShowAtStartup, "Mostra questa finestra all'avvio"},
		{IBMStrings.AnimationTab, "Animazione"},
		{IBMStrings.WantAnimation, "Si desidera aggiungere animazione all'applet?"},
		{IBMStrings.YesPlease, "S\u00EC"},
		{IBMStrings.NoThanks, "No"},
		{IBMStrings.FirstFrame, "Qual \u00e8 il primo file?"},
		{IBMStrings.HowFast, "Definire la velocit\u00E0 di esecuzione dell'animazione."},
		{IBMStrings.PlayFast, "Elevata"},
		{IBMStrings.PlayMedium, "Media"},
		{IBMStrings.PlaySlow, "Bassa"},
		{IBMStrings.AudioTab, "Audio"},
		{IBMStrings.WantSound, "Si desidera aggiungere audio all'applet?"},
		{IBMStrings.WhichSound, "Quale file audio si desidera utilizzare?"},
		{IBMStrings.ImageTab, "Immagine"},
		{IBMStrings.WantImage, "Si desidera aggiungere un'immagine all'applet?"},
		{IBMStrings.WhichImage, "Quale file dell'immagine si desidera utilizzare?"},
		{IBMStrings.WhichTransition, "Si desidera applicare un effetto di transizione?"},
		{IBMStrings.TickerTapeTab, "Messaggio scorrevole"},
		{IBMStrings.WantTickerTape, "Si desidera aggiungere un effetto messaggio scorrevole?"},
		{IBMStrings.HowFastTicker, "Definire la velocit\u00E0 di movimento delle lettere."},
		{IBMStrings.WantURL, "S\u00ec, aggiornare ogni"},
		{IBMStrings.WantFixed, "No, utilizzare il testo qui digitato"},
		{IBMStrings.UrlOrFixed, "Il testo proviene da un file?"},
		{IBMStrings.UpdateMinutes, "minuti"},
		{IBMStrings.BackgroundColor, "Sfondo..."},
		{IBMStrings.TextColor, "Colore del testo..."},
		{IBMStrings.TickerFont, "Carattere..."},
		{IBMStrings.RolloverTab, "Pulsante girevole"},
		{IBMStrings.WantRollover, "Si desidera aggiungere un pulsante girevole?"},
		{IBMStrings.WhichBasicPicture, "Quale immagine si desidera utilizzare per il pulsante?"},
		{IBMStrings.WhichRolloverPicture, "Quando il mouse \u00E8 posizionato sul pulsante?"},
		{IBMStrings.WhichPressedPicture,  "Quando il mouse viene premuto?"},
		{IBMStrings.WantButtonLook, "Si desidera applicare un effetto 3D intorno al pulsante?"},
		{IBMStrings.Never, "Mai"},
		{IBMStrings.Always, "Sempre"},
		{IBMStrings.OnRollover, "Quando gira"},
		{IBMStrings.DatabaseTab, "Database"},
		{IBMStrings.WantDatabase, "Si desidera aggiungere un'interrogazione al database?"},
		{IBMStrings.WhichDriver, "Quale tipo di database?"},
		{IBMStrings.WhichDatabase, "Qual \u00E8 il nome del database?"},
		{IBMStrings.WhichDbTable, "Qual \u00E8 il nome della tabella?"},
		{IBMStrings.WhichStyle, "Come si desidera visualizzare i risultati?"},
		{IBMStrings.UseridPassword, "\u00C8 disponibile un identificativo dell'utente o una password?"},
		{IBMStrings.DriverDB2, "DB/2"},
		{IBMStrings.DriverODBC, "ODBC"},
		{IBMStrings.DriverDB2Net, "DB/2 Net"},
		{IBMStrings.FreeformStyle, "Modulo libero"},
		{IBMStrings.ListStyle, "Lista"},
		{IBMStrings.CustomStyle, "Personalizzato"},

		// Publish Wizard
		{IBMStrings.PublishWizard, "Pubblicazione guidata"},
		{IBMStrings.PublishWelcome, "Pronti per pubblicare? Questa \n" +
				"impostazione guidata consente \n" +
				"di preparare l'applet per il Web.\n \n \n \n \n" +
				"Per iniziare, immettere il nome \n" +
				"dell'applet e fare clic su Avanti."},
		{IBMStrings.PublishFinish, "La applet \u00E8 ora pronta per \n" +
				"il Web. Fare clic su Fine per avviare \n" +
				"la pubblicazione."},
		{IBMStrings.AppletName, "Nome applet"},
		{IBMStrings.PageTurnError, "\u00C8 necessario completare tutti \n" +
				"i campi di questa pagina."},
		{IBMStrings.PublishDownloadTime, "L''applet richiede circa {0,number,integer} secondi per essere scaricata con un modem 28.8."},

		{IBMStrings.LocalTab, "Locale"},
		{IBMStrings.LocalFolder, "Cartella locale"},
		{IBMStrings.LocalPrompt, "Si desidera pubblicare l'applet su una cartella locale?"},

		{IBMStrings.Port, "Porta"},

		{IBMStrings.PublishFusion, "Pubblica componente NetObjects Fusion NFX"},
		{IBMStrings.PublishErrorOpenNFXMsg, "Si \u00E8 verificato un errore durante l'apertura del file di origine del componente NetObjects Fusion."},
		{IBMStrings.PublishErrorCloseNFXMsg, "Si \u00E8 verificato un errore durante il salvataggio del file di origine del componente NetObjects Fusion."},
		{IBMStrings.PublishErrorNFXRenameMsg, "Si \u00E8 verificato un errore durante l'assegnazione di un nome al file del componente NetObjects Fusion."},
		{IBMStrings.PublishErrorNFXCompileMsg, "Impossibile compilare il componente NetObjects Fusion. \nVerificare che l'istruzione CLASSPATH sia impostata correttamente."},

		{IBMStrings.RemotePrompt, "Si desidera pubblicare l'applet su una cartella remota?"},

		{IBMStrings.RemoteHostName, "Host"},
		{IBMStrings.RemoteUserId, "Utente"},
		{IBMStrings.PublishRemote, "Remoto"},
		{IBMStrings.RemoteLocation, "Directory di base"},
		{IBMStrings.RemotePassword, "Password"},
		{IBMStrings.SavePassword, "Salva password"},

		{IBMStrings.CastanetTab, "Castanet"},
		{IBMStrings.CastanetPrompt, "Pubblicare l'applet su un trasmettitore Castanet?"},

		{IBMStrings.TransmitterName, "Trasmettitore"},
		{IBMStrings.Proxy, "Proxy"},
		{IBMStrings.ProxyPassword,	"Password proxy"},

		{IBMStrings.PublishProgress, "Pubblicazione in corso"},
		{IBMStrings.PublishProgress1, "Accesso all'host remoto..."},
		{IBMStrings.PublishProgress2, "Creazione dell'applet in corso..."},
		{IBMStrings.PublishProgress3, "Compilazione dell'applet in corso..."},
		{IBMStrings.PublishProgress4, "Preparazione della cartella di pubblicazione in corso..."},
		{IBMStrings.PublishProgress5, "Ottimizzazione per scaricamento rapido in corso..."},
		{IBMStrings.PublishProgress6, "Pubblicazione su cartella locale in corso..."},
		{IBMStrings.PublishProgress7, "Pubblicazione su host remoto in corso..."},
		{IBMStrings.PublishProgress8, "Pubblicazione su trasmettitore Castanet in corso..."},
		{IBMStrings.PublishProgressNFX, "Creazione componente NetObjects Fusion in corso..."},

		{IBMStrings.PublishErrorHost, "Impossibile collegarsi all'host remoto. \n" +
				"Accertare di avere immesso un identificativo \n" +
				"dell'utente e una password validi."},
		{IBMStrings.PublishErrorDir, "Impossibile creare cartella di pubblicazione. \n" +
				"Verificare che il nome della cartella sia valido\n" +
				"e che si disponga dell'accesso in scrittura."},
		{IBMStrings.PublishErrorPut, "Impossibile copiare sull'host remoto."},
		{IBMStrings.PublishErrorCreate, "Impossibile compilare il file dell'applet. \n" +
				"Per ulteriori informazioni, controllare la finestra Registro."},

		// Messages

		{IBMStrings.SaveChanges, "{0} \u00E8 cambiato. Salvare le modifiche?"},

		// Progress dialog
		{IBMStrings.ProgressBuildApp,	"Creazione applet in corso"},
		{IBMStrings.ProgressGenerateFiles,	"Generazione file dell'applet in corso"},
		{IBMStrings.ProgressCompileFiles,	"Compilazione file dell'applet in corso"},
		{IBMStrings.ProgressOpenApp,	"Apertura file in corso"},
		{IBMStrings.ProgressSaveApp,	"Salvataggio file in corso"},

		{IBMStrings.Opening, "Apertura in corso"},
		{IBMStrings.Saving, "Salvataggio in corso"},

		{IBMStrings.CouldNotCreateTempFile, "Impossibile aprire il file dell''applet \n" +
				"perch\u00E9 non si tratta di un file {0} valido."},

		{IBMStrings.CouldNotCompileSavedFile, "Impossibile compilare l'applet Java. \n" +
				"Per ulteriori informazioni, controllare la finestra Registro."},

		{IBMStrings.CouldNotStartCompiler, "Impossibile avviare il compilatore Java. \n" +
				"Controllare le preferenze adottate."},
		{IBMStrings.CouldNotExecuteBrowserViewer, "Impossibile avviare {0}. Accertarsi che il programma si \n" +
				"trovi nel percorso specificato oppure precisare il percorso completo."},

		{IBMStrings.InvalidSaveName, "Il nome non \u00E8 valido, specificarne un altro."},
		{IBMStrings.InvalidSaveClassName,
				"I nomi dei file non possono contenere * # & : ? \" < > | \n" +
					"o qualsiasi altro carattere speciale, n\u00e9 iniziare con un numero o \n" +
					"corrispondere al nome di una classe Java esistente."},
		{IBMStrings.SaveFailed, "Impossibile salvare il file."},
		{IBMStrings.PartClassMissing, "Impossibile aprire il file dell''applet perch\u00E9 la parte {0} \u00E8 mancante."},

		// Other dialog messages
		{IBMStrings.NoMediaTitle, "Dov''\u00E8 {0}?"},
		{IBMStrings.InvalidSaveConnections, "La applet contiene collegamenti non validi che non verranno salvati. \n" +
				"Salvarli comunque?"},
		{IBMStrings.IniFileNotFound, "Impossibile trovare il file {0}. \n" +
				"Le preferenze verranno ripristinate."},
		{IBMStrings.ErrorWritingIniFile, "Impossibile scrivere sul file {0}. \n" +
				"Uscire senza salvare le preferenze?"},
		{IBMStrings.TrialVersionExpired, "Questa versione di prova di {0} \u00E8 scaduta."},
		{IBMStrings.CannotFindToolDirectory, "Impossibile individuare la directory strumenti di base. \n" +
				"Verificare che l'istruzione CLASSPATH sia impostata correttamente."},

		// Analyze cache messages
		{IBMStrings.AnalyzeCacheDescription, "IBMAnalyzeCache visualizza i nomi di classe dei file nella cartella corrente."},
		{IBMStrings.AnalyzeCacheExample1, "Esempio: java ibm.appauthor.IBMAnalyzeCache *.class"},
		{IBMStrings.AnalyzeCacheExample2, "Esempio: java ibm.appauthor.IBMAnalyzeCache *.CLA"},
		{IBMStrings.UnknownClassFileFormat, "Formato del file di classe sconosciuto"},

		// Info dialog
		{IBMStrings.Unknown, "Sconosciuto"},

		// New Part Wizard

		{IBMStrings.DefaultFeature, "Predefinito:"},
		{IBMStrings.MakeDefault, "Imposta come predefinito"},

		{IBMStrings.NewPartWelcome, "Questa impostazione guidata consentir\u00E0 di creare \n" +
				"nuove parti per la tavolozza {0}, utilizzando \n" +
				"le classi Java gi\u00E0 presenti. \n \n" +
				"Come si desidera procedere?"},

		{IBMStrings.NewPartTitle, "Impostazione guidata Bean"},

		{IBMStrings.CreateNewBean, "Aggiungi una classe Java"},
		{IBMStrings.CreateNewBeanStatus, "Consente di creare una nuova parte"},
		{IBMStrings.NewBeanClassStatus, "Il nome della classe Java da importare"},

		{IBMStrings.AddJar, "Aggiungi i bean estratti da un file .jar"},
		{IBMStrings.AddJarStatus, "Consente di aggiungere tutti i bean presenti in un file .jar"},
		{IBMStrings.JarNameStatus, "Il nome del file .jar da importare"},
		{IBMStrings.FindJarStatus, "Cerca un file .jar"},

		{IBMStrings.CustomizeBean, "Personalizza una parte gi\u00E0 presente nella tavolozza"},
		{IBMStrings.CustomizeBeanStatus, "Consente di personalizzare una parte gi\u00E0 presente nella tavolozza"},
		{IBMStrings.BeanListStatus, "Una lista di parti presenti nella tavolozza"},

		{IBMStrings.ReadingTheClass, "Lettura della classe in corso..."},
		{IBMStrings.Sorting, "Ordinamento in corso..."},
		{IBMStrings.AddingToJar, "Aggiunta di {0} ad un file .jar in corso..."},

		{IBMStrings.PaletteTab, "Palette"},
		{IBMStrings.PaletteMessage, "Come si desidera visualizzare la parte nella tavolozza?"},

		{IBMStrings.PartName, "Nome parte"},
		{IBMStrings.PartNameStatus, "Il nome di questa parte mostrato all'utente"},
		{IBMStrings.BeanDescriptionStatus, "Una breve descrizione di questa parte"},

		{IBMStrings.DefaultCategory, "Categoria predefinita"},
		{IBMStrings.DefaultCategoryStatus, "La categoria della tavolozza predefinita per questa parte"},

		{IBMStrings.PartAcceptsChildren, "La parte accetta parti secondarie"},
		{IBMStrings.PartAcceptsChildrenStatus, "Consente all'utente di rilasciare altre parti all'interno di questa parte"},

		{IBMStrings.FindIconStatus, "Cerca un'icona"},
		{IBMStrings.IconPreviewStatus, "Icone per la parte"},
		{IBMStrings.DefaultCategoryName, "Parti"},
		{IBMStrings.NewPartCurrentIcon, "<icona corrente>"},

		{IBMStrings.AppletTab, "Applet"},
		{IBMStrings.AppletMessage,
				"Quali parametri applet predefiniti si desidera utilizzare?"},

		{IBMStrings.EnableAdvanced, "Attiva impostazioni applet avanzate"},
		{IBMStrings.EnableAdvancedStatus, "Attiva le pagine delle azioni, delle propriet\u00E0 e degli eventi di questa impostazione guidata"},

		{IBMStrings.AddParameterStatus, "Aggiungi parametro applet predefinito"},
		{IBMStrings.EditParameterStatus, "Modifica parametro applet predefinito"},
		{IBMStrings.RemoveParameterStatus, "Rimuovi parametro applet selezionato"},
		{IBMStrings.AppletParametersStatus, "Parametri applet predefiniti per questa applet"},
		{IBMStrings.AppletParameterDescription, "{0} ({1})"},

		{IBMStrings.ActionsTab, "Azioni"},
		{IBMStrings.ActionsMessage,
				"Quali azioni si desidera utilizzare?"},
		{IBMStrings.Parameters, "Parametri"},
		{IBMStrings.ActionListStatus, "La lista dei metodi pubblici in questa parte"},
		{IBMStrings.ActionDisplayNameStatus, "Il nome di visualizzazione dell'azione"},
		{IBMStrings.ActionDescriptionStatus, "Una breve descrizione di questa azione"},

		{IBMStrings.ParameterListStatus, "Parametri per questa azione"},
		{IBMStrings.ParameterDisplayNameStatus, "Il nome di visualizzazione del parametro selezionato"},

		{IBMStrings.DefaultActionStatus, "Imposta come predefinita l'azione selezionata"},

		{IBMStrings.ParameterListFormat, "{0,number,integer}: {1}"},

		{IBMStrings.MultActionsHaveSameDisplayName,	"Ogni azione deve avere un solo nome di visualizzazione. \n" +
				"{0} \u00E8 utilizzato pi\u00F9 di una volta."},

		{IBMStrings.MultActionsHaveSameName,
				"Pi\u00F9 azioni utilizzano il metodo \"{0}\". \n" +
				"Deselezionare uno di questi metodi."},

		{IBMStrings.PropertiesMessage,	"Quali propriet\u00E0 si desidera utilizzare?"},

		{IBMStrings.PropertiesListStatus, "La lista delle propriet\u00E0"},
		{IBMStrings.PropertyNameStatus,	"Il nome di visualizzazione di questa propriet\u00E0"},
		{IBMStrings.PropertyDescriptionStatus, "Una breve descrizione di questa propriet\u00E0"},
		{IBMStrings.GetMethod, "Metodo get"},
		{IBMStrings.GetMethodStatus, "Il metodo get per questa propriet\u00E0"},
		{IBMStrings.SetMethod, "Metodo set"},
		{IBMStrings.SetMethodStatus, "Il metodo set per questa propriet\u00E0"},
		{IBMStrings.Editor, "Editor"},
		{IBMStrings.EditorStatus, "Il nome di classe di un editor delle propriet\u00E0 personalizzato (facoltativo)"},
		{IBMStrings.PropertiesVisible, "Visibile nella scheda propriet\u00E0"},
		{IBMStrings.PropertiesVisibleStatus, "Attiva la visualizzazione della propriet\u00E0 nella relativa pagina"},
		{IBMStrings.ConnectionsVisible, "Visibile nella scheda collegamenti"},
		{IBMStrings.ConnectionsVisibleStatus, "Attiva la visualizzazione della propriet\u00E0 nella pagina Collegamenti"},
		{IBMStrings.NewProperty, "Nuova propriet\u00E0..."},
		{IBMStrings.NewPropertyStatus, "Aggiunge una nuova propriet\u00E0 alla lista"},
		{IBMStrings.DefaultPropertyStatus,"Imposta come predefinita la propriet\u00E0 selezionata"},
		{IBMStrings.APropertyWhoseTypeIs, "Una propriet\u00E0 di tipo:"},

		{IBMStrings.NewPartNewPropertyTitle, "Nuova propriet\u00E0"},
		{IBMStrings.NewPartEnterNewProperty, "Immettere la nuova propriet\u00E0:"},
		{IBMStrings.NewPartNewPropertyName, "Nome"},
		{IBMStrings.NewPartNewPropertyType, "Tipo"},

		{IBMStrings.TypeDoesNotExist, "Il tipo specificato non esiste. \n" +
				"Specificare un tipo Java valido."},
		{IBMStrings.NoGetSetMethodsForType, "Non esistono metodi get o set accettabili per questo tipo. \n" +
				"Impossibile utilizzare {0} come tipo di propriet\u00E0."},

		{IBMStrings.MultPropertiesHaveSameName,
				"Pi\u00F9 propriet\u00E0 utilizzano il nome \"{0}\". \n" +
					"Deselezionare una di queste propriet\u00E0."},
		{IBMStrings.MultPropertiesHaveSameDisplayName,
				"Ogni propriet\u00E0 deve avere un nome unico. \n" +
					"{0} \u00E8 utilizzato pi\u00F9 di una volta."},

		{IBMStrings.ActionPropertyHaveSameDisplayName,
				"Azioni e propriet\u00E0 non possono avere lo stesso nome di visualizzazione. \n" +
				"{0} \u00E8 utilizzato sia da un''azione che da una propriet\u00E0."},

		{IBMStrings.CustomPropertyEditorNotFound,
				"Impossibile trovare la classe dell'editor delle propriet\u00E0 personalizzato. \n" +
					"Provare un altro nome di classe."},

		{IBMStrings.PropertyHasNoSetterNoGetter,
				"La propriet\u00E0 {0} deve prevedere un metodo get o set."},

		{IBMStrings.EventsTab, "Eventi"},
		{IBMStrings.EventsMessage, "Quali eventi si desidera utilizzare?"},
		{IBMStrings.EventsListStatus, "La lista degli eventi"},
		{IBMStrings.EventNameStatus, "Il nome di visualizzazione dell'evento"},
		{IBMStrings.EventDescriptionStatus, "Una breve descrizione dell'evento"},

		{IBMStrings.DefaultEventStatus, "Imposta come predefinito l'evento selezionato"},

		{IBMStrings.AnEventInTheSet, "Un evento nel set: {0}"},

		{IBMStrings.MultEventsHaveSameName,
				"Pi\u00F9 eventi utilizzano il nome \"{0}\". \n" +
				"Deselezionare uno di questi eventi."},
		{IBMStrings.MultEventsHaveSameDisplayName,
				"Ogni evento deve avere un nome univoco. \n" +
					"{0} \u00E8 utilizzato pi\u00F9 di una volta."},

		{IBMStrings.UniqueNameRequired,
				"Il nome \"{0}\" \u00E8 gi\u00E0 utilizzato da un''altra \n"+
					"azione, propriet\u00E0 o evento. Scegliere un altro nome."},

		{IBMStrings.PublishTab, "Pubblica"},

		{IBMStrings.PublishMessage,	"Quali file inclusi nel file .jar sono richiesti per la pubblicazione?"},

		{IBMStrings.DependenciesListStatus, "La lista delle dipendenze"},

		{IBMStrings.CheckAll, "Contrassegna tutti"},
		{IBMStrings.CheckAllStatus, "Tutti i file sono richiesti per la pubblicazione"},
		{IBMStrings.CheckNone, "Deseleziona tutti"},
		{IBMStrings.CheckNoneStatus, "Nessuno dei file \u00E8 richiesto per la pubblicazione"},

		{IBMStrings.AddClass, "Aggiungi classe..."},
		{IBMStrings.AddClassStatus, "Aggiunge una classe al file .jar"},
		{IBMStrings.AddFile, "Aggiungi file..."},
		{IBMStrings.AddFileStatus, "Aggiunge un file al file .jar"},

		{IBMStrings.RenameFile, "Rinomina..."},
		{IBMStrings.RenameFileStatus, "Rinomina un file incluso nel file .jar"},
		{IBMStrings.RemoveFileStatus, "Rimuove il file selezionato dal file .jar"},

		{IBMStrings.AddClassTitle, "Aggiungi classe"},
		{IBMStrings.AddClassMessage, "Quale classe Java si desidera aggiungere al file .jar?"},

		{IBMStrings.RenameFileTitle, "Rinomina file"},
		{IBMStrings.RenameFileMessage, "Nome precedente: {0}"},

		{IBMStrings.InvalidFileName,
				"{0} non \u00E8 un nome valido. \n" +
				"I nomi dei file non possono includere i caratteri  : * ? \" < > o |."},

		// Migration
		{IBMStrings.MigrateTab, "Migra"},

		{IBMStrings.PreviousBeanNames, "Quali sono i nomi di classe precedenti per questa parte?"},
		{IBMStrings.PreviousNameListStatus, "Nomi di classe precedenti per questa parte"},
		{IBMStrings.AddPreviousNameStatus, "Aggiungi un nome di classe precedente alla lista"},
		{IBMStrings.RemovePreviousNameStatus, "Rimuovi il nome di classe selezionato"},

		{IBMStrings.MigrateListStatus, "Informazioni sull'aggiornamento delle azioni, le propriet\u00E0 e gli eventi di questa parte"},

		{IBMStrings.OldName, "Nome precedente"},
		{IBMStrings.NewName, "Nuovo nome"},

		{IBMStrings.PreviousFeatureNames, "Quali sono i nomi precedenti per azioni, propriet\u00E0 ed eventi?"},
		{IBMStrings.PreviousActions, "azioni"},
		{IBMStrings.PreviousActionsStatus, "Consente di aggiungere e rimuovere nomi di azioni precedenti"},
		{IBMStrings.PreviousProperties, "propriet\u00E0"},
		{IBMStrings.PreviousPropertiesStatus, "Consente di aggiungere e rimuovere nomi di propriet\u00E0 precedenti"},
		{IBMStrings.PreviousEvents, "eventi"},
		{IBMStrings.PreviousEventsStatus, "Consente di aggiungere e rimuovere nomi di eventi precedenti"},
		{IBMStrings.PreviousAddStatus, "Aggiungi un nome alla lista"},
		{IBMStrings.PreviousEditStatus, "Modifica il nome selezionato nella lista"},
		{IBMStrings.PreviousRemoveStatus, "Rimuove il nome selezionato dalla lista"},

		{IBMStrings.PreviousBeanNameTitle, "Nome di classe della parte precedente"},
		{IBMStrings.PreviousBeanNameMessage, "Indicare con quale nome di classe questa parte era precedentemente conosciuta."},
		{IBMStrings.MigrateRequesterTitle, "Informazioni sulla migrazione"},
		{IBMStrings.PreviousActionMessage, "Quale azione si desidera migrare?"},
		{IBMStrings.PreviousPropertyMessage, "Quale propriet\u00E0 si desidera migrare?"},
		{IBMStrings.PreviousEventMessage, "Quale evento si desidera migrare?"},

		{IBMStrings.InvalidAction, "{0} non \u00E8 un''azione valida per questa parte."},
		{IBMStrings.InvalidProperty, "{0} non \u00E8 una propriet\u00E0 valida per questa parte."},
		{IBMStrings.InvalidEvent, "{0} non \u00E8 un evento valido per questa parte."},

		{IBMStrings.NewPartFinish, "Ecco fatto! La parte \u00E8 pronta. \n \n \n" +
				"Fare clic su Fine per uscire dall''impostazione guidata \n" +
				"e accedere a {0}.\n \n \n" +
				"Sar\u00E0 possibile avviare questa impostazione guidata\n" +
				"in un qualsiasi momento dal menu Opzioni."},

		{IBMStrings.NewPartCannotCreateInstance, "Impossibile creare un'istanza della parte."},
		{IBMStrings.NewPartPleaseRestartTool, "Riavviare {0} per rendere effettive le modifiche."},
		{IBMStrings.NewPartPrivateClass, "Impossibile accedere a {0}.class. \n \n" +
				"{1} pu\u00F2 utilizzare soltanto le classi dichiarate \"pubbliche\". \n" +
				"Contattare l''autore della classe per poterla utilizzare in {1}."},
		{IBMStrings.NewPartCannotFindClass, "Impossibile trovare la classe. Accertarsi che \n" +
				"{0}.class e tutte le altre classi richieste \n" +
				"si trovino nell''istruzione CLASSPATH."},
		{IBMStrings.NewPartErrorWhileImporting, "Si \u00E8 verificato un errore durante il tentativo di importare la classe. \n" +
				"Accertarsi che tutte le classi richieste da {0}.class \n" +
				"si trovino nell''istruzione CLASSPATH."},
		{IBMStrings.NewPartNoDefaultConstructor, "Impossibile utilizzare {0}.class. \n \n" +
				"{1} pu\u00F2 utilizzare solo le classi che contengono un \n" +
				"costruttore \"pubblico\" che non richiede parametri. Contattare \n" +
				"l''autore della classe per poterla utilizzare in {2}."},
		{IBMStrings.NewPartRequiredClassNotFound, "Impossibile trovare la classe {0} richiesta da \n" +
				"{1}. Se si aggiunge questa parte alla tavolozza, \n" +
				"potrebbe non funzionare correttamente o causare un blocco di {2}. \n \n" +
				"Si \u00E8 sicuri di voler aggiungere {1} alla tavolozza?"},

		{IBMStrings.FileIOError, "Si \u00E8 verificato un errore durante la scrittura sul file {0}. \n" +
				"Questa operazione di scrittura \u00E8 stata annullata. \n" +
				"Per ulteriori informazioni, controllare la finestra Registro."},
		{IBMStrings.AlreadyExists, "{0} gi\u00E0 esistente. \n" +
				"Specificare un altro nome."},
		{IBMStrings.DoesNotExist, "{0} non esiste. \n" +
				"Specificare un altro nome."},
		{IBMStrings.ClassNotFound, "Impossibile trovare {0} nell''istruzione CLASSPATH."},

		// Quick register of beans with cached info

		{IBMStrings.UpdatingBeanInfo, "Aggiornamento delle informazioni sulla parte in corso..."},
		{IBMStrings.NewBeansFound, "{0} ha trovato bean nuovi o modificati..."},
		{IBMStrings.NewBeansFoundTitle, "Importazione automatica"},
		{IBMStrings.NewBeansFoundMessage, "{0} ({1})"},
		{IBMStrings.SomeBeansFailed, "Non \u00E8 stato possibile aggiungere uno o pi\u00F9 bean alla tavolozza. \n" +
									"Per ulteriori informazioni, controllare la finestra Registro."},


		// Other

		{IBMStrings.PreparingFirstTime, "Preparazione della prima esecuzione di {0} in corso..."},
		{IBMStrings.LocaleChanged, "Le impostazioni del sistema sono cambiate. Modifica dei file di avvio di {0} in corso..."},

		// Header lines of generated .properties files

		{IBMStrings.PropGen1, "Questo file .properties \u00E8 stato generato da {0} il {1}"},
		{IBMStrings.PropGen2, "Tradurre le parole dopo il segno di uguale (=)"},
		{IBMStrings.PropGen3, "Il segno del cancelletto (#) \u00E8 un marcatore di commento"},
		{IBMStrings.PropGen4, "I prefissi delle chiavi sono i seguenti:"},
		{IBMStrings.PropGen5, "A = nome azione"},
		{IBMStrings.PropGen6, "B = descrizione azione"},
		{IBMStrings.PropGen7, "C = nome parametro"},
		{IBMStrings.PropGen8, "E = nome evento"},
		{IBMStrings.PropGen9, "F = descrizione evento"},
		{IBMStrings.PropGen10, "P = nome propriet\u00E0"},
		{IBMStrings.PropGen11, "Q = descrizione propriet\u00E0"},
		{IBMStrings.PropGen11A, "X = categoria bean"},
		{IBMStrings.PropGen12, "Y = nome bean"},
		{IBMStrings.PropGen13, "Z = descrizione bean"},
		{IBMStrings.PropGen14, "Nota: I nomi di azioni, propriet\u00E0 ed eventi devono essere tradotti in nomi univoci."},
		{IBMStrings.PropGen15, "Ad esempio, due nomi di azioni o un nome di azione e un nome di propriet\u00E0 non possono essere tradotti colla stessa stringa."},
		{IBMStrings.PropGen16, "Le stringhe di descrizione e le stringhe dei nomi di parametro possono coincidere, se occorre."},
		{IBMStrings.PropGen17, "Questo file NON DEVE contenere righe vuote."},

		// Bean reference report

		{IBMStrings.ReferenceHeading, "Guida di riferimento di Lotus BeanMachine"},
		{IBMStrings.PartCategoryHeading, "{0}"},
		{IBMStrings.PropertyHeading, "{0} Propriet\u00E0"},
		{IBMStrings.ActionHeading, "{0} Azioni"},
		{IBMStrings.EventHeading, "{0} Eventi"},
		{IBMStrings.EmptyTable, "nessuno"},
		{IBMStrings.AppletHeading, "Applet"},
		{IBMStrings.AppletDescription, "Le applet contengono propriet\u00E0, azioni ed eventi proprio come le parti nella tavolozza."},
		{IBMStrings.AppletDescription2, "Per selezionare l'applet, selezionare lo spazio applet nella Finestra di composizione oppure utilizzare la lista a discesa Parte selezionata della barra degli strumenti principale."}
	};

	/**
	 * Called by ListResourceBundle when it first needs a value, not by application code directly.
	 * The rows it returns become the bundle's lookup table, and that table is then reused for
	 * every getString or getObject call on this bundle instance. Because the table is built only
	 * once, changing the rows after that point has no effect on lookups from that instance.
	 * Patterns such as "{0,number,integer} giorni" still depend on the caller passing a numeric
	 * argument, so 30 prints as "30 giorni".
	 */
	public Object[][] getContents () {
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle is fed the same rows. Anything that writes into those rows changes what a lookup
		// table built later will contain.
		return contents;
    }
}
