package ibm.appauthor;

import java.awt.Toolkit;
import java.util.ListResourceBundle;

//
// Traditional Chinese language resources
//

public class IBMStrings_zh_TW extends ListResourceBundle
{
	static Toolkit toolkit = Toolkit.getDefaultToolkit();

 	static final Object[][] contents =
	{
		// LOCALIZE THIS
		{IBMStrings.ProductTitle, 				"BeanMachine"},				// The name of your product
	
		// LOCALIZE THIS
		{IBMStrings.ProductSubTitle, 			"for Java"},				// The descriptive name for your product
	
		// LOCALIZE THIS
		{IBMStrings.CompanyName, 				""},		// The name of your company
	
		// LOCALIZE THIS
		{IBMStrings.ReleaseNumber, 				"Release {0}"},		// Release number
	
		// LOCALIZE THIS
		{IBMStrings.CreateMultimedia, 			"迅速建立多媒體"},				// Multimedia marketing string
	
		// LOCALIZE THIS
		{IBMStrings.AppletsInMinutes, 			"Java Applet"},					// Applets marketing string
	
		// DO NOT LOCALIZE THIS!
		{IBMStrings.CopyrightLotus, 			"(c) 1997 Lotus Development Corporation."},	// Copyright notice and company name
	
		// LOCALIZE THIS
		{IBMStrings.CopyrightIBM, 				"(c) 1997 International Business Machines Corporation."},	// Copyright notice and company name
	
		// LOCALIZE THIS
		{IBMStrings.AllRights, 					"版權所有，翻製必究"},		// Rights line for software
	
		// LOCALIZE THIS
		{IBMStrings.SubjectTo, 					"本軟體的使用，"},						// Usage restrictions for software
	
		{IBMStrings.Government, 				"必須根據 Lotus 軟體使用授權合約所規定的版權限制"}, // Government Usage restrictions for software

		// LOCALIZE THIS
		{IBMStrings.LotusTrademark, 			"Lotus 和 BeanMachine 分別為 Lotus Development Corporation 的註冊商標和商標"},		// Bean Machine trademark information

		{IBMStrings.JavaTrademark, 				"Java 是 Sun Microsystems, Inc 的商標"}, 	// Java trademark information
		
		// LOCALIZE THIS
		{IBMStrings.OtherCopyright1,	 		"本程式已取得 Sun Microsystems, Inc.、Microsoft Corp. 和 Marimba Inc 授權"}, 						// Other copyrights

		// LOCALIZE THIS
		{IBMStrings.OtherCopyright2, 			""}, 											// Other copyrights

		// LOCALIZE THIS
		{IBMStrings.OtherCopyright3, 			""}, 											// Other copyrights

		// LOCALIZE THIS
		{IBMStrings.ComposerTitle, 				"合成區"},				// Window title - Composer

		// LOCALIZE THIS
		{IBMStrings.DetailsTitle, 				"詳細資訊"},				// Window title - Details
	
		// LOCALIZE THIS
		{IBMStrings.GalleryTitle, 				"圖庫"},				// Window title - Gallery
	
		// LOCALIZE THIS
		{IBMStrings.PartsTitle, 				"選用區"},				// Window title - Parts
	
		// LOCALIZE THIS
		{IBMStrings.LogTitle, 					"日誌"},				// Window title - Log
	
		// LOCALIZE THIS
		{IBMStrings.OpenFileTitle, 				"開啟舊檔"},			// Title for file dialog
	
		// LOCALIZE THIS
		{IBMStrings.SaveFileAsTitle, 			"另存新檔"},			// Title for file dialog
	
		// LOCALIZE THIS
		{IBMStrings.PropertiesTitle, 			"屬性"},				// Window title - Properties
	
		// LOCALIZE THIS
		{IBMStrings.ConnectionsTitle, 			"連線"},				// Window title - Connections
	
		// LOCALIZE THIS
		{IBMStrings.ScriptEditorTitle, 			"Java"},				// Window title - Script Editor
	
		// LOCALIZE THIS
		{IBMStrings.NewAppletWizard, 			"新 Applet 精靈"},		// Window title - New applet wizard
	
		// LOCALIZE THIS
		{IBMStrings.NewTitle, 					"開新檔案"},			// Window title - New file dialog
	
		// LOCALIZE THIS
		{IBMStrings.FileMenu, 					"檔案"},				// FMENU
	
		// LOCALIZE THIS
		{IBMStrings.NewChoice,		 			"開新檔案"},			// FMENUNEW
	
		// LOCALIZE THIS
		{IBMStrings.NewAppletChoice, 			"新 Applet"},			// FMENUNEWAPPLET
	
		// LOCALIZE THIS
		{IBMStrings.NewAppletWizardChoice, 		"新 Applet 精靈..."},	// FMENUNEWAPPLETWIZARD
	
		// LOCALIZE THIS
		{IBMStrings.OpenChoice, 				"開啟舊檔..."},		// FMENUOPEN
	
		// LOCALIZE THIS
		{IBMStrings.CloseChoice, 				"關閉"},				// FMENUCLOSE
	
		// LOCALIZE THIS
		{IBMStrings.SaveChoice, 				"儲存"},				// FMENUSAVE
	
		// LOCALIZE THIS	
		{IBMStrings.SaveAsChoice, 				"另存新檔..."},		// FMENUSAVEAS
	
		// LOCALIZE THIS
		{IBMStrings.RunChoice, 					"執行"},				// FMENURUN
	
		// LOCALIZE THIS
		{IBMStrings.PublishChoice, 				"發送"},				// FMENUPUBLISH
	
		// LOCALIZE THIS
		{IBMStrings.ExitChoice, 				"結束"},				// FMENUEXIT
	
		// LOCALIZE THIS
		{IBMStrings.EditMenu, 					"編輯"},				// EMENU
	
		// LOCALIZE THIS
		{IBMStrings.UndoChoice, 				"復原"},				// EMENUUNDO
	
		// LOCALIZE THIS
		{IBMStrings.RedoChoice, 				"重做"},				// EMENUREDO
	
		// LOCALIZE THIS
		{IBMStrings.CutChoice, 					"剪下"},				// EMENUCUT
	
		// LOCALIZE THIS
		{IBMStrings.CopyChoice, 				"複製"},				// EMENUCOPY
	
		// LOCALIZE THIS
		{IBMStrings.PasteChoice, 				"貼上"},				// EMENUPASTE
	
		// LOCALIZE THIS
		{IBMStrings.ClearChoice, 				"刪除"},				// EMENUCLEAR
	
		// LOCALIZE THIS	
		{IBMStrings.SelectAllChoice, 			"全部選取"},			// EMENUSELECTALL
	
		// LOCALIZE THIS
		{IBMStrings.DeselectAllChoice, 			"全部不選"},				// EMENUDESELECTALL
	
		// LOCALIZE THIS	
		{IBMStrings.ViewMenu, 					"檢視"},				// VMENU
	
		// LOCALIZE THIS
		{IBMStrings.PreviewChoice, 				"預覽模式"},			// VMENUPREVIEW
	
		// LOCALIZE THIS	
		{IBMStrings.StandardToolbarChoice, 		"標準工具列"},	// VMENUSTANDARDTOOLBAR
	
		// LOCALIZE THIS	
		{IBMStrings.RulersChoice, 				"尺規"},				// VMENURULERS
	
		// LOCALIZE THIS	
		{IBMStrings.StatusBarChoice, 			"狀態列"},				// VMENUSTATUSBAR
	
		// LOCALIZE THIS	
		{IBMStrings.PreferredSizeChoice, 		"配合大小"},			//VMENUPREFERREDSIZE
	
		// LOCALIZE THIS
		{IBMStrings.FixedSizeChoice,		 	"固定大小"},			//VMENUFIXEDSIZE
	
		// LOCALIZE THIS	
		{IBMStrings.TopChoice, 					"靠上"},				// TOP
	
		// LOCALIZE THIS	
		{IBMStrings.MiddleChoice, 				"居中"},				// MIDDLE
	
		// LOCALIZE THIS	
		{IBMStrings.BottomChoice, 				"靠下"},				// BOTTOM
	
		// LOCALIZE THIS	
		{IBMStrings.AlignMenu, 					"對齊"},				// AMENU
	
		// LOCALIZE THIS	
		{IBMStrings.LeftChoice, 				"靠左"},				// LEFT
	
		// LOCALIZE THIS	
		{IBMStrings.CenterChoice, 				"居中"},				// CENTER
	
		// LOCALIZE THIS	
		{IBMStrings.RightChoice, 				"靠右"},				// RIGHT
	
		// LOCALIZE THIS	
		{IBMStrings.LayoutMenu, 				"版面"},				//LMENU
	
		// LOCALIZE THIS	
		{IBMStrings.OptionsMenu, 				"選項"},				// OMENU
	
		// LOCALIZE THIS	
		{IBMStrings.PreferencesChoice, 			"細項設定..."},			//OMENUPREFERENCE
	
		// LOCALIZE THIS	
		{IBMStrings.ClearGalleryChoice, 		"清除圖庫"},			//OMENUCLEARGALLERY
	
		// LOCALIZE THIS	
		{IBMStrings.NewPartChoice, 				"Bean 精靈..."},		//OMENUNEWPART
	
		// LOCALIZE THIS	
		{IBMStrings.WindowMenu, 				"視窗"},				// WMENU
	
		// LOCALIZE THIS	
		{IBMStrings.HelpMenu, 					"說明"},				// HMENU
	
		// LOCALIZE THIS	
		{IBMStrings.DocChoice, 					"文件"},				// HMENUHELP
	
		// LOCALIZE THIS	
		{IBMStrings.AboutChoice, 				"關於..."},			// HMENUHELPABOUT
	
		{IBMStrings.NewShortcut, 				"N"},					// Accelerator for File/New
	
		{IBMStrings.OpenShortcut, 				"O"},					// Accelerator for File/Open
	
		{IBMStrings.SaveShortcut, 				"S"},					// Accelerator for File/Save
	
		{IBMStrings.RunShortcut, 				"R"},					// Accelerator for File/Run
	
		{IBMStrings.UndoShortcut, 				"Z"},					// Accelerator for Edit/Undo
	
		{IBMStrings.RedoShortcut, 				"A"},					// Accelerator for Edit/Redo
	
		{IBMStrings.CutShortcut, 				"X"},					// Accelerator for Edit/Cut
	
		{IBMStrings.CopyShortcut, 				"C"},					// Accelerator for Edit/Copy
	
		{IBMStrings.PasteShortcut, 				"V"},					// Accelerator for Edit/Paste

		// LOCALIZE THIS
		{IBMStrings.HelpBrowserNotSet, 			"如果您要檢視線上 HTML 文件，必須先設定 \n「說明瀏覽器」細項設定。"},		// Not able to view help on web until help browser is set
	
		// LOCALIZE THIS
		{IBMStrings.NeedJavaBrowser,			"您需要加裝使用 Java 的 web 瀏覽器。"}, // You may need a browser or viewer extension that understands Java
	
		// LOCALIZE THIS
		{IBMStrings.Ready, 						"就緒"},				// Default status box help string
	
		// LOCALIZE THIS
		{IBMStrings.NewStatus, 					"建立新的 applet"}, 			// NEWSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.OpenStatus, 				"開啟現有的 applet"}, 		// OPENSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.SaveStatus, 				"儲存目前的 applet"}, 		// SAVESTATUS
	
		// LOCALIZE THIS
		{IBMStrings.CutStatus, 					"剪下所選的部份，貼到剪貼簿上"}, // CUTSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.CopyStatus, 				"將所選的部份複製到剪貼簿上"},		// COPYSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.PasteStatus, 				"插入剪貼簿的內容"},// PASTESTATUS
	
		// LOCALIZE THIS
		{IBMStrings.RunStatus, 					"執行目前的 applet"}, 		// RUNSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.PublishStatus, 				"收集所有的檔案，準備發送到伺服器上"}, 	// PUBLISHSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.StartingQuickConnect,   	"啟動連線：當{0} {1}"},	// STARTINGQUICKCONNECT
	
		// LOCALIZE THIS
		{IBMStrings.QuickConnectStatus,     	"將{0} {1} 連接到{2} {3}"},	// QUICKCONNECTSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.NoDefEvent, 				"無法連接：{0}沒有預設事件"},		// NODEFEVENT
	
		// LOCALIZE THIS
		{IBMStrings.NoDefAction, 				"無法連接：{0}沒有預設動作"},		// NODEFACTION

		// LOCALIZE THIS
		{IBMStrings.AboutDialogTitle, 			"關於"},				// ABOUTDIALOGTITLE

		// LOCALIZE THIS
		{IBMStrings.TrialVersionExpiresInDays,	"本試用版將於 {0,number,integer} 天後到期。"},		// TRIALVERSIONEXPIRESINDAYS

		// DON'T LOCALIZE THIS
		{IBMStrings.AboutLargeFont, 			"20"},
	
		// DON'T LOCALIZE THIS		
		{IBMStrings.AboutMediumFont, 			"16"},
	
		// DON'T LOCALIZE THIS		
		{IBMStrings.AboutSmallFont, 			"14"},
	
		// DON'T LOCALIZE THIS				
		{IBMStrings.AboutTinyFont, 				"10"},
	
		// LOCALIZE THIS
		{IBMStrings.LoadedCursorStatus, 		"請按一下「合成區」，放下這個元件"}, // LOADEDCURSORSTATUS
	
		// LOCALIZE THIS
		{IBMStrings.DefaultInitialCategory,		"多媒體"}, // The category that should appear first
	
		// =========================================================================================
		// Other Strings
		// =========================================================================================
	
		// LOCALIZE THIS
		{IBMStrings.ClearLogChoice, 			"清除"},				// Menu choice
	
		// LOCALIZE THIS
		{IBMStrings.Location, 					"位置："},				// Possible Web URL location
	
		{IBMStrings.Stop, 						"停止"},				// Stop button
	
		{IBMStrings.Reload, 					"重新載入"},			// Reload button
	
		// LOCALIZE THIS
		{IBMStrings.Preferences, 				"細項設定"},				// Title
	
		// LOCALIZE THIS
		{IBMStrings.DropGuideSize, 				"間隔框大小"},			// Drop guide prompt
	
		// LOCALIZE THIS
		{IBMStrings.Compiler, 					"編譯器"},				// Compiler prompt
	
		// LOCALIZE THIS
		{IBMStrings.BrowserViewer, 				"瀏覽器或檢視器"},	// Browser/viewer prompt
	
		// LOCALIZE THIS
		{IBMStrings.HelpBrowser, 				"瀏覽器"},				// Help browser prompt
	
		// LOCALIZE THIS
		{IBMStrings.Runner, 					"單機式執行程式"},		// Appletviewer prompt
	
		// LOCALIZE THIS
		{IBMStrings.AutomaticallyLoadURL, 		"Internet 現場連線"},		// Auto web link load
	
		// LOCALIZE THIS
		{IBMStrings.Applets, 					"Applet"},				// Applet tab
	
		// LOCALIZE THIS
		{IBMStrings.NumberGreaterThanZero,		"您必須輸入大於 0 的數字。"}, //NUMBERGREATERTHANZERO
	
		//--------------------------------------------- APPAUTHOR
	
		// LOCALIZE THIS
		{IBMStrings.AppApplet, 					"Applet"},				// Default applet subject
	
		// LOCALIZE THIS
		{IBMStrings.AppWindow, 					"視窗"},				// Default window format
	
		// LOCALIZE THIS
		{IBMStrings.AppDialog, 					"對話方塊"}, 			// Default dialog format
	
		// LOCALIZE THIS
		{IBMStrings.AppPanel, 					"面板"},				// Default panel format
	

		// LOCALIZE THIS
		{IBMStrings.NewWelcome1, 				"您要建立什麼？"},	
		
		// LOCALIZE THIS
		{IBMStrings.NewWelcome2, 				"如果您希望又快又方便的開始使用精靈，\n 請按一下「精靈」。"},
	
		// LOCALIZE THIS
		{IBMStrings.OK, 						"確定"},
	
		// LOCALIZE THIS
		{IBMStrings.Cancel, 					"取消"},
	
		// LOCALIZE THIS
		{IBMStrings.Yes, 						"是"},
	
		// LOCALIZE THIS
		{IBMStrings.No, 						"否"},
	
		{IBMStrings.YesShortcut, 				"Y"},
	
		{IBMStrings.NoShortcut, 				"N"},
	
		// LOCALIZE THIS
		{IBMStrings.Retry, 						"重試"},
	
		// LOCALIZE THIS
		{IBMStrings.Ignore, 					"略過"},
	
		// LOCALIZE THIS
		{IBMStrings.Back, 						"<上一步"},
	
		// LOCALIZE THIS
		{IBMStrings.Next, 						"下一步 >"},
	
		// LOCALIZE THIS
		{IBMStrings.Finish, 					"完成"},
	
		// LOCALIZE THIS
		{IBMStrings.Browse, 					"尋找..."},

		// LOCALIZE THIS
		{IBMStrings.PercentSign, 				"%"},
	
		// LOCALIZE THIS
		{IBMStrings.Preview, 					"預覽"},
	
		// LOCALIZE THIS
		{IBMStrings.Wizard, 					"精靈..."},
	
		// LOCALIZE THIS
		{IBMStrings.Add, 						"加入..."},
	
		// LOCALIZE THIS
		{IBMStrings.Edit, 						"編輯..."},
	
		// LOCALIZE THIS
		{IBMStrings.Remove, 					"刪除"},
	
		//-----------------------------------------------PART ERRORS
	
		// LOCALIZE THIS
		{IBMStrings.InvalidPartNameMessage, 	"已有另一個元件具有您所指定的名稱。\n請指定其他名稱。"},
		
		// LOCALIZE THIS
		{IBMStrings.ConflictingShortPartName, 	"已有另一個元件名稱與您所指定的很類似。\n請指定其他名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.NotAllowedPartNameMessage, 	"元件不能與 Java class 同名， \n而且不能有引號或反斜線字元。\n請指定其他名稱。"},
	
		//------------------------------------------PROPERTY HELPER 
	
		// LOCALIZE THIS
		{IBMStrings.PropertiesSelectedPart,		"所選的元件："},
	
		// LOCALIZE THIS
		{IBMStrings.LayoutPropertyDisplayName, 		"版面"},
	
		// LOCALIZE THIS
		{IBMStrings.LayoutPropertyDescription, 		"此元件內的元件排列"},
	
		// LOCALIZE THIS
		{IBMStrings.LayoutPropertyAppletDescription,		"此 applet 內的元件排列"},
	
		// LOCALIZE THIS
		{IBMStrings.NamePropertyDisplayName, 		"名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.NamePropertyDescription, 		"此元件在 applet 內的名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.NamePropertyAppletDescription, 		"編輯時的 applet 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.SizePositionPropertyDisplayName, 	"大小與位置"},
	
		// LOCALIZE THIS
		{IBMStrings.SizePositionPropertyDescription, 		"此元件的大小與位置"},
	
		// LOCALIZE THIS
		{IBMStrings.SizePositionPropertyAppletDescription, 	"applet 的大小"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletParametersPropertyDisplayName,	"applet 參數"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletParametersPropertyDescription,	"傳給此 applet 的 HTML 參數"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletParameterDescriptionHeading,		"說明"},
	
		//------------------------------------------PART NAME
	
		// LOCALIZE THIS
		{IBMStrings.DefaultBasePartName,		"元件"},
	
		//------------------------------------------PROPERTY HELPER 
	
		// LOCALIZE THIS
		{IBMStrings.Untitled,				"Untitled"},
	
		// LOCALIZE THIS
		{IBMStrings.None, 					"<無>"},
	
		// LOCALIZE THIS
		{IBMStrings.Name, 					"名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.Description, 		 	"說明"},
	
		// LOCALIZE THIS
		{IBMStrings.Error, 				 	"錯誤"},
	
		// LOCALIZE THIS
		{IBMStrings.Warning, 			 	"警告"},
	
		// LOCALIZE THIS
		{IBMStrings.Message, 			 	"訊息"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletTiledText, 		"applet"},
	
		//-----------------------------------------------ERROR CODES
	
		// LOCALIZE THIS
		{IBMStrings.DeletePart, 		 	"刪除元件"},

		// LOCALIZE THIS
		{IBMStrings.DeleteParts, 		 	"刪除元件"},
	
		// LOCALIZE THIS
		{IBMStrings.DeleteConnection, 	 	"刪除連線"},
	
		// LOCALIZE THIS
		{IBMStrings.DeleteConnections, 	 	"刪除連線"},
	
		// LOCALIZE THIS
		{IBMStrings.Nudge, 					"擠動"},
	
		// LOCALIZE THIS
		{IBMStrings.PreferredSize, 			"自訂大小"},
	
		// LOCALIZE THIS
		{IBMStrings.FixedSize, 				"固定大小"},
	
		// LOCALIZE THIS
		{IBMStrings.Align, 					"對齊"},
	
		//-----------------------------------------------CONNECTIONS TAB  
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorHeaderEvent,		"當"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorHeaderActionProperty,	"執行"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorHeaderParameter,		"使用"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorHeaderTargetPart,		"元件"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorHeaderValueProperty,	"值"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorChooseEvent,	"請選擇一個事件"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorNoEventsAvailable,	"沒有任何事件"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorNothingSelected,	"沒有選取任何一項"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorValue,		"值："},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorEventStatus,	"請選擇{0}上的一個事件來引發動作"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorTargetPartStatus,		"請選擇執行動作的元件"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorActionPropertyStatus,	"請選擇要執行的動作，或是要變更的屬性"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorParameterValuePartStatus,	"請選擇 \"值：\" 直接設定該值，或者選擇一個元件"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorParameterPartStatus,	"請選擇提供該值的元件"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorParameterPropertyStatus,	"請選擇該屬性"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorParameterEnterValueStatus,	"請選擇或輸入該值"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectorSelectAPartStatus,		"請選取一個元件來建立連線"},
		
		// LOCALIZE THIS
		{IBMStrings.ConnectorThisPartHasNoEventsStatus,	"此元件沒有任何事件"},
		
		// LOCALIZE THIS
		{IBMStrings.CutConnectionStatus,	"剪下所選的連線，置於剪貼簿上"},
	
		// LOCALIZE THIS
		{IBMStrings.CopyConnectionsStatus,		"將所選的連線複製到剪貼簿上"},
		
		// LOCALIZE THIS
		{IBMStrings.PasteConnectionsStatus,		"從剪貼簿插入連線"},
	
		// LOCALIZE THIS
		{IBMStrings.Delete,				"刪除"},
	
		// LOCALIZE THIS
		{IBMStrings.DeleteConnectionsStatus,	"刪除所選的連線"},
	
		// LOCALIZE THIS
		{IBMStrings.MoveUp,				"上移"},
	
		// LOCALIZE THIS
		{IBMStrings.MoveUpStatus,		"將所選的連線上移一列"},
	
		// LOCALIZE THIS
		{IBMStrings.MoveDown,			"下移"},
	
		// LOCALIZE THIS
		{IBMStrings.MoveDownStatus,		"將所選的連線下移一列"},
	
		// LOCALIZE THIS
		{IBMStrings.Connect,		"連接"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectStatus,		"針對所選的元件建立連線"},
	
		// LOCALIZE THIS
		{IBMStrings.PasteConnectionWarning,		"您試圖貼上的部份連線無效。"},
	
		//------------------------------------------PASTE HELPER 
	
		// LOCALIZE THIS
		{IBMStrings.OtherScripts,		"其他方法"},
	
		// LOCALIZE THIS
		{IBMStrings.PasteActionChoice,		"貼上動作"},
		
		// LOCALIZE THIS
		{IBMStrings.PastePartChoice,		"貼上元件"},
		
		// LOCALIZE THIS
		{IBMStrings.PastePropertyChoice,	"貼上屬性"},
	
		// LOCALIZE THIS
		{IBMStrings.PasteJavaChoice,		"貼上 Java"},
	
		// LOCALIZE THIS
		{IBMStrings.NewMethodChoice,		"新方法"},
	
		// LOCALIZE THIS
		{IBMStrings.SaveMethodChoice,		"儲存方法"},
		
		// LOCALIZE THIS
		{IBMStrings.PropertyHelperTitle,	"屬性"},
	
		// LOCALIZE THIS
		{IBMStrings.DeleteMethodStatus,		"刪除方法"},
	
		// LOCALIZE THIS
		{IBMStrings.PasteActionStatus,		"針對所選的元件名稱插入一個方法"},
	
		// LOCALIZE THIS
		{IBMStrings.PastePartStatus,		"在插入點插入元件名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PastePropertyStatus,	"針對所選的元件名稱插入擷取或設定方法"},
	
		// LOCALIZE THIS
		{IBMStrings.PasteHelperError,		"沒有選取任何元件名稱"},
		
		// LOCALIZE THIS
		{IBMStrings.PasteJavaStatus,		"在插入點插入 Java 敘述式"},
	
		// LOCALIZE THIS
		{IBMStrings.NewMethodStatus,		"建立新的方法"},
	
		// LOCALIZE THIS
		{IBMStrings.SaveMethodStatus,		"儲存方法"},
		
		// LOCALIZE THIS
		{IBMStrings.PasteActionError,		"此元件沒有任何動作可以貼上"},
		
		// LOCALIZE THIS
		{IBMStrings.PastePropertyError,		"此元件沒有任何屬性可以貼上"},
		
		// LOCALIZE THIS
		{IBMStrings.PartHelperTitle,		"元件"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionHelperTitle,		"動作"},
	
		// LOCALIZE THIS
		{IBMStrings.PartHelper,			"您要使用哪一個元件？"},
	
		// LOCALIZE THIS
		{IBMStrings.PropertyHelper,		"您要使用或設定哪一個屬性？"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionHelper,		"您要使用哪一個動作？"},
	
		// LOCALIZE THIS
		{IBMStrings.JavaHelper,			"您要加入哪一個 Java 敘述式？"},
		
		// LOCALIZE THIS			 
		{IBMStrings.JavaHelperTitle,	 	"Java 敘述式"},
	
		// LOCALIZE THIS		 
		{IBMStrings.Expression,		 	"expression"},
	
		// LOCALIZE THIS		 
		{IBMStrings.Statement,		 	"statement"},
	
		// LOCALIZE THIS		 
		{IBMStrings.DefaultNewMethodName,	"newMethod"},
	
		// LOCALIZE THIS		 
		{IBMStrings.GetterPrefix,	 	"擷取{0}"},
	
		// LOCALIZE THIS		 
		{IBMStrings.SetterPrefix,	 	"設定{0}"},
	
		// LOCALIZE THIS		 
		{IBMStrings.CommentLine,	 	"comment"},
	
		// LOCALIZE THIS		 
		{IBMStrings.DoWhile,	 		"do...while"},
	
		// LOCALIZE THIS		 
		{IBMStrings.For,		 	"for"},
	
		// LOCALIZE THIS		 
		{IBMStrings.IfElse,		 	"if...else"},
	
		// LOCALIZE THIS		 
		{IBMStrings.Return,		 	"return"},
	
		// LOCALIZE THIS		 
		{IBMStrings.TryCatch,		 	"try...catch"},
	
		// LOCALIZE THIS		 
		{IBMStrings.While,		 	"while"},
	
		// LOCALIZE THIS		 
		{IBMStrings.GetParameter,	 	"get parameter"},		
	
		// LOCALIZE THIS		 
		{IBMStrings.SaveScriptMsg,		"{0}已經更動過。您要儲存更動的部份嗎？"},
	
		// LOCALIZE THIS		 
		{IBMStrings.DeleteScriptMsg,	"{0}是空的。您要刪除它嗎？"},
		
		//------------------------------------------ PROPERTY EDITING CONTROL
	
		// LOCALIZE THIS
		{IBMStrings.AppletParameterNameHeading,	"名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletParameterValueHeading,"值"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletParametersPropertyTitle,	"Applet 參數"},
	
		// LOCALIZE THIS
		{IBMStrings.BooleanTrue,		"是"},
	
		// LOCALIZE THIS
		{IBMStrings.BooleanFalse,		"否"},
	
		// LOCALIZE THIS
		{IBMStrings.MLEStringPropertiesTitle,	"文字"},
	
		// DONT LOCALIZE THIS
		{IBMStrings.DefaultFont, 		"SansSerif"},
		
		// DONT LOCALIZE THIS
		{IBMStrings.Ellipsis, 			"..."},
	
		// LOCALIZE THIS
		{IBMStrings.FontPropertiesTitle,	"字型"},
	
		// LOCALIZE THIS
		{IBMStrings.Size,			"大小"},
	
		// LOCALIZE THIS
		{IBMStrings.Style,			"樣式"},
	
		// LOCALIZE THIS
		{IBMStrings.Bold,			"粗體"},
	
		// LOCALIZE THIS
		{IBMStrings.Italic,			"斜體"},
	
		// LOCALIZE THIS
		{IBMStrings.SampleText,			"範例"},
	
		// LOCALIZE THIS
		{IBMStrings.RedLabel,			"R:"},
	
		// LOCALIZE THIS
		{IBMStrings.GreenLabel,			"G:"},
	
		// LOCALIZE THIS
		{IBMStrings.BlueLabel,			"B:"},
	
		// LOCALIZE THIS
		{IBMStrings.ColorPropertiesTitle,	"顏色"},
	
		// LOCALIZE THIS
		{IBMStrings.WebPalette,			"Web 選用區"},
	
		// LOCALIZE THIS
		{IBMStrings.RGB,			"RGB"},
	
		// LOCALIZE THIS
		{IBMStrings.Layout,			"版面"},
	
		// LOCALIZE THIS
		{IBMStrings.PositionLayout,		"自行定位式"},
	
		// LOCALIZE THIS
		{IBMStrings.FlowLayout,			"平舖直排式"},
	
		// LOCALIZE THIS
		{IBMStrings.BorderLayout,		"羅盤排列式"},
	
		// LOCALIZE THIS				 
		{IBMStrings.North,			"北"},
	
		// LOCALIZE THIS				 
		{IBMStrings.West,			"西"},

		// LOCALIZE THIS				 
		{IBMStrings.Center,			"中"},
	
		// LOCALIZE THIS				 
		{IBMStrings.East,			"東"},
	
		// LOCALIZE THIS				 
		{IBMStrings.South,			"南"},
	
		// LOCALIZE THIS
		{IBMStrings.LayoutConstraintsPropertiesTitle,	"大小與位置"},
	
		// LOCALIZE THIS
		{IBMStrings.X,				"X"},
	
		// LOCALIZE THIS
		{IBMStrings.Y,				"Y"},
	
		// LOCALIZE THIS
		{IBMStrings.Width,			"寬度"},
	
		// LOCALIZE THIS
		{IBMStrings.Height,			"高度"},
	
		// LOCALIZE THIS
		{IBMStrings.Preferred,			"自動配合"},
	
		// LOCALIZE THIS
		{IBMStrings.Row,			"列"},
	
		// LOCALIZE THIS
		{IBMStrings.Column,			"行"},
	
		// LOCALIZE THIS
		{IBMStrings.Alignment,			"對齊"},
	
		// LOCALIZE THIS
		{IBMStrings.Left,			"左"},
	
		// LOCALIZE THIS
		{IBMStrings.Right,			"右"},
	
		// LOCALIZE THIS
		{IBMStrings.Gaps,			"間距"},
	
		// LOCALIZE THIS
		{IBMStrings.Horizontal,			"水平"},
	
		// LOCALIZE THIS
		{IBMStrings.Vertical,			"垂直"},
	
		// DONT LOCALIZE THIS
		{IBMStrings.FlowSizePos, 			"w={0} h={1}"},
	
		// DONT LOCALIZE THIS
		{IBMStrings.PositionSizePos, 		"w={0} h={1} x={2} y={3}"},
	
		// DONT LOCALIZE THIS
		{IBMStrings.GridSizePos, 			"x={0} y={1}"},
	
		// LOCALIZE THIS
		{IBMStrings.InvalidInteger, 			"您必須輸入一個數字。"},
	
		// LOCALIZE THIS
		{IBMStrings.InvalidPropertyConnections, "有些連線已經無效。"},
	
		// LOCALIZE THIS
		{IBMStrings.ProceedWithLayoutChange,"如果變更這個屬性，會導致\n部份連線失效。\n您還是要變更嗎？"},
	
		//-----------------------------------------------------------------------------DATABASE PROPS
	
		// LOCALIZE THIS
		{IBMStrings.DatabaseFormPropertiesTitle, 		"套表"},
	
		// LOCALIZE THIS
		{IBMStrings.DatabaseFormInstructions,	"您希望以什麼方式顯示資料？"},
	
		// LOCALIZE THIS
		{IBMStrings.DatabaseFormHeaderColumn,	"列"},
	
		// LOCALIZE THIS
		{IBMStrings.DatabaseFormHeaderPart,		"元件"},
	
		// LOCALIZE THIS
		{IBMStrings.FormCustomInstructions,		"您要使用哪些元件？"},
	
		// LOCALIZE THIS
		{IBMStrings.FormListInstructions,		"要列出哪幾行？"},
	
		// LOCALIZE THIS
		{IBMStrings.FormFreeformInstructions,		"要加入哪幾行？"},
	
		//-----------------------------------------------------------DATABASE PROPS
	
		{IBMStrings.WaitWhileConnecting,	"正在連接資料庫，請稍候..."},
	
		{IBMStrings.CouldNotOpenDatabase,	"無法開啟資料庫。\n錯誤訊息如下： \n\n\t{0}"},
	
		{IBMStrings.CouldNotOpenDatabaseMsg, 	"無法開啟資料庫。"},
		
		// LOCALIZE THIS
		{IBMStrings.DatabaseQueryPropertiesTitle, 		"查詢"},
	
		// LOCALIZE THIS
		{IBMStrings.DatabaseQuerySQLStatementLabel,	"SQL 敘述式"},
	
		{IBMStrings.sqlBIGINT, 				"BIGINT"},
	
		{IBMStrings.sqlBINARY, 				"BINARY"},
	
		{IBMStrings.sqlBIT,					"BIT"},
	
		{IBMStrings.sqlCHAR, 				"CHAR"},
	
		{IBMStrings.sqlDATE, 				"DATE"},
	
		{IBMStrings.sqlDECIMAL, 			"DECIMAL"},
	
		{IBMStrings.sqlDOUBLE, 				"DOUBLE"},
	
		{IBMStrings.sqlFLOAT, 				"FLOAT"},
	
		{IBMStrings.sqlINTEGER, 			"INTEGER"},
	
		{IBMStrings.sqlLONGVARBINARY, 		"LONGVARBINARY"},
	
		{IBMStrings.sqlLONGVARCHAR, 		"LONGVARCHAR"},
	
		{IBMStrings.sqlNUMERIC, 			"NUMERIC"},
	
		{IBMStrings.sqlREAL, 				"REAL"},
	
		{IBMStrings.sqlSMALLINT, 			"SMALLINT"},
	
		{IBMStrings.sqlTIME, 				"TIME"},
	
		{IBMStrings.sqlTIMESTAMP, 			"TIMESTAMP"},
	
		{IBMStrings.sqlTINYINT, 			"TINYINT"},
	
		{IBMStrings.sqlVARBINARY,			"VARBINARY"},
	
		{IBMStrings.sqlVARCHAR, 			"VARCHAR"},
	
		//-----------------------------------------------------------------------------LINEITEMS
	
		// LOCALIZE THIS
		{IBMStrings.AnxietySlow,			"平和"},
	
		// LOCALIZE THIS
		{IBMStrings.AnxietyMedium,			"活潑"},
	
		// LOCALIZE THIS
		{IBMStrings.AnxietyFast,			"激烈"},
	
		// LOCALIZE THIS
		{IBMStrings.HeadlineRoll,			"跑馬燈式"},
	
		// LOCALIZE THIS
		{IBMStrings.HeadlineFade,			"逐漸消失"},
	
		// LOCALIZE THIS
		{IBMStrings.HeadlineMarquee,		"快速推出"},
	
		// LOCALIZE THIS
		{IBMStrings.HeadlineMorph,			"由清楚變模糊"},
	
		// LOCALIZE THIS
		{IBMStrings.HeadlineTextUrlPropertyTitle,"文字與 URL 連結"},
	
		// LOCALIZE THIS
		{IBMStrings.HeadlineText,			"文字"},
	
		// LOCALIZE THIS
		{IBMStrings.HeadlineUrlLink,		"URL 連結"},
	
		// LOCALIZE THIS
		{IBMStrings.LoopCountPropertyTitle,		"重複次數"},
	
		// LOCALIZE THIS
		{IBMStrings.LoopForever,			"不斷重複"},
	
		// LOCALIZE THIS
		{IBMStrings.LoopDoNotLoop,			"只執行一次，不再重複"},
	
		// LOCALIZE THIS
		{IBMStrings.Loop,				"重複"},
	
		// LOCALIZE THIS
		{IBMStrings.LoopTimes,				"次"},
	
		// LOCALIZE THIS
		{IBMStrings.Transition,			"轉換效果"},
	
		// LOCALIZE THIS
		{IBMStrings.Dissolve,			"漸現式"},
	
		// LOCALIZE THIS
		{IBMStrings.HorizontalCenterOut,	"由中央往左右"},
	
		// LOCALIZE THIS
		{IBMStrings.HorizontalEdgesIn,		"由左右往中央"},
	
		// LOCALIZE THIS
		{IBMStrings.IrisIn,				"由四邊往中央"},
	
		// LOCALIZE THIS
		{IBMStrings.IrisOut,				"由中央往四邊"},
	
		// LOCALIZE THIS
		{IBMStrings.Ripple,				"漣漪狀"},
	
		// LOCALIZE THIS
		{IBMStrings.Shear,			"修剪式"},
	
		// LOCALIZE THIS
		{IBMStrings.VerticalCenterOut,			"由中央往上下"},
	
		// LOCALIZE THIS
		{IBMStrings.VerticalEdgesIn,			"由上下往中央"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeDown,				"由上往下"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeDownLeft,			"由右上往左下"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeDownRight,			"由左上往右下"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeLeft,				"由右往左"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeRight,				"由左往右"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeUp,				"由下往上"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeUpLeft,				"由右下往左上"},
	
		// LOCALIZE THIS
		{IBMStrings.WipeUpRight,			"由左下往右上"},
	
		// LOCALIZE THIS
		{IBMStrings.TimeZonePropertiesTitle,	"時區"},
	
		// LOCALIZE THIS
		{IBMStrings.CurrentTimeZone,	"目前時區為"},
	
		// LOCALIZE THIS
		{IBMStrings.Abu_Dhabi,			"Abu Dhabi，阿拉伯聯合大公國"},
	
		// LOCALIZE THIS
		{IBMStrings.Accra,			"阿克拉，迦納"},
	
		// LOCALIZE THIS
		{IBMStrings.Adelaide,			"艾德蕾德，澳洲"},
	
		// LOCALIZE THIS
		{IBMStrings.Algiers,			"阿爾及爾，阿爾及利亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Amman,			"安曼，約旦"},
	
		// LOCALIZE THIS
		{IBMStrings.Amsterdam,			"阿姆斯特丹，荷蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.AmundsenScott,		"阿孟森，南極洲"},
	
		// LOCALIZE THIS
		{IBMStrings.Anchorage,			"安克利治，阿拉斯加"},
	
		// LOCALIZE THIS
		{IBMStrings.Ankara,			"安卡拉，土耳其"},
	
		// LOCALIZE THIS
		{IBMStrings.Asuncion,			"亞松森，巴拉圭"},
	
		// LOCALIZE THIS
		{IBMStrings.Athens,			"雅典，希臘"},
	
		// LOCALIZE THIS
		{IBMStrings.Atlanta,			"亞特蘭大，喬治亞州"},
	
		// LOCALIZE THIS
		{IBMStrings.Azores,			"亞速爾群島"},
	
		// LOCALIZE THIS
		{IBMStrings.Baghdad,			"巴格達，伊拉克"},
	
		// LOCALIZE THIS
		{IBMStrings.Bamako,			"Bamako，馬利"},
	
		// LOCALIZE THIS
		{IBMStrings.Bangkok,			"曼谷，泰國"},
	
		// LOCALIZE THIS
		{IBMStrings.Beijing,			"北京，中國"},
	
		// LOCALIZE THIS
		{IBMStrings.Beirut,			"貝魯特，黎巴嫩"},
	
		// LOCALIZE THIS
		{IBMStrings.Belgrade,			"貝爾格勒，南斯拉夫"},
	
		// LOCALIZE THIS
		{IBMStrings.Berlin,			"柏林，德國"},
	
		// LOCALIZE THIS
		{IBMStrings.Bern,			"伯恩，瑞士"},
	
		// LOCALIZE THIS
		{IBMStrings.Boezeman,			"Boezeman，蒙大拿州"},
	
		// LOCALIZE THIS
		{IBMStrings.Bogota,			"波哥大，哥倫比亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Bombay,			"龐貝，印度"},
	
		// LOCALIZE THIS
		{IBMStrings.Bonn,			"波昂，德國"},
	
		// LOCALIZE THIS
		{IBMStrings.Boston,			"波士頓，麻塞諸瑟州"},
	
		// LOCALIZE THIS
		{IBMStrings.Brasilia,			"巴西利亞，巴西"},
	
		// LOCALIZE THIS
		{IBMStrings.Brussels,			"布魯塞爾，比利時"},
	
		// LOCALIZE THIS
		{IBMStrings.Bucharest,			"布加勒斯特，羅馬尼亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Budapest,			"布達佩斯，匈牙利"},
	
		// LOCALIZE THIS
		{IBMStrings.Buenos_Aires,		"布宜諾斯艾利斯，阿根廷"},
	
		// LOCALIZE THIS
		{IBMStrings.Cairo,			"開羅，埃及"},
	
		// LOCALIZE THIS
		{IBMStrings.Calcutta,			"加爾各答，印度"},
	
		// LOCALIZE THIS
		{IBMStrings.Calgary,			"Calgary，加拿大"},
	
		// LOCALIZE THIS
		{IBMStrings.Cape_Town,			"開普敦，南非"},
	
		// LOCALIZE THIS
		{IBMStrings.Caracas,			"加拉卡斯，委內瑞拉"},
	
		// LOCALIZE THIS
		{IBMStrings.Cayenne,			"Cayenne，法屬幾內亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Chicago,			"芝加哥，伊利諾州"},
	
		// LOCALIZE THIS
		{IBMStrings.Colombo,			"哥倫布，斯里蘭卡"},
	
		// LOCALIZE THIS
		{IBMStrings.Conakry,			"Conakry，幾內亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Copenhagen,			"哥本哈根，丹麥"},
	
		// LOCALIZE THIS
		{IBMStrings.Dacca,			"達卡，孟加拉"},
	
		// LOCALIZE THIS
		{IBMStrings.Dakar,			"Dakar，塞內加爾"},
	
		// LOCALIZE THIS
		{IBMStrings.Dallas,			"達拉斯，德州"},
	
		// LOCALIZE THIS
		{IBMStrings.Damascus,			"大馬士革，敘利亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Dar_es_Salaam,		"三蘭港，坦尚尼亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Denver,			"丹佛，科羅拉多"},
	
		// LOCALIZE THIS
		{IBMStrings.Detroit,			"底特律，密西根州"},
	
		// LOCALIZE THIS
		{IBMStrings.Djakarta,			"雅加達，印尼"},
	
		// LOCALIZE THIS
		{IBMStrings.Doha,			"Doha，科托"},
	
		// LOCALIZE THIS
		{IBMStrings.Douala,			"Douala，喀麥隆"},
	
		// LOCALIZE THIS
		{IBMStrings.Dublin,			"都柏林，愛爾蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Edinburgh,			"愛丁堡，蘇格蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Freetown,			"Freetown，獅子山"},
	
		// LOCALIZE THIS
		{IBMStrings.Gander,			"Gander，紐芬蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Geneva,			"日內瓦，瑞士"},
	
		// LOCALIZE THIS
		{IBMStrings.Georgetown,			"喬治城，蓋亞那"},
	
		// LOCALIZE THIS
		{IBMStrings.Guatemala,			"瓜地馬拉，瓜地馬拉"},
	
		// LOCALIZE THIS
		{IBMStrings.Hanoi,			"河內，越南"},
	
		// LOCALIZE THIS
		{IBMStrings.Harare,			"Harare，辛巴威"},
	
		// LOCALIZE THIS
		{IBMStrings.Havana,			"哈瓦那，古巴"},
	
		// LOCALIZE THIS
		{IBMStrings.Helsinki,			"赫爾辛基，芬蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Hong_Kong,			"香港，香港"},
	
		// LOCALIZE THIS
		{IBMStrings.Honolulu,			"火奴魯魯，夏威夷"},
	
		// LOCALIZE THIS
		{IBMStrings.Indianapolis,		"Indianapolis，印地安那州"},
	
		// LOCALIZE THIS
		{IBMStrings.Inverness,			"Inverness，蘇格蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Isfahan,			"Isfahan，伊朗"},
	
		// LOCALIZE THIS
		{IBMStrings.Islamabad,			"伊斯蘭馬巴德，巴基斯坦"},
	
		// LOCALIZE THIS
		{IBMStrings.Istanbul,			"伊斯坦堡，土耳其"},
	
		// LOCALIZE THIS
		{IBMStrings.Jerusalem,			"耶路撒冷，以色列"},
	
		// LOCALIZE THIS
		{IBMStrings.Kabul,			"Kabul，阿富汗"},
	
		// LOCALIZE THIS
		{IBMStrings.Kampala,			"坎培拉，烏干達"},
	
		// LOCALIZE THIS
		{IBMStrings.Kathmandu,			"加德滿都，尼泊爾"},
	
		// LOCALIZE THIS
		{IBMStrings.Karachi,			"喀拉蚩，巴基斯坦"},
	
		// LOCALIZE THIS
		{IBMStrings.Ketchikan,			"Ketchikan，阿拉斯加"},
	
		// LOCALIZE THIS
		{IBMStrings.Khartoum,			"喀土木，蘇丹"},
	
		// LOCALIZE THIS
		{IBMStrings.Kiev,			"基輔，烏克蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Kinshasa,			"金夏沙，薩伊"},
	
		// LOCALIZE THIS
		{IBMStrings.Kuala_Lumpur,		"吉隆坡，馬來西亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Kuwait,			"科威特，科威特"},
	
		// LOCALIZE THIS
		{IBMStrings.La_Paz,			"拉巴斯，波利維亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Lagos,			"拉哥斯，奈及利亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Lima,			"利瑪，秘魯"},
	
		// LOCALIZE THIS
		{IBMStrings.Lisbon,			"里斯本，葡萄牙"},
	
		// LOCALIZE THIS
		{IBMStrings.London,			"倫敦，英格蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Los_Angeles,		"洛杉磯，加州"},
	
		// LOCALIZE THIS
		{IBMStrings.Luanda,			"盧安達，安哥拉"},
	
		// LOCALIZE THIS
		{IBMStrings.Madrid,			"馬德里，西班牙"},
	
		// LOCALIZE THIS
		{IBMStrings.Manama,			"Manama, Bahrain"},
	
		// LOCALIZE THIS
		{IBMStrings.Manila,			"馬尼拉，菲律賓"},
	
		// LOCALIZE THIS
		{IBMStrings.Maputa,			"Maputa，莫三比克"},
	
		// LOCALIZE THIS
		{IBMStrings.Mecca,			"麥加，沙烏地阿拉伯"},
	
		// LOCALIZE THIS
		{IBMStrings.Melbourne,			"墨爾本，澳洲"},
	
		// LOCALIZE THIS
		{IBMStrings.Mexico_City,		"墨西哥城，墨西哥"},
	
		// LOCALIZE THIS
		{IBMStrings.Miami,			"邁阿密，佛羅里達州"},
	
		// LOCALIZE THIS
		{IBMStrings.Minneapolis,		"明尼亞波利，明尼蘇達州"},
	
		// LOCALIZE THIS
		{IBMStrings.Mogadisho,			"Mogadisho，索馬利亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Monrovia,			"門羅維亞，賴比瑞亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Montreal,			"蒙特羅，加拿大"},
	
		// LOCALIZE THIS
		{IBMStrings.Moscow,			"莫斯科，蘇俄"},
	
		// LOCALIZE THIS
		{IBMStrings.Muscat,			"Muscat，阿曼"},
	
		// LOCALIZE THIS
		{IBMStrings.Nairobi,			"乃洛比，肯亞"},
	
		// LOCALIZE THIS
		{IBMStrings.New_York,			"紐約，紐約州"},
	
		// LOCALIZE THIS
		{IBMStrings.North_Canton,		"North Canton，俄亥俄州"},
	
		// LOCALIZE THIS
		{IBMStrings.Novosibirsk,		"Novosibirsk，蘇俄"},
	
		// LOCALIZE THIS
		{IBMStrings.Nuuk,			"Nuuk，格林蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Omsk,			"Omsk，蘇俄"},
	
		// LOCALIZE THIS
		{IBMStrings.Osaka,			"大阪，日本"},
	
		// LOCALIZE THIS
		{IBMStrings.Oslo,			"奧斯陸，挪威"},
	
		// LOCALIZE THIS
		{IBMStrings.Ottawa,			"沃太華，加拿大"},
	
		// LOCALIZE THIS
		{IBMStrings.Panama,			"巴拿馬，巴拿馬"},
	
		// LOCALIZE THIS
		{IBMStrings.Paris,			"巴黎，法國"},
	
		// LOCALIZE THIS
		{IBMStrings.Perth,			"Perth，澳洲"},
	
		// LOCALIZE THIS
		{IBMStrings.Phoenix,			"鳳凰城，亞利桑那州"},
	
		// LOCALIZE THIS
		{IBMStrings.PortauPrince,		"太子港，海地"},
	
		// LOCALIZE THIS
		{IBMStrings.Portland,			"波特蘭，奧瑞崗"},
	
		// LOCALIZE THIS
		{IBMStrings.Pyongyang,			"平壤，北韓"},
	
		// LOCALIZE THIS
		{IBMStrings.Quito,			"Quito，厄瓜多爾"},
	
		// LOCALIZE THIS
		{IBMStrings.Rabat,			"Rabat，摩洛哥"},
	
		// LOCALIZE THIS
		{IBMStrings.Reykjavik,			"雷克雅未克，冰島"},
	
		// LOCALIZE THIS
		{IBMStrings.Rio_de_Janeiro,		"里約熱內盧，巴西"},
	
		// LOCALIZE THIS
		{IBMStrings.Riyadh,			"利雅得，沙烏地阿拉伯"},
	
		// LOCALIZE THIS
		{IBMStrings.Rome,			"羅馬，義大利"},
	
		// LOCALIZE THIS
		{IBMStrings.RTP,			"RTP，南卡羅來那州"},
	
		// LOCALIZE THIS
		{IBMStrings.Saint_Louis,		"聖路易，密蘇里州"},
	
		// LOCALIZE THIS
		{IBMStrings.Salt_Lake_City,		"鹽湖城，猶他州"},
	
		// LOCALIZE THIS
		{IBMStrings.San_Diego,			"聖地牙哥，加州"},
	
		// LOCALIZE THIS
		{IBMStrings.San_Francisco,		"舊金山，加州"},
	
		// LOCALIZE THIS
		{IBMStrings.San_Jose,			"聖荷西，哥斯達黎加"},
	
		// LOCALIZE THIS
		{IBMStrings.San_Salvador,		"聖薩爾瓦多，薩爾瓦多"},
	
		// LOCALIZE THIS
		{IBMStrings.Santiago,			"聖地牙哥，智利"},
	
		// LOCALIZE THIS
		{IBMStrings.Seattle,			"西雅圖，華盛頓州"},
	
		// LOCALIZE THIS
		{IBMStrings.Seoul,			"漢城，南韓"},
	
		// LOCALIZE THIS
		{IBMStrings.Shanghai,			"上海，中國"},
	
		// LOCALIZE THIS
		{IBMStrings.Sharonville,		"沙崙，俄亥俄州"},
	
		// LOCALIZE THIS
		{IBMStrings.Singapore,			"新加坡，新加坡"},
	
		// LOCALIZE THIS
		{IBMStrings.SolomonIslands,		"所羅門群島"},
	
		// LOCALIZE THIS
		{IBMStrings.Southport,			"Southport，南卡羅來那州"},
	
		// LOCALIZE THIS
		{IBMStrings.Sofia,			"索非亞，保加利亞"},
	
		// LOCALIZE THIS
		{IBMStrings.St_Petersburg,		"聖彼得堡，蘇俄"},
	
		// LOCALIZE THIS
		{IBMStrings.Stockholm,			"斯德哥爾摩，瑞典"},
	
		// LOCALIZE THIS
		{IBMStrings.Summertown,			"Summertown，喬治亞州"},
	
		// LOCALIZE THIS
		{IBMStrings.Sydney,			"雪黎，澳洲"},
	
		// LOCALIZE THIS
		{IBMStrings.Tahiti,			"大溪地"},
	
		// LOCALIZE THIS
		{IBMStrings.Taipei,			"台北，台灣"},
	
		// LOCALIZE THIS
		{IBMStrings.Tananarive,			"Tananarive，馬達加斯加"},
	
		// LOCALIZE THIS
		{IBMStrings.Tashkent,			"塔什干，烏茲別克"},
	
		// LOCALIZE THIS
		{IBMStrings.Tegucigalpa,		"Tegucigalpa，宏都拉斯"},
	
		// LOCALIZE THIS
		{IBMStrings.Tehran,			"德黑蘭，伊朗"},
	
		// LOCALIZE THIS
		{IBMStrings.Tokyo,			"東京，日本"},
	
		// LOCALIZE THIS
		{IBMStrings.Toronto,			"多倫多，加拿大"},
	
		// LOCALIZE THIS
		{IBMStrings.Tunis,			"突尼斯，突尼西亞"},
	
		// LOCALIZE THIS
		{IBMStrings.Vancouver,			"溫哥華，加拿大"},
	
		// LOCALIZE THIS
		{IBMStrings.Vienna,			"維也那，澳地利"},
	
		// LOCALIZE THIS
		{IBMStrings.Volgograd,			"伏爾戈格勒，蘇俄"},
	
		// LOCALIZE THIS
		{IBMStrings.Warsaw,			"華沙，波蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.Washington_DC,		"華盛頓首府"},
	
		// LOCALIZE THIS
		{IBMStrings.Weirsdorf,			"威爾斯多夫，德國"},
	
		// LOCALIZE THIS
		{IBMStrings.Wellington,			"威靈頓，紐西蘭"},
	
		// LOCALIZE THIS
		{IBMStrings.WesternSamoa,		"西薩摩亞群島"},
	
		// LOCALIZE THIS
		{IBMStrings.Winnipeg,			"溫尼伯，加拿大"},
	
		// LOCALIZE THIS
		{IBMStrings.Zurich,			"蘇黎士，瑞士"},
	
		// LOCALIZE THIS
		{IBMStrings.DateShort,			"短 (97 年 9 月 27 日)"},
	
		// LOCALIZE THIS
		{IBMStrings.DateMedium,			"中 (1997 年 9 月 27 日)"},
	
		// LOCALIZE THIS
		{IBMStrings.DateLong,			"長 (1997 年 09 月 27 日)"},
	
		// LOCALIZE THIS
		{IBMStrings.DateFull,			"完整(1997 年 09 月 27 日星期四)"},
	
		// LOCALIZE THIS
		{IBMStrings.TimeShort,			"短 (上午 11:30)"},
	
		// LOCALIZE THIS
		{IBMStrings.TimeMedium,			"中 (上午 11:30:45)"},
	
		// LOCALIZE THIS
		{IBMStrings.TimeLong,			"長 (上午 11 時 30 分 45 秒)"},
	
		// LOCALIZE THIS
		{IBMStrings.TimeFull,			"完整 (上午 11 時 30 分 45 秒 GMT+08:00)"},
	
		// LOCALIZE THIS
		{IBMStrings.Analog,			"類比鐘"},
	
		// LOCALIZE THIS
		{IBMStrings.Digital,			"數字鐘"},
	
		// LOCALIZE THIS
		{IBMStrings.DigitalDateOnly,			"只顯示數字日期的鐘"},
	
		{IBMStrings.Blank, 					"新視窗"},
	
		{IBMStrings.Self, 					"目前圖文框"},
	
		{IBMStrings.Parent, 				"上層圖文框"},
	
		{IBMStrings.Top, 					"最上面的圖文框"},
	
		// LOCALIZE THIS
		{IBMStrings.TargetName, 					"目標名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultURLAddress, "http://www.vendor.example"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultSendToAddress,"username@address"},
	
		//----------------------------------------------------------------------------- APPLET TAB
	
		// LOCALIZE THIS
		{IBMStrings.WelcomeTab, "歡迎"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletWelcome, "歡迎使用 {0}，\n以最迅速最簡便的方法製作 Java applet。\n \n \n這個 applet 精靈可以幫助您快速建立 applet， \n而且毫不費力。\n \n \n準備妥當之後，請按「下一步」開始進行。"},
	
		// LOCALIZE THIS
		{IBMStrings.FinishedWizard1, "好了！現在大功告成，可以開始啟用 applet 了。\n \n \n請按一下「完成」，離開精靈，\n並進入{0}。\n \n \n準備妥當之後，\n即可發送 applet，讓您在 web 上使用它。 \n \n \n請記住，從現在開始，\n您可以隨時從「檔案」功能表啟動這個精靈。"},
	
		// LOCALIZE THIS
		{IBMStrings.ShowAtStartup, "啟動時會出現這個視窗"},
	
		// LOCALIZE THIS
		{IBMStrings.AnimationTab, "動畫"},
	
		// LOCALIZE THIS
		{IBMStrings.WantAnimation, "要不要在 applet 中加入動畫？"},

		// LOCALIZE THIS
		{IBMStrings.YesPlease, "要"},

		// LOCALIZE THIS
		{IBMStrings.NoThanks, "不要"},

		// LOCALIZE THIS
		{IBMStrings.FirstFrame, "第一個檔案的檔名是什麼？"},
	
		// LOCALIZE THIS
		{IBMStrings.HowFast, "動畫的播放速度多快？"},
	
		// LOCALIZE THIS
		{IBMStrings.PlayFast, "快"},
	
		// LOCALIZE THIS
		{IBMStrings.PlayMedium, "普通"},
	
		// LOCALIZE THIS
		{IBMStrings.PlaySlow, "慢"},
	
		// LOCALIZE THIS
		{IBMStrings.AudioTab, "音效"},
	
		// LOCALIZE THIS
		{IBMStrings.WantSound, "要不要在 applet 中加入音效？"},

		// LOCALIZE THIS
		{IBMStrings.WhichSound, "要採用哪一個聲音檔？"},
	
		// LOCALIZE THIS
		{IBMStrings.ImageTab, "影像"},
	
		// LOCALIZE THIS
		{IBMStrings.WantImage, "要不要在 applet 中加入影像？"},

		// LOCALIZE THIS
		{IBMStrings.WhichImage, "要採用哪一個影像檔？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichTransition, "需要轉換效果嗎？"},
	
		// LOCALIZE THIS
		{IBMStrings.TickerTapeTab, "跑馬燈"},
	
		// LOCALIZE THIS
		{IBMStrings.WantTickerTape, "要不要加上跑馬燈效果？"},
	
		// LOCALIZE THIS
		{IBMStrings.HowFastTicker, "文字的移動速度多快？"},
	
		// LOCALIZE THIS
		{IBMStrings.WantURL, "是的，請每隔"},
	
		// LOCALIZE THIS
		{IBMStrings.WantFixed, "不是，請採用我在此處所輸入的文字"},
	
		// LOCALIZE THIS
		{IBMStrings.UrlOrFixed, "這些文字是取自某個檔案嗎？"},
	
		// LOCALIZE THIS
		{IBMStrings.UpdateMinutes, "分鐘重新顯示一次"},
	
		// LOCALIZE THIS
		{IBMStrings.BackgroundColor, "背景顏色..."},
	
		// LOCALIZE THIS
		{IBMStrings.TextColor, "文字顏色..."},
	
		// LOCALIZE THIS
		{IBMStrings.TickerFont, "字型..."},
	
		// LOCALIZE THIS
		{IBMStrings.RolloverTab, "提示影像"},
	
		// LOCALIZE THIS
		{IBMStrings.WantRollover, "要不要加上提示影像按鈕？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichBasicPicture, "要選用哪一個圖片給按鈕？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichPressedPicture, "按住滑鼠時，會出現哪一個圖片？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichRolloverPicture, "滑鼠移到按鈕上時，會出現哪一個圖片？"},
	
		// LOCALIZE THIS
		{IBMStrings.WantButtonLook, "要不要在按鈕周圍加上立體效果？"},
	
		// LOCALIZE THIS
		{IBMStrings.Never, "不加立體效果"},
	
		// LOCALIZE THIS
		{IBMStrings.Always, "要加立體效果"},
	
		// LOCALIZE THIS
		{IBMStrings.OnRollover, "只在提示影像才加立體效果"},
	
		// LOCALIZE THIS
		{IBMStrings.DatabaseTab, "資料庫"},
	
		// LOCALIZE THIS
		{IBMStrings.WantDatabase, "要不要加上資料庫查詢？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichDriver, "要加入哪一種資料庫？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichDatabase, "資料庫叫什麼名字？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichDbTable, "表格叫什麼名字？"},
	
		// LOCALIZE THIS
		{IBMStrings.WhichStyle, "要用什麼方法來顯示結果？"},
	
		// LOCALIZE THIS
		{IBMStrings.UseridPassword, "有沒有使用者 ID 或密碼？"},
	
		{IBMStrings.DriverDB2, 				"DB/2"},

		{IBMStrings.DriverODBC, 			"ODBC"},

		{IBMStrings.DriverDB2Net, 			"DB/2 Net"},
	
		// LOCALIZE THIS
		{IBMStrings.FreeformStyle, "自由套表式"},
	
		// LOCALIZE THIS
		{IBMStrings.ListStyle, "清單式"},
	
		// LOCALIZE THIS
		{IBMStrings.CustomStyle, "自訂式"},
	
		//---------------------------------------------------------------- PUBLISH TAB
	
		// LOCALIZE THIS
		{IBMStrings.PublishWizard, "發送精靈"}, 	// Window title
	
		// LOCALIZE THIS
		{IBMStrings.PublishWelcome, "準備要發送了嗎？\n這個精靈會幫助您準備 web 所用的 applet。\n \n \n \n \n準備妥當之後，請輸入您的 applet 名稱，\n然後按一下「下一步」。"},
	
		//LOCALIZE THIS
		{IBMStrings.PublishFinish, "現在，applet 已經準備妥當，可以在 web 上使用了。 \n請按一下「完成」，開始發送。"},
	
		//------------------------------------------------------------------- APPLET TAB
	
		// LOCALIZE THIS
		{IBMStrings.AppletName, "Applet 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PageTurnError, "您必須填寫本頁面所有的欄位。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishDownloadTime, "applet 會用大約 {0,number,integer} 秒的時間，透過 28.8 數據機加以下載。"},
	
		// LOCALIZE THIS
		{IBMStrings.LocalTab, "本區"},
	
		// LOCALIZE THIS
		{IBMStrings.LocalFolder, "「本區」資料夾"},
	
		// LOCALIZE THIS
		{IBMStrings.LocalPrompt, "要不要將 applet 發送到本區資料夾呢？"},
	
		// LOCALIZE THIS
		{IBMStrings.Port, "通訊埠"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishFusion, "發送 NetObjects Fusion 元件"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorOpenNFXMsg, "開啟 NetObjects Fusion 元件來源檔案時發生錯誤。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorCloseNFXMsg, "儲存 NetObjects Fusion 元件來源檔案時發生錯誤。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorNFXRenameMsg, "為 NetObjects Fusion 元件檔命名時發生錯誤。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorNFXCompileMsg, "無法編譯 NetObjects Fusion 元件。\n請驗證 CLASSPATH 是否設定妥當。"},
	
		// LOCALIZE THIS
		{IBMStrings.RemotePrompt, "要不要將 applet 發送到遠端資料夾呢？"},
	
		// LOCALIZE THIS
		{IBMStrings.RemoteHostName, "主電腦"},
	
		// LOCALIZE THIS
		{IBMStrings.RemoteUserId, "使用者"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishRemote,     "遠端"},
	
		// LOCALIZE THIS
		{IBMStrings.RemoteLocation,     "基本目錄"},
	
		// LOCALIZE THIS
		{IBMStrings.RemotePassword,     "密碼"},
	
		// LOCALIZE THIS
		{IBMStrings.SavePassword,     "儲存密碼"},
	
		// LOCALIZE THIS
		{IBMStrings.CastanetTab, "Castanet"},
	
		// LOCALIZE THIS
		{IBMStrings.CastanetPrompt,     "要不要將 applet 發送到「Castanet」傳輸器？"},
	
		// LOCALIZE THIS
		{IBMStrings.TransmitterName, "傳輸器"},
	
		// LOCALIZE THIS
		{IBMStrings.Proxy, "Proxy"},
	
		// LOCALIZE THIS
		{IBMStrings.ProxyPassword, "Proxy 密碼"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress, "發送中"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress1, "正在存取遠端主電腦..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress2, "正在建立 applet..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress3, "正在編譯 applet..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress4, "正準備發送資料夾..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress5, "正全力進行快速下載..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress6, "正發送到本區資料夾..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress7, "正發送到遠端主電腦..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgress8, "正發送到 Castanet 傳輸器..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishProgressNFX, "正在建立NetObjects Fusion 元件..."},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorHost,     "無法登入遠端主電腦。\n請務必輸入有效的使用者 ID 和密碼。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorDir,     "無法建立發送資料夾。\n請檢查資料夾名稱是否有效，\n同時檢查自己是否具有寫入權。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorPut,     "無法複製到遠端主電腦。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishErrorCreate,     "無法編譯 applet 檔。\n請檢查「日誌」視窗，尋找其他相關資訊。"},
	
		// LOCALIZE THIS
		{IBMStrings.SaveChanges,     "{0}已經更動過。要不要將更動的部份儲存起來？"},
	
		// LOCALIZE THIS
		{IBMStrings.ProgressBuildApp, 		"正在建立 Applet"},

		// LOCALIZE THIS
		{IBMStrings.ProgressGenerateFiles, 	"正在產生 Applet 檔"}, 

		// LOCALIZE THIS
		{IBMStrings.ProgressCompileFiles, 	"正在編譯 Applet 檔"}, 
	
		// LOCALIZE THIS
		{IBMStrings.ProgressOpenApp, 		"正在開啟檔案"},

		// LOCALIZE THIS
		{IBMStrings.ProgressSaveApp, 		"正在儲存檔案"},

		// LOCALIZE THIS
		{IBMStrings.Opening, 		"開啟中"},

		// LOCALIZE THIS
		{IBMStrings.Saving, 		"儲存中"},
	
		// LOCALIZE THIS
		{IBMStrings.CouldNotCreateTempFile,     "無法開啟 applet 檔，因為它不是有效的 {0} 檔。"},
	
		// LOCALIZE THIS
		{IBMStrings.CouldNotCompileSavedFile,     "無法編譯 Java applet。\n請檢查「日誌」視窗，尋找其他相關資訊。"},
	
		// LOCALIZE THIS
		{IBMStrings.CouldNotStartCompiler,     "無法啟動 Java 編譯器。\n請檢查您的細項設定。"},
	
		// LOCALIZE THIS
		{IBMStrings.CouldNotExecuteBrowserViewer,     "無法啟動{0}。請確定該程式位於您的路徑中，\n或者輸入完整的路徑。"},

		// LOCALIZE THIS
		{IBMStrings.InvalidSaveName,     "名稱無效，請另外指定一個。"},

		// LOCALIZE THIS
		{IBMStrings.InvalidSaveClassName,     "檔名中不能含有& * #  : ? \" < > | \\，或是其他特殊字元；\n同時，不能以數字開頭，也不能與現有的 Java class 同名。"},

		// LOCALIZE THIS
		{IBMStrings.SaveFailed,     "檔案無法儲存。"},

		// LOCALIZE THIS
		{IBMStrings.PartClassMissing,    "由於漏了{0}元件，因此無法開啟此 applet 檔。"},
	
		// LOCALIZE THIS
		{IBMStrings.NoMediaTitle,     "{0} 在哪裡？"},
	
		// LOCALIZE THIS
		{IBMStrings.InvalidSaveConnections,     "applet 中有無效連線，無法儲存。\n您還要儲存嗎？"},

		// LOCALIZE THIS
		{IBMStrings.IniFileNotFound,     "找不到 {0} 檔。\n細項設定會被重設。"},
	
		// LOCALIZE THIS
		{IBMStrings.ErrorWritingIniFile,     "無法寫入 {0} 檔。\n要不要結束而不儲存細項設定？"},
	
		// LOCALIZE THIS
		{IBMStrings.TrialVersionExpired,	"{0} 的試用版已經過期。"},
	
		// LOCALIZE THIS
		{IBMStrings.CannotFindToolDirectory,	"找不到基本工具目錄。\n請檢查 CLASSPATH 是否設定妥當。"},

		// LOCALIZE THIS
		{IBMStrings.AnalyzeCacheDescription,	"IBMAnalyzeCache 可以列出目前資料夾中的檔案 class 名稱。"},

		{IBMStrings.AnalyzeCacheExample1,		"範例：java ibm.appauthor.IBMAnalyzeCache *.class"},
	
		{IBMStrings.AnalyzeCacheExample2,		"範例：java ibm.appauthor.IBMAnalyzeCache *.CLA"},

		// LOCALIZE THIS
		{IBMStrings.UnknownClassFileFormat, "class 檔格式不明"},

		// LOCALIZE THIS
		{IBMStrings.Unknown,	"不明"},
	
		//----------------------------------------------------------------------------- NEW PART WIZARD
	
		// LOCALIZE THIS
		{IBMStrings.DefaultFeature,	"預設值："},

		// LOCALIZE THIS
		{IBMStrings.MakeDefault,	"建立預設值"},

		// LOCALIZE THIS
		{IBMStrings.NewPartWelcome,	"這個精靈可以幫助您，\n用現有的 Java class，建立新的元件到 {0} 選用區。\n \n現在，您想怎麼做呢？"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartTitle,	"Bean 精靈"},
	
		// LOCALIZE THIS
		{IBMStrings.CreateNewBean,	"加入 Java class"},
	
		// LOCALIZE THIS
		{IBMStrings.CreateNewBeanStatus,	"可讓您建立新的元件"},
	
		// LOCALIZE THIS
		{IBMStrings.NewBeanClassStatus,	"您要匯入的 Java class 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.AddJar,	"從 .jar 檔加入 bean"},
	
		// LOCALIZE THIS
		{IBMStrings.AddJarStatus,	"可讓您加入 .jar 檔中所有的 bean"},
	
		// LOCALIZE THIS
		{IBMStrings.JarNameStatus,	"您要匯入的 .jar 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.FindJarStatus,	"尋找 .jar 檔"},
	
		// LOCALIZE THIS
		{IBMStrings.CustomizeBean,	"自行設定一個已在選用區上的元件"},
	
		// LOCALIZE THIS
		{IBMStrings.CustomizeBeanStatus,	"可讓您自行設定一個已在選用區上的元件"},
	
		// LOCALIZE THIS
		{IBMStrings.BeanListStatus,	"選用區上的元件清單"},
	
		// LOCALIZE THIS
		{IBMStrings.ReadingTheClass,	"正在讀取該 class..."},
	
		// LOCALIZE THIS
		{IBMStrings.Sorting,	"排序中..."},
	
		// LOCALIZE THIS
		{IBMStrings.AddingToJar,	"正將 {0} 加入 .jar 檔中..."},
	
		// LOCALIZE THIS
		{IBMStrings.PaletteTab,	"選用區"},
	
		// LOCALIZE THIS
		{IBMStrings.PaletteMessage,	"您希望該元件以什麼方式出現在選用區上？"},

		// LOCALIZE THIS
		{IBMStrings.PartName,	"元件名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PartNameStatus,	"使用者所看到的此元件名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.BeanDescriptionStatus,	"此元件的簡要說明"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultCategory,	"預設種類"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultCategoryStatus,	"此元件的預設選用區種類"},
	
		// LOCALIZE THIS
		{IBMStrings.PartAcceptsChildren,	"元件接受子項"},
	
		// LOCALIZE THIS
		{IBMStrings.PartAcceptsChildrenStatus,	"可讓使用者剛除此元件中的其他元件"},
	
		// LOCALIZE THIS
		{IBMStrings.FindIconStatus,	"尋找圖示"},
	
		// LOCALIZE THIS
		{IBMStrings.IconPreviewStatus,	"元件的圖示"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultCategoryName, 	"我的元件"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartCurrentIcon, "<目前圖示>"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletTab,	"Applet"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletMessage,	"您要選擇哪些預設的 applet 參數？"},
	
		// LOCALIZE THIS
		{IBMStrings.EnableAdvanced,	"啟用進階的 applet 設定"},
	
		// LOCALIZE THIS
		{IBMStrings.EnableAdvancedStatus,	"可啟用此精靈的動作、屬性和事件頁面"},
	
		// LOCALIZE THIS
		{IBMStrings.AddParameterStatus,	"加入預設的 applet 參數"},
	
		// LOCALIZE THIS
		{IBMStrings.EditParameterStatus,	"編輯預設的 applet 參數"},
	
		// LOCALIZE THIS
		{IBMStrings.RemoveParameterStatus,	"移除所選的 applet 參數"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletParametersStatus,	"此 applet 的預設 applet 參數"},
	
		// LOCALIZE THIS
		{IBMStrings.AppletParameterDescription,	"{0} ({1})"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionsTab,	"動作"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionsMessage,	"您要使用哪些動作？"},
	
		// LOCALIZE THIS
		{IBMStrings.Parameters,	"參數"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionListStatus,	"此元件中的公用方法清單"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionDisplayNameStatus,	"動作的顯示名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionDescriptionStatus,	"關於這個動作的簡要說明"},
	
		// LOCALIZE THIS
		{IBMStrings.ParameterListStatus,	"這個動作的參數"},
	
		// LOCALIZE THIS
		{IBMStrings.ParameterDisplayNameStatus,	"所選參數的顯示名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultActionStatus,	"將所選的動作定為預設值"},
	
		// LOCALIZE THIS
		{IBMStrings.ParameterListFormat,		"{0,number,integer}: {1}"},
	
		// LOCALIZE THIS
		{IBMStrings.MultActionsHaveSameDisplayName,	"每一個動作的顯示名稱，都必須是其專屬的顯示名稱。 \n但卻有一個以上的動作，都採用 {0} 作為其顯示名稱。"},

		// LOCALIZE THIS
		{IBMStrings.MultActionsHaveSameName,	"至少有一個以上的動作都採用 \"{0}\" 這個方法。\n請將其中一個方法旁邊的核對記號刪除。"},

		// LOCALIZE THIS
		{IBMStrings.PropertiesMessage,	"您要使用哪些屬性？"},
	
		// LOCALIZE THIS
		{IBMStrings.PropertiesListStatus,	"屬性清單"},
	
		// LOCALIZE THIS
		{IBMStrings.PropertyNameStatus,	"這個屬性的顯示名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PropertyDescriptionStatus,	"關於這個屬性的簡要說明"},
	
		// LOCALIZE THIS
		{IBMStrings.GetMethod,	"擷取方法"},
	
		// LOCALIZE THIS
		{IBMStrings.GetMethodStatus,	"這個屬性的擷取方法"},
	
		// LOCALIZE THIS
		{IBMStrings.SetMethod,	"設定方法"},
	
		// LOCALIZE THIS
		{IBMStrings.SetMethodStatus,	"這個屬性的設定方法"},
	
		// LOCALIZE THIS
		{IBMStrings.Editor,	"編輯器"},
	
		// LOCALIZE THIS
		{IBMStrings.EditorStatus,	"自訂屬性編輯器的 class 名稱 (非必要)"},
	
		// LOCALIZE THIS
		{IBMStrings.PropertiesVisible,	"顯示在「屬性」標籤中"},
	
		// LOCALIZE THIS
		{IBMStrings.PropertiesVisibleStatus,	"可讓屬性顯示在「屬性」頁面中"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectionsVisible,	"顯示在「連線」標籤中"},
	
		// LOCALIZE THIS
		{IBMStrings.ConnectionsVisibleStatus,	"可讓屬性顯示在「連線」頁面中"},
	
		// LOCALIZE THIS
		{IBMStrings.NewProperty,	"新屬性..."},
	
		// LOCALIZE THIS
		{IBMStrings.NewPropertyStatus,	"在清單中加上新的屬性"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultPropertyStatus,	"將所選的屬性定為預設值"},
	
		// LOCALIZE THIS
		{IBMStrings.APropertyWhoseTypeIs,	"屬性的類型："},
	
		{IBMStrings.NewPartNewPropertyTitle,	"新屬性"},
	
		{IBMStrings.NewPartEnterNewProperty,			"請輸入新的屬性："},
	
		{IBMStrings.NewPartNewPropertyName,			"名稱"},
	
		{IBMStrings.NewPartNewPropertyType,			"類型"},
	
		// LOCALIZE THIS
		{IBMStrings.TypeDoesNotExist,	"您所指定的類型並不存在。\n請指定一個有效的 Java 類型。"},
	
		// LOCALIZE THIS
		{IBMStrings.NoGetSetMethodsForType,	"這個類型並沒有適合的擷取或設定方法。\n{0} 不能作為屬性類型使用。"},
	
		// LOCALIZE THIS
		{IBMStrings.MultPropertiesHaveSameName,	"至少有一個以上的屬性都採用 \"{0}\" 這個名稱。\n請將其中一個屬性旁邊的核對記號刪除。"},
	
		// LOCALIZE THIS
		{IBMStrings.MultPropertiesHaveSameDisplayName,	"每一個屬性的名稱，都必須是其專屬的名稱。\n但卻有一個以上的屬性都採用 {0} 作為其名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.ActionPropertyHaveSameDisplayName,	"動作和屬性不能共用同一個顯示名稱。\n但卻有一個動作和屬性的顯示名稱一樣都是 {0}。"},
	
		// LOCALIZE THIS
		{IBMStrings.CustomPropertyEditorNotFound,	"找不到自訂屬性編輯器類型。\n請試試其他的 class 名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.PropertyHasNoSetterNoGetter,	"{0} 屬性必須具有擷取方法或設定方法。"},
	
		// LOCALIZE THIS
		{IBMStrings.EventsTab,	"事件"},
	
		// LOCALIZE THIS
		{IBMStrings.EventsMessage,	"您要使用哪些事件？"},
	
		// LOCALIZE THIS
		{IBMStrings.EventsListStatus,	"事件清單"},
	
		// LOCALIZE THIS
		{IBMStrings.EventNameStatus,	"事件的顯示名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.EventDescriptionStatus,	"關於這個事件的簡要說明"},
	
		// LOCALIZE THIS
		{IBMStrings.DefaultEventStatus,	"將所選的事件定為預設值"},
	
		// LOCALIZE THIS
		{IBMStrings.AnEventInTheSet,	"集合中的一個事件：{0}"},
	
		// LOCALIZE THIS
		{IBMStrings.MultEventsHaveSameName,	"至少有一個以上的事件都採用 \"{0}\" 這個名稱。\n請將其中一個事件旁邊的核對記號刪除。"},
	
		// LOCALIZE THIS
		{IBMStrings.MultEventsHaveSameDisplayName,	"每一個事件的名稱，都必須是其專屬的名稱。\n但卻有一個以上的事件都採用 {0} 作為其名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.UniqueNameRequired,	"\"{0}\" 這個名稱已被另一個動作、屬性或事件採用。\n請選擇其他的名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishTab,	"發送"},
	
		// LOCALIZE THIS
		{IBMStrings.PublishMessage,	"在發送時，需要用到 .jar 中的哪些檔案？"},
	
		// LOCALIZE THIS
		{IBMStrings.DependenciesListStatus,	"所屬檔案的清單"},
	
		// LOCALIZE THIS
		{IBMStrings.CheckAll,	"全部標示"},
	
		// LOCALIZE THIS
		{IBMStrings.CheckAllStatus,	"所有的檔案都必須全部發送"},
	
		// LOCALIZE THIS
		{IBMStrings.CheckNone,	"全部清除"},
	
		// LOCALIZE THIS
		{IBMStrings.CheckNoneStatus,	"沒有一個檔案需要發送"},
	
		// LOCALIZE THIS
		{IBMStrings.AddClass,	"加入 class..."},
	
		// LOCALIZE THIS
		{IBMStrings.AddClassStatus,	"在 .jar 檔中加入 class"},
	
		// LOCALIZE THIS
		{IBMStrings.AddFile,	"加入檔案..."},
	
		// LOCALIZE THIS
		{IBMStrings.AddFileStatus,	"在 .jar 檔中加入檔案"},
	
		// LOCALIZE THIS
		{IBMStrings.RenameFile,	"重新命名..."},
	
		// LOCALIZE THIS
		{IBMStrings.RenameFileStatus,	"將 .jar 檔中的一個檔案重新命名"},
	
		// LOCALIZE THIS
		{IBMStrings.RemoveFileStatus,	"從 .jar 檔中除去一個選定的檔案"},
	
		// LOCALIZE THIS
		{IBMStrings.AddClassTitle,	"加入 class"},
	
		// LOCALIZE THIS
		{IBMStrings.AddClassMessage,	"您想在 .jar 檔中，加入哪一個 Java class？"},
	
		// LOCALIZE THIS
		{IBMStrings.RenameFileTitle,	"將檔案重新命名"},
	
		// LOCALIZE THIS
		{IBMStrings.RenameFileMessage,	"舊名稱：{0}"},
	
		// LOCALIZE THIS
		{IBMStrings.InvalidFileName,	"{0} 不是一個有效的名稱。\n檔名不能含有：* ? \" < > 或 | 字元。"},
	
		// LOCALIZE THIS
		{IBMStrings.MigrateTab,	"移轉"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousBeanNames,	"此元件先前有哪些 class 名稱？"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousNameListStatus,	"此元件先前的 class 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.AddPreviousNameStatus,	"在清單中加入先前的 class 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.RemovePreviousNameStatus,	"除去所選的 class 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.MigrateListStatus,	"有關此元件的動作、屬性和事件的移轉資訊"},
	
		// LOCALIZE THIS
		{IBMStrings.OldName,	"舊名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.NewName,	"新名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousFeatureNames,	"動作、屬性和事件先前有哪些名稱？"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousActions,	"動作"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousActionsStatus,	"可讓您加入和除去先前的動作名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousProperties,	"屬性"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousPropertiesStatus,	"可讓您加入和除去先前的屬性名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousEvents,	"事件"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousEventsStatus,	"可讓您加入和除去先前的事件名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousAddStatus,	"在清單中加入名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousEditStatus,	"可編輯清單中所選定的名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousRemoveStatus,	"可從清單中除去選定的名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousBeanNameTitle,	"前一個元件 class 名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousBeanNameMessage,	"此元件的前一個 class 名稱是什麼？"},
	
		// LOCALIZE THIS
		{IBMStrings.MigrateRequesterTitle,	"移轉資訊"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousActionMessage,	"您要移轉哪一個動作？"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousPropertyMessage,	"您要移轉哪一個屬性？"},
	
		// LOCALIZE THIS
		{IBMStrings.PreviousEventMessage,	"您要移轉哪一個事件？"},
	
		// LOCALIZE THIS
		{IBMStrings.InvalidAction,	"對於這個元件來說，{0}不是一個有效的動作。"},
	
		// LOCALIZE THIS
		{IBMStrings.InvalidProperty,	"對於這個元件來說，{0}不是一個有效的屬性。"},
	
		// LOCALIZE THIS
		{IBMStrings.InvalidEvent,	"對於這個元件來說，{0}不是一個有效的事件。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartFinish,	"好了，現在大功告成，可以開始啟用這個元件了。\n \n \n請按一下「完成」，離開精靈，\n並進入 {0}。\n \n \n請記住，從現在開始 ，\n您可以隨時從「選項」功能表啟動這個精靈。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartCannotCreateInstance,	"無法建立此元件的實例。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartPleaseRestartTool,	"請重新啟動{0}，讓您所做的更動生效。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartPrivateClass,	"無法存取 {0}.class。\n \n{1} 只能使用宣告為「公用」的 class。\n如果您希望在{1} 中使用該 class，請聯絡其作者。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartCannotFindClass,	"找不到 class。\n請務必將 {0}.class 及其所需的其他 class，\n全部放在您的 CLASSPATH 中。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartErrorWhileImporting,	"在匯入 class 時發生錯誤。\n請務必將 {0}.class  所需的 class，\n全部放在您的 CLASSPATH 中。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartNoDefaultConstructor,	"無法使用 {0}.class。\n \n{1} 只能使用含不需參數之「公用」建構器的 class。\n如果您希望在 {2} 中使用該 class 的話，\n請聯絡其作者。"},
	
		// LOCALIZE THIS
		{IBMStrings.NewPartRequiredClassNotFound,	"找不到 {1} 所需的{0} class。\n如果將它加入選用區中，\n可能無法正常運作，或者可能使{2} 當機。\n \n您真的要將 {1} 加入選用區嗎？"},

		// LOCALIZE THIS
		{IBMStrings.FileIOError,			"寫入檔案 {0} 時發生錯誤。寫入作業會被取消。\n請檢查「日誌」視窗，尋找其他相關資訊。"},
	
		// LOCALIZE THIS
		{IBMStrings.AlreadyExists,			"{0} 已經存在，請指定其他名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.DoesNotExist,			"{0} 並不存在，請指定其他名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.ClassNotFound,			"CLASSPATH 中找不到 {0}。"},
	
		// LOCALIZE THIS
		{IBMStrings.UpdatingBeanInfo,			"正在更新元件資訊..."},

		// LOCALIZE THIS
		{IBMStrings.NewBeansFound,			"{0} 中有新的或更動過的bean..."},
	
		// LOCALIZE THIS
		{IBMStrings.NewBeansFoundTitle,			"自動匯入"},
	
		// LOCALIZE THIS
		{IBMStrings.NewBeansFoundMessage,		"{0} ({1})"},
	
		// LOCALIZE THIS
		{IBMStrings.SomeBeansFailed,			"至少有一個以上的 bean 不能加入選用區中。\n請檢查「日誌」視窗，尋找其他相關資訊。"},
	
		// LOCALIZE THIS
		{IBMStrings.PreparingFirstTime,			"正準備首次執行 {0}..."},
	
		// LOCALIZE THIS
		{IBMStrings.LocaleChanged,			"您的系統設定已經更動過。現在正在修改 {0} 啟動檔案..."},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen1,			"這個 .properties 檔是由 {0} 在 {1}上產生"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen2,			"請翻譯等號 (=) 後面的字"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen3,			"井字號 (#) 是註釋的標示"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen4,			"按鍵字首如下："},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen5,			"A = 動作名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen6,			"B = 動作說明"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen7,			"C = 參數名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen8,			"E = 事件名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen9,			"F = 事件說明"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen10,			"P = 屬性名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen11,			"Q = 屬性說明"},

		// LOCALIZE THIS
		{IBMStrings.PropGen11A,			"X = bean 的種類"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen12,			"Y = bean 的名稱"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen13,			"Z = bean 的說明"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen14,			"請注意：轉換後的動作、屬性和事件名稱，都必須是專屬的名稱。"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen15,			"例如，兩個動作名稱，或者一個動作名稱和一個屬性名稱，都不可以轉換成同一個字串。"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen16,			"說明字串和參數名稱字串如果一樣，倒是沒什麼不妥。"},
	
		// LOCALIZE THIS
		{IBMStrings.PropGen17,			"在這個檔案當中，絕不可以留有任何空行。"},

		// LOCALIZE THIS
		{IBMStrings.ReferenceHeading,			"Lotus BeanMachine 參考資料"},

		// LOCALIZE THIS
		{IBMStrings.PartCategoryHeading,			"{0}"},

		// LOCALIZE THIS
		{IBMStrings.PropertyHeading,			"{0} 屬性"},

		// LOCALIZE THIS
		{IBMStrings.ActionHeading,			"{0} 動作"},

		// LOCALIZE THIS
		{IBMStrings.EventHeading,			"{0} 事件"},

		// LOCALIZE THIS
		{IBMStrings.EmptyTable,			"無"},

		// LOCALIZE THIS
		{IBMStrings.AppletHeading,			"Applet"},

		// LOCALIZE THIS
		{IBMStrings.AppletDescription,			"Applet 與「選用區」內的元件一樣，也含有屬性、動作和事件。"},

		// LOCALIZE THIS
		{IBMStrings.AppletDescription2,			"如果要選取該 applet，請從「合成區」選取 applet 空間，或者使用主工具列上的「所選的元件」下拉式清單。"},
		
		// LOCALIZE THIS
		{IBMStrings.GenericError,			"請檢查「日誌」視窗，尋找其他相關資訊。"},
	};
	
	public Object[][] getContents()
	{
		return contents;
	}
}
